/*
 * Abstract binding for the event_item layout that holds final references to the layout's views and
 * four bindable variables: event, eventWithMonitorables, listener and monitorable. A subclass
 * implements the setters so each stored value schedules a view update. Static inflate and bind
 * methods create the concrete binding through the androidx data binding library, either by
 * inflating the layout or by wrapping an existing view. They use the default binding component
 * unless the caller supplies one. Getters return the last value a setter stored, never anything
 * read back from the views.
 */
package br.com.talreto.executionmobile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class EventItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and marked NonNull, so the subclass must
     * pass every view. activityReportOccurrenceListView is typed only as a plain View.
     */
    @NonNull
    public final android.view.View activityReportOccurrenceListView;
    @NonNull
    public final android.widget.LinearLayout cardEventLinearLayout;
    @NonNull
    public final android.widget.TextView eventAddressTextView;
    @NonNull
    public final android.widget.TextView eventDateTextView;
    @NonNull
    public final android.widget.TextView eventTitleTextView;
    @NonNull
    public final android.widget.TextView monitorableCodeTextView;
    @NonNull
    public final android.widget.TextView monitorablePointTextView;
    @NonNull
    public final android.widget.TextView monitorableTypeEventTextView;
    @NonNull
    public final android.widget.LinearLayout monitorablesLinearLayout;
    @NonNull
    public final android.widget.TextView quantityCommentsTextView;
    @NonNull
    public final android.widget.ImageView touchImageView;
    /**
     * The m-prefixed fields start null, are written by the subclass setters, and are read by the
     * getters and by the subclass during binding and click handling.
     */
    @Bindable
    protected br.com.talreto.executionmobile.event.Event mEvent;
    @Bindable
    protected br.com.talreto.executionmobile.event.EventAndMonitorables mEventWithMonitorables;
    @Bindable
    protected br.com.talreto.executionmobile.event.EventClickListener mListener;
    @Bindable
    protected br.com.talreto.executionmobile.event.PersistentMonitorableIdentifier mMonitorable;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields to track. The
     * view arguments are stored in the same order as the fields they fill.
     */
    protected EventItemBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.view.View activityReportOccurrenceListView, android.widget.LinearLayout cardEventLinearLayout
        , android.widget.TextView eventAddressTextView, android.widget.TextView eventDateTextView
        , android.widget.TextView eventTitleTextView, android.widget.TextView monitorableCodeTextView
        , android.widget.TextView monitorablePointTextView, android.widget.TextView monitorableTypeEventTextView
        , android.widget.LinearLayout monitorablesLinearLayout, android.widget.TextView quantityCommentsTextView
        , android.widget.ImageView touchImageView) {
        super(bindingComponent, root, localFieldCount);
        this.activityReportOccurrenceListView = activityReportOccurrenceListView;
        this.cardEventLinearLayout = cardEventLinearLayout;
        this.eventAddressTextView = eventAddressTextView;
        this.eventDateTextView = eventDateTextView;
        this.eventTitleTextView = eventTitleTextView;
        this.monitorableCodeTextView = monitorableCodeTextView;
        this.monitorablePointTextView = monitorablePointTextView;
        this.monitorableTypeEventTextView = monitorableTypeEventTextView;
        this.monitorablesLinearLayout = monitorablesLinearLayout;
        this.quantityCommentsTextView = quantityCommentsTextView;
        this.touchImageView = touchImageView;
    }

    /**
     * Abstract so the implementation can store the value, mark what changed and request a rebind
     * in one step.
     */
    public abstract void setEvent(@Nullable br.com.talreto.executionmobile.event.Event event);

    @Nullable
    public br.com.talreto.executionmobile.event.Event getEvent() {
        return mEvent;
    }

    public abstract void setMonitorable(@Nullable br.com.talreto.executionmobile.event.PersistentMonitorableIdentifier monitorable);

    @Nullable
    public br.com.talreto.executionmobile.event.PersistentMonitorableIdentifier getMonitorable() {
        return mMonitorable;
    }

    public abstract void setListener(@Nullable br.com.talreto.executionmobile.event.EventClickListener listener);

    @Nullable
    public br.com.talreto.executionmobile.event.EventClickListener getListener() {
        return mListener;
    }

    public abstract void setEventWithMonitorables(@Nullable br.com.talreto.executionmobile.event.EventAndMonitorables eventWithMonitorables);

    @Nullable
    public br.com.talreto.executionmobile.event.EventAndMonitorables getEventWithMonitorables() {
        return mEventWithMonitorables;
    }

    /**
     * Uses DataBindingUtil's default component. The concrete binding calls its date and
     * monitorable-type adapters through that component.
     */
    @NonNull
    public static EventItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.event_item into root, attaching it only when attachToRoot is true, and
        // returns the binding created for that layout.
        return androidx.databinding.ViewDataBinding.<EventItemBinding>inflateInternal(inflater, br.com.talreto.executionmobile.R.layout.event_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EventItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned binding's root must be
        // added to a parent by the caller.
        return androidx.databinding.ViewDataBinding.<EventItemBinding>inflateInternal(inflater, br.com.talreto.executionmobile.R.layout.event_item, null, false, bindingComponent);
    }
    @NonNull
    public static EventItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from event_item. The cast assumes the view really
        // came from that layout.
        return (EventItemBinding)bind(bindingComponent, view, br.com.talreto.executionmobile.R.layout.event_item);
    }
}
