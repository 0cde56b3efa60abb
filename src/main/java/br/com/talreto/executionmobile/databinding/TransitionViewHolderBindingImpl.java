/*
 * Implements the transition row binding. Setters for the comment listener, the Transition and the
 * Monitorable each store their value, set a bit in a dirty mask and request a rebind;
 * executeBindings takes and clears the mask under the lock and refreshes only the views fed by
 * changed inputs. From the transition status it picks the arrival icon, its tint and description
 * and the row background, and it shows the finalized timestamp or the estimated one. The
 * monitorable supplies the code text and, through an adapter from the binding component, the type
 * text.
 */
package br.com.talreto.executionmobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.executionmobile.transition.model.Transition;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionStatus;

import org.joda.time.DateTime;

public class TransitionViewHolderBindingImpl extends TransitionViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All seven views carry binding tags, so none has to be found by id.
        sViewsWithIds = null;
    }
    // 0x1: commentClickListener, 0x2: transition, 0x4: monitorable, 0x8: invalidate all
    private long mDirtyFlags = -1L;

    public TransitionViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order: 0 root, 1 name, 2 arrival icon, 3 comment button, 4 type, 5 code, 6 arrival
     * text.
     */
    private TransitionViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Throws when no binding component was given; executeBindings asks it for both the
        // monitorable type adapter and the date adapter.
        ensureBindingComponentIsNotNull(MonitorableTypeBindingAdapter.class);
        this.buttonCommentClick.setTag(null);
        this.imageViewIconCheckArrival.setTag(null);
        this.monitorableCode.setTag(null);
        this.monitorableType.setTag(null);
        this.transitionArrival.setTag(null);
        this.transitionName.setTag(null);
        this.transitionViewHolder.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0x9, 0xa and 0xc masks, so every view is refreshed on the
                // next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5, 40 and 25 match the ids the setters pass to notifyPropertyChanged; other ids return
        // false.
        if (5 == variableId) {
            setCommentClickListener((View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setTransition((Transition) variable);
        }
        else if (25 == variableId) {
            setMonitorable((Monitorable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass rebinds the click listener alone.
     */
    public void setCommentClickListener(@Nullable View.OnClickListener CommentClickListenerValue) {
        this.mCommentClickListener = CommentClickListenerValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setTransition(@Nullable Transition TransitionValue) {
        this.mTransition = TransitionValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches only the 0xc mask, so only the code and type texts are rebound.
     */
    public void setMonitorable(@Nullable Monitorable MonitorableValue) {
        this.mMonitorable = MonitorableValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step keeps any bits a setter sets during this
        // pass for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener commentClickListener = mCommentClickListener;
        Transition transition = mTransition;
        Monitorable monitorable = mMonitorable;
        TransitionStatus transitionStatus = null;
        boolean transitionStatusIN_EXECUTIONEquals = false;
        boolean transitionStatusFINALIZEDEquals = false;
        boolean transitionFinalizedTimestampIsNull = false;
        int transitionStatusFINALIZEDSecondColorRed = 0;
        int transitionStatusFINALIZEDPrimaryColorRed = 0;
        int isInTransitionMoitoringNeutralGreen2Red = 0;
        String transitionName = null;
        String transitionStatusFINALIZEDImgDescTransitionFinalizedImgDescTransitionNotRealized = null;
        String isInTransitionMoitoringImgDescTransitionInExecutionImgDescTransitionNotRealized = null;
        String monitorableCode = null;
        DateTime transitionFinalizedTimestamp = null;
        DateTime isTransitionEstimatedTimestampTransitionFinalizedTimestamp = null;
        StandardMonitorableType monitorableType = null;
        Drawable transitionStatusFINALIZEDIcDoneBlack24dpTransitionNotRealized = null;
        Drawable isInTransitionMoitoringEmpty = null;


        // 0xa is the transition (0x2) or invalidate-all (0x8). A null transition leaves the status
        // and timestamp null, so both status tests are false and the row renders like a not
        // realized transition.
        if ((dirtyFlags & 0xaL) != 0) {
                if (transition != null) {
                    transitionStatus = transition.getStatus();
                    transitionFinalizedTimestamp = transition.getFinalizedTimestamp();
                    transitionName = transition.getName();
                }
                // Calling equals on the constant keeps a null status from throwing.
                transitionStatusIN_EXECUTIONEquals = TransitionStatus.IN_EXECUTION.equals(transitionStatus);
                transitionStatusFINALIZEDEquals = TransitionStatus.FINALIZED.equals(transitionStatus);
                // without a finalized timestamp the estimated one is shown
                transitionFinalizedTimestampIsNull = transitionFinalizedTimestamp == null;
                // IN_EXECUTION takes one set of bits and any other status takes the other. 0x10,
                // 0x400 and 0x4000 gate the finalized-or-not description, color and icon computed
                // below, so those resources are fetched only when the row is not in execution.
                if(transitionStatusIN_EXECUTIONEquals) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(transitionStatusFINALIZEDEquals) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x400L) != 0) {
                    if(transitionStatusFINALIZEDEquals) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if(transitionStatusFINALIZEDEquals) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                if((dirtyFlags & 0x10L) != 0) {
                    if(transitionStatusFINALIZEDEquals) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Bit 0x80 marks a missing finalized timestamp and gates fetching the estimated
                // one below.
                if(transitionFinalizedTimestampIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // Tint for the arrival icon: second_color when FINALIZED, red for every other
                // status, including IN_EXECUTION.
                transitionStatusFINALIZEDSecondColorRed = getColorFromResource(imageViewIconCheckArrival, transitionStatusFINALIZEDEquals ? R.color.second_color : R.color.red);
        }
        // 0xc is the monitorable (0x4) or invalidate-all; a null monitorable leaves both values
        // null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (monitorable != null) {
                    monitorableCode = monitorable.getCode();
                    monitorableType = monitorable.getType();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (transition != null) {
                    isTransitionEstimatedTimestampTransitionFinalizedTimestamp = transition.getEstimatedTimestamp();
                }
        }
        // Not in execution: the done icon when FINALIZED, the not-realized icon otherwise.
        if ((dirtyFlags & 0x4000L) != 0) {
                transitionStatusFINALIZEDIcDoneBlack24dpTransitionNotRealized = AppCompatResources.getDrawable(imageViewIconCheckArrival.getContext(), transitionStatusFINALIZEDEquals ? R.drawable.ic_done_black_24dp : R.drawable.ic_transition_not_realized);
        }
        // Not in execution: a primary_color background when FINALIZED, red otherwise.
        if ((dirtyFlags & 0x400L) != 0) {
                transitionStatusFINALIZEDPrimaryColorRed = transitionStatusFINALIZEDEquals ? getColorFromResource(transitionViewHolder, R.color.primary_color) : getColorFromResource(transitionViewHolder, R.color.red);
        }
        // Not in execution: the finalized or the not-realized description text.
        if ((dirtyFlags & 0x10L) != 0) {
                transitionStatusFINALIZEDImgDescTransitionFinalizedImgDescTransitionNotRealized = imageViewIconCheckArrival.getResources().getString(transitionStatusFINALIZEDEquals ? R.string.img_desc_transition_finalized : R.string.img_desc_transition_not_realized);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // IN_EXECUTION overrides the description; otherwise the value chosen above is
                // used.
                isInTransitionMoitoringImgDescTransitionInExecutionImgDescTransitionNotRealized = transitionStatusIN_EXECUTIONEquals ? imageViewIconCheckArrival.getResources().getString(R.string.img_desc_transition_in_execution) : transitionStatusFINALIZEDImgDescTransitionFinalizedImgDescTransitionNotRealized;
                // A finalized timestamp replaces the estimated one. For example, a transition with
                // finalized time F shows F, one without shows its estimated time, and a null
                // transition shows null.
                if (!transitionFinalizedTimestampIsNull) {
                    isTransitionEstimatedTimestampTransitionFinalizedTimestamp = transitionFinalizedTimestamp;
                }
                // Worked cases: IN_EXECUTION gives neutral_green2, an empty icon and the
                // in-execution description. FINALIZED gives primary_color and the done icon. Any
                // other status gives red and the not-realized icon.
                isInTransitionMoitoringNeutralGreen2Red = transitionStatusIN_EXECUTIONEquals ? getColorFromResource(transitionViewHolder, R.color.neutral_green2) : transitionStatusFINALIZEDPrimaryColorRed;
                isInTransitionMoitoringEmpty = transitionStatusIN_EXECUTIONEquals ? AppCompatResources.getDrawable(imageViewIconCheckArrival.getContext(), R.drawable.empty) : transitionStatusFINALIZEDIcDoneBlack24dpTransitionNotRealized;
        }
        else {
                isTransitionEstimatedTimestampTransitionFinalizedTimestamp = null;
        }
        // Runs for 0x1 or 0x8, that is, a new listener or a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {
            this.buttonCommentClick.setOnClickListener(commentClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // setContentDescription and setImageTintList exist only from API levels 4 and 21, so
            // each is skipped below its level; below 21 the icon is not tinted by status.
            if(getBuildSdkInt() >= 4) {
                this.imageViewIconCheckArrival.setContentDescription(isInTransitionMoitoringImgDescTransitionInExecutionImgDescTransitionNotRealized);
            }
            ImageViewBindingAdapter.setImageDrawable(this.imageViewIconCheckArrival, isInTransitionMoitoringEmpty);
            // The date adapter formats the chosen timestamp; it receives null when there is
            // neither a finalized nor an estimated time.
            this.mBindingComponent.getDateBindingAdapter().setText(this.transitionArrival, isTransitionEstimatedTimestampTransitionFinalizedTimestamp);
            TextViewBindingAdapter.setText(this.transitionName, transitionName);
            ViewBindingAdapter.setBackground(this.transitionViewHolder, Converters.convertColorToDrawable(isInTransitionMoitoringNeutralGreen2Red));

            if(getBuildSdkInt() >= 21) {
                this.imageViewIconCheckArrival.setImageTintList(Converters.convertColorToColorStateList(transitionStatusFINALIZEDSecondColorRed));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.monitorableCode, monitorableCode);
            // The type text goes through the component's monitorable type adapter instead of a
            // plain setText.
            this.mBindingComponent.getMonitorableTypeBindingAdapter().setText(this.monitorableType, monitorableType);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
