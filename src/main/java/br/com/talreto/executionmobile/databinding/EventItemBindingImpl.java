/*
 * Concrete binding for event_item. Each setter stores a variable, sets one dirty bit and requests
 * a rebind; executeBindings later takes a snapshot of the bits and recomputes only the affected
 * views. The event variable drives the card background, address, date, title, icon and comment
 * text; eventWithMonitorables drives the visibility of the point and touch views; monitorable
 * drives the code and type texts. Three click callbacks, attached on the full pass, go through
 * _internalCallbackOnClick to the current EventClickListener and read the variables at click time.
 * mDirtyFlags is the shared state, and it is changed under the instance lock.
 */
package br.com.talreto.executionmobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import br.com.talreto.executionmobile.BR;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.event.Event;
import br.com.talreto.executionmobile.event.EventAndMonitorables;
import br.com.talreto.executionmobile.event.EventClickListener;
import br.com.talreto.executionmobile.event.EventIcon;
import br.com.talreto.executionmobile.event.EventType;
import br.com.talreto.executionmobile.event.PersistentMonitorableIdentifier;
import br.com.talreto.executionmobile.generated.callback.OnClickListener;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;

import java.util.Collection;

import org.joda.time.DateTime;

public class EventItemBindingImpl extends EventItemBinding implements br.com.talreto.executionmobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the occurrence list view is found by its id, into
        // slot 12; slots 0 to 11 come from the library's binding markers on the other views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_report_occurrence_list_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public EventItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, indices 0 to 12, which matches the highest slot the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as localFieldCount because no observable fields are tracked; onFieldChange
        // always returns false. Each slot index is cast to the view type of its field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            );
        // Checks up front for a binding component, because executeBindings reaches the date and
        // monitorable-type adapters through mBindingComponent.
        ensureBindingComponentIsNotNull(MonitorableTypeBindingAdapter.class);
        // The tags held the markers used while mapping views. They are cleared once each view is
        // held in a field.
        this.cardEventLinearLayout.setTag(null);
        this.eventAddressTextView.setTag(null);
        this.eventDateTextView.setTag(null);
        this.eventTitleTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.monitorableCodeTextView.setTag(null);
        this.monitorablePointTextView.setTag(null);
        this.monitorableTypeEventTextView.setTag(null);
        this.monitorablesLinearLayout.setTag(null);
        this.quantityCommentsTextView.setTag(null);
        this.touchImageView.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new br.com.talreto.executionmobile.generated.callback.OnClickListener(this, 2);
        mCallback3 = new br.com.talreto.executionmobile.generated.callback.OnClickListener(this, 3);
        mCallback1 = new br.com.talreto.executionmobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, and 0x10 alone is enough. Every block's mask contains
                // 0x10 (0x12, 0x14, 0x18 and 0x10 itself); for example, 0x10 & 0x12 = 0x10, which
                // is nonzero. So one pass refreshes every view and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout doesn't declare. A value of the wrong type
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((br.com.talreto.executionmobile.event.EventClickListener) variable);
        }
        else if (BR.event == variableId) {
            setEvent((br.com.talreto.executionmobile.event.Event) variable);
        }
        else if (BR.eventWithMonitorables == variableId) {
            setEventWithMonitorables((br.com.talreto.executionmobile.event.EventAndMonitorables) variable);
        }
        else if (BR.monitorable == variableId) {
            setMonitorable((br.com.talreto.executionmobile.event.PersistentMonitorableIdentifier) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable br.com.talreto.executionmobile.event.EventClickListener Listener) {
        // Bit 0x1 appears in no mask that executeBindings tests, so a new listener redraws
        // nothing. The click callbacks read mListener when a click happens instead.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the rebind is requested.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable br.com.talreto.executionmobile.event.Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Each setter owns one bit: event 0x2, eventWithMonitorables 0x4 and monitorable 0x8.
            // That bit decides which block of executeBindings runs again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setEventWithMonitorables(@Nullable br.com.talreto.executionmobile.event.EventAndMonitorables EventWithMonitorables) {
        this.mEventWithMonitorables = EventWithMonitorables;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.eventWithMonitorables);
        super.requestRebind();
    }
    @Override
    public void setMonitorable(@Nullable br.com.talreto.executionmobile.event.PersistentMonitorableIdentifier Monitorable) {
        this.mMonitorable = Monitorable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.monitorable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered and so no field change can
        // trigger a rebind by itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them under the lock. A setter that runs during this pass then
        // sets bits for the next pass, and its change isn't lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass works from one consistent set of values.
        EventClickListener listener = mListener;
        Event event = mEvent;
        EventAndMonitorables eventWithMonitorables = mEventWithMonitorables;
        PersistentMonitorableIdentifier monitorable = mMonitorable;
        // These defaults stay in place when the related variable is null. For example, a null
        // event leaves the comment count at 0, the type null and the address null.
        String eventIdentifier = null;
        String eventAddress = null;
        EventIcon eventIcon = null;
        EventType eventEventType = null;
        int eventCommentCount = 0;
        DateTime eventDate = null;
        boolean eventTypeOccurrence = false;
        boolean eventCommentCountZero = false;
        boolean eventAddressNotEmpty = false;
        Drawable cardEventBackground = null;
        String quantityCommentsPlural = null;
        String quantityCommentsText = null;
        Collection<PersistentMonitorableIdentifier> monitorablesEventWithMonitorables = null;
        boolean monitorablesSizeGreaterThanOne = false;
        int monitorablesVisibility = 0;
        String monitorableCode = null;
        StandardMonitorableType monitorableType = null;

        // Runs when event changed (0x2) or on a full pass. With a null event the card gets the
        // transition background, the empty-comments message is shown and the address view is
        // hidden.
        if ((dirtyFlags & 0x12L) != 0) {



                if (event != null) {
                    // read event.getIcon()
                    eventIcon = event.getIcon();
                    // read event.getAddress()
                    eventAddress = event.getAddress();
                    // read event.getIdentifier()
                    eventIdentifier = event.getIdentifier();
                    // read event.getEventType()
                    eventEventType = event.getEventType();
                    // read event.getCommentCount()
                    eventCommentCount = event.getCommentCount();
                    // read event.getDate()
                    eventDate = event.getDate();
                }


                // read (event.getEventType() == EventType.OCCURRENCE)
                eventTypeOccurrence = (eventEventType) == (EventType.OCCURRENCE);
                // read (event.getCommentCount() == 0)
                eventCommentCountZero = (eventCommentCount) == (0);
            // Records the chosen background branch: bit 0x40 for an occurrence, 0x20 otherwise.
            if((dirtyFlags & 0x12L) != 0) {
                if(eventTypeOccurrence) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Bit 0x200 marks a nonzero count and causes the plural string to be looked up below.
            // Bit 0x400 marks zero, and then that lookup is skipped.
            if((dirtyFlags & 0x12L) != 0) {
                if(eventCommentCountZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read event.getAddress().length() != 0
                eventAddressNotEmpty = (eventAddress != null ? eventAddress.length() : 0) != 0;
            // read (event.getEventType() == EventType.OCCURRENCE) ? @drawable/card_event_occurrence : @drawable/card_event_transition
            cardEventBackground = AppCompatResources.getDrawable(cardEventLinearLayout.getContext(), eventTypeOccurrence ? R.drawable.card_event_occurrence : R.drawable.card_event_transition);
        }
        // Runs when eventWithMonitorables changed (0x4) or on a full pass.
        if ((dirtyFlags & 0x14L) != 0) {



                if (eventWithMonitorables != null) {
                    // read eventWithMonitorables.getMonitorables()
                    monitorablesEventWithMonitorables = eventWithMonitorables.getMonitorables();
                }


                // read eventWithMonitorables.getMonitorables().size() > 1
                monitorablesSizeGreaterThanOne = ((monitorablesEventWithMonitorables != null) ? monitorablesEventWithMonitorables.size() : 0) > 1;
            if((dirtyFlags & 0x14L) != 0) {
                if(monitorablesSizeGreaterThanOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read eventWithMonitorables.getMonitorables().size() > 1 ? View.VISIBLE : View.GONE
                monitorablesVisibility = monitorablesSizeGreaterThanOne ? View.VISIBLE : View.GONE;
        }
        // Runs when monitorable changed (0x8) or on a full pass. A null monitorable binds a null
        // code and a null type.
        if ((dirtyFlags & 0x18L) != 0) {



                if (monitorable != null) {
                    // read monitorable.getCode()
                    monitorableCode = monitorable.getCode();
                    // read monitorable.getType()
                    monitorableType = monitorable.getType();
                }


        }
        // Runs only when the count is nonzero. A count of 3, for example, becomes
        // getQuantityString(comments_message, 3, 3): the count picks the plural form and also
        // fills the format argument.
        if ((dirtyFlags & 0x200L) != 0) {
            // read @plurals/comments_message(event.getCommentCount())
            quantityCommentsPlural = quantityCommentsTextView.getResources().getQuantityString(R.plurals.comments_message, eventCommentCount, eventCommentCount);
        }
        // A zero count uses the empty_comments_message string instead of the plural resource.
        if ((dirtyFlags & 0x12L) != 0) {
            // read (event.getCommentCount() == 0) ? @string/empty_comments_message : @plurals/comments_message
            quantityCommentsText = eventCommentCountZero ? quantityCommentsTextView.getResources().getString(R.string.empty_comments_message) : quantityCommentsPlural;
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // The date is set through the DateBindingAdapter taken from the binding component; the
            // other event views use the static adapters.
            ViewBindingAdapter.setBackground(this.cardEventLinearLayout, cardEventBackground);
            TextViewBindingAdapter.setText(this.eventAddressTextView, eventAddress);
            VisibilityBindingAdapter.setVisible(this.eventAddressTextView, eventAddressNotEmpty);
            mBindingComponent.getDateBindingAdapter().setText(this.eventDateTextView, eventDate);
            TextViewBindingAdapter.setText(this.eventTitleTextView, eventIdentifier);
            // eventIcon is accepted as a DrawableSupplier, so a null icon clears the image.
            DrawableSupplierStatusBindingAdapter.setDrawableResource(this.mboundView1, eventIcon);
            TextViewBindingAdapter.setText(this.quantityCommentsTextView, quantityCommentsText);
        }
        // Runs only when 0x10 is set, on the first pass or after invalidateAll. Later variable
        // changes never reattach the listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.eventAddressTextView.setOnClickListener(mCallback2);
            this.monitorablesLinearLayout.setOnClickListener(mCallback1);
            this.quantityCommentsTextView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.monitorableCodeTextView, monitorableCode);
            // The type text goes through the MonitorableTypeBindingAdapter taken from the binding
            // component, the adapter the constructor checked for.
            mBindingComponent.getMonitorableTypeBindingAdapter().setText(this.monitorableTypeEventTextView, monitorableType);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The point view and the touch view always share one visibility value.
            this.monitorablePointTextView.setVisibility(monitorablesVisibility);
            this.touchImageView.setVisibility(monitorablesVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        br.com.talreto.executionmobile.event.EventClickListener listener = mListener;
        // eventWithMonitorables
        br.com.talreto.executionmobile.event.EventAndMonitorables eventWithMonitorables = mEventWithMonitorables;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // event
        br.com.talreto.executionmobile.event.Event event = mEvent;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;
        // eventWithMonitorables != null
        boolean eventWithMonitorablesJavaLangObjectNull = false;
        // listener != null && eventWithMonitorables != null
        boolean listenerJavaLangObjectNullEventWithMonitorablesJavaLangObjectNull = false;
        // event.getAddress()
        java.lang.String eventAddress = null;
        // listener != null
        boolean listenerJavaLangObjectNull2 = false;
        // event != null
        boolean eventJavaLangObjectNull = false;
        // listener != null && event != null
        boolean listenerJavaLangObjectNullEventJavaLangObjectNull = false;




        // sourceId matches the ids given when the callbacks were built: 1 for the monitorables
        // layout, 2 for the address and 3 for the comment count. The variables are read again here
        // so each click uses the current values.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // listener
                listener = mListener;
                // event
                event = mEvent;
                // listener != null
                listenerJavaLangObjectNull2 = (listener) != (null);
                // event != null
                eventJavaLangObjectNull = (event) != (null);


                // An address click reaches openMapsGeocoding only when both the listener and the
                // event are set. Otherwise the click does nothing.
                listenerJavaLangObjectNullEventJavaLangObjectNull = (listenerJavaLangObjectNull2) && (eventJavaLangObjectNull);
                if (listenerJavaLangObjectNullEventJavaLangObjectNull) {


                    // listener.openMapsGeocoding(event.getAddress())
                    eventAddress = event.getAddress();
                    listener.openMapsGeocoding(eventAddress);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                listener = mListener;
                // event
                event = mEvent;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);


                // Only the listener is checked here, and openActivityMessage receives mEvent as it
                // is, possibly null.
                if (listenerJavaLangObjectNull) {


                    listener.openActivityMessage(event);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                listener = mListener;
                // eventWithMonitorables
                eventWithMonitorables = mEventWithMonitorables;
                // listener != null
                listenerJavaLangObjectNull1 = (listener) != (null);
                // eventWithMonitorables != null
                eventWithMonitorablesJavaLangObjectNull = (eventWithMonitorables) != (null);


                // Requires both the listener and eventWithMonitorables, then passes on their
                // monitorables collection, which may itself be null.
                listenerJavaLangObjectNullEventWithMonitorablesJavaLangObjectNull = (listenerJavaLangObjectNull1) && (eventWithMonitorablesJavaLangObjectNull);
                if (listenerJavaLangObjectNullEventWithMonitorablesJavaLangObjectNull) {


                    // listener.displayMonitorableList(eventWithMonitorables.getMonitorables())
                    listener.displayMonitorableList(eventWithMonitorables.getMonitorables());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): event
        flag 2 (0x4L): eventWithMonitorables
        flag 3 (0x8L): monitorable
        flag 4 (0x10L): null
        flag 5 (0x20L): event.eventType == EventType.OCCURRENCE ? @drawable/card_event_occurrence : @drawable/card_event_transition
        flag 6 (0x40L): event.eventType == EventType.OCCURRENCE ? @drawable/card_event_occurrence : @drawable/card_event_transition
        flag 7 (0x80L): eventWithMonitorables.monitorables.size() > 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): eventWithMonitorables.monitorables.size() > 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): event.commentCount == 0 ? @string/empty_comments_message : @plurals/comments_message
        flag 10 (0x400L): event.commentCount == 0 ? @string/empty_comments_message : @plurals/comments_message
    flag mapping end*/
}
