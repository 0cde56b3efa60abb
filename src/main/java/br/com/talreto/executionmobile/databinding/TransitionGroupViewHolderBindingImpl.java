/*
 * Implements the transition group row binding. Each setter stores its value, sets a bit in a dirty
 * mask and requests a rebind; executeBindings later takes and clears that mask under the object
 * lock and updates only the views whose inputs changed. The collapsed flag picks the root's
 * background color. The TransitionGroup supplies the address, the estimated arrival, a one-based
 * index and the status and late-status icons. The arrival text goes through a date adapter taken
 * from the binding component, so a component must be supplied.
 */
package br.com.talreto.executionmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.monitorable.model.LateStatus;
import br.com.talreto.executionmobile.transition.TransitionGroup;
import br.com.talreto.executionmobile.transition.TransitionGroupStatus;

import org.joda.time.DateTime;

public class TransitionGroupViewHolderBindingImpl extends TransitionGroupViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are found by id and placed at slots 6 and 7 of the bindings
        // array; slots 0 to 5 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_background_card_white, 6);
        sViewsWithIds.put(R.id.linearLayout_details, 7);
    }
    // 0x1: collapsed, 0x2: transitionGroup, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public TransitionGroupViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, one slot for each index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order: 0 is the root LinearLayout, 1 the index text, 2 the address, 3 the arrival, 4
     * the late-status image, 5 the arrival icon, and 6 and 7 the views found by id.
     */
    private TransitionGroupViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            );
        // Throws when no binding component was given, because executeBindings asks it for the date
        // adapter.
        ensureBindingComponentIsNotNull(DateBindingAdapter.class);
        // Clears the tags that mapBindings used to find these views.
        this.imageViewIconCheckArrival.setTag(null);
        this.transitionGroupAddress.setTag(null);
        this.transitionGroupArrival.setTag(null);
        this.transitionGroupIndex.setTag(null);
        this.transitionGroupLateStatus.setTag(null);
        this.transitionGroupViewHolder.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks in executeBindings, so the
                // background and all group views are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the -1 start value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 41 match the ids the setters pass to notifyPropertyChanged; any other id returns
        // false, so callers can tell the variable is not used by this layout.
        if (3 == variableId) {
            setCollapsed((Boolean) variable);
        }
        else if (41 == variableId) {
            setTransitionGroup((TransitionGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollapsed(boolean CollapsedValue) {
        this.mCollapsed = CollapsedValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setTransitionGroup(@Nullable TransitionGroup TransitionGroupValue) {
        this.mTransitionGroup = TransitionGroupValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a setter that runs during this
        // pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean collapsed = mCollapsed;
        TransitionGroup transitionGroup = mTransitionGroup;
        DateTime transitionGroupNextPossibleEstimatedArrival = null;
        String transitionGroupIndexToString = null;
        String transitionGroupAddress = null;
        TransitionGroupStatus transitionGroupStatus = null;
        LateStatus transitionGroupLateStatus = null;
        int transitionGroupIndex = 0;
        int transitionGroupIndexPlusOne = 0;
        int collapsedBackgroundColorBackgroundGrey = 0;

        // 0x5 is collapsed (0x1) or invalidate-all (0x4). For example, after invalidateAll, 0x4 &
        // 0x5 = 0x4, so the color is computed: background_grey when collapsed, neutral_green2
        // otherwise.
        if ((dirtyFlags & 0x5L) != 0) {
                if(collapsed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                collapsedBackgroundColorBackgroundGrey = collapsed ? getColorFromResource(transitionGroupViewHolder, R.color.background_grey) : getColorFromResource(transitionGroupViewHolder, R.color.neutral_green2);
        }
        // 0x6 is the group (0x2) or invalidate-all. With a null group all values stay null and the
        // index stays 0, so the index text reads "1"; a stored index of 4 reads "5".
        if((dirtyFlags & 0x6L) != 0) {
                        if (transitionGroup != null) {
                                transitionGroupLateStatus = transitionGroup.getLateStatus();
                                transitionGroupAddress = transitionGroup.getAddress();
                                transitionGroupNextPossibleEstimatedArrival = transitionGroup.getNextPossibleEstimatedArrival();
                                transitionGroupIndex = transitionGroup.getIndex();
                                transitionGroupStatus = transitionGroup.getStatus();
                        }

                        // shown index is one-based
                        transitionGroupIndexPlusOne = transitionGroupIndex + 1;
                        transitionGroupIndexToString = String.valueOf(transitionGroupIndexPlusOne);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The color is wrapped as a drawable to become the root background.
            ViewBindingAdapter.setBackground(this.transitionGroupViewHolder, Converters.convertColorToDrawable(collapsedBackgroundColorBackgroundGrey));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The status and LateStatus adapters are called statically, while the date adapter is
            // an instance obtained from the binding component.
            DrawableSupplierStatusBindingAdapter.setDrawableResource(this.imageViewIconCheckArrival, transitionGroupStatus);
            TextViewBindingAdapter.setText(this.transitionGroupAddress, transitionGroupAddress);
            this.mBindingComponent.getDateBindingAdapter().setText(this.transitionGroupArrival, transitionGroupNextPossibleEstimatedArrival);
            TextViewBindingAdapter.setText(this.transitionGroupIndex, transitionGroupIndexToString);
            StringResourceSupplierStatusBindingAdapter.setContentDescription(this.transitionGroupLateStatus, transitionGroupLateStatus);
            DrawableSupplierStatusBindingAdapter.setDrawableResource(this.transitionGroupLateStatus, transitionGroupLateStatus);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
