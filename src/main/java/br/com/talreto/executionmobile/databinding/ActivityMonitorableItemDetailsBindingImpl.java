/*
 * Keeps the monitorable item details screen in step with two bound values: a flag for whether the
 * item has an extension, and the item itself. The item's fields are shown as text, and the item is
 * also passed on to an included base-item binding. Each setter records a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the view groups whose bits are set. Bit 3 comes from invalidateAll and forces every group
 * to refresh. The included binding is kept in step for invalidation, pending checks, lifecycle
 * owner and execution.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMonitorableItemDetailsBindingImpl extends ActivityMonitorableItemDetailsBinding  {

    /**
     * Describes the one include: the container in slot 1 holds the monitorable_item_base layout,
     * and its binding goes in slot 8 of the 15-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"monitorable_item_base"},
            new int[] {8},
            new int[] {br.com.talreto.executionmobile.R.layout.monitorable_item_base});
        // These views have ids but no bound expressions, so they get fixed slots 9 to 14; slots 2
        // to 7 are the tagged bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.talreto.executionmobile.R.id.activity_monitorable_item_details_toolbar, 9);
        sViewsWithIds.put(br.com.talreto.executionmobile.R.id.monitorable_item_label_sequence, 10);
        sViewsWithIds.put(br.com.talreto.executionmobile.R.id.monitorable_item_label_volume, 11);
        sViewsWithIds.put(br.com.talreto.executionmobile.R.id.monitorable_item_label_weight, 12);
        sViewsWithIds.put(br.com.talreto.executionmobile.R.id.monitorable_item_label_product_category, 13);
        sViewsWithIds.put(br.com.talreto.executionmobile.R.id.activity_monitorable_item_details_extension_recycler_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMonitorableItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-element array by slot, including the
        // included binding at slot 8, and that array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorableItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included binding, which is observed as local field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (br.com.talreto.executionmobile.databinding.MonitorableItemBaseBinding) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags used to locate bound views during mapping are cleared once the views are captured,
        // so the tag slot is free afterwards.
        this.activityMonitorableItemDetailsExtensionTitle.setTag(null);
        this.activityMonitorableItemDetailsSeparatorView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.monitorableItemProductCategory.setTag(null);
        this.monitorableItemSequence.setTag(null);
        this.monitorableItemVolume.setTag(null);
        this.monitorableItemWeight.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting flags with the single bit 3, so the first
        // executeBindings refreshes every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so a full refresh also redraws its views.
        dialogMonitorableItemBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (dialogMonitorableItemBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15 and 26 match the ids these setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows this binding has no such variable.
        if (15 == variableId) {
            setHasItemExtension((boolean) variable);
        }
        else if (26 == variableId) {
            setMonitorableItem((br.com.talreto.executionmobile.monitorableitem.MonitorableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasItemExtension(boolean HasItemExtension) {
        this.mHasItemExtension = HasItemExtension;
        synchronized(this) {
            // Bit 1 (0x2) marks the extension flag as changed, so only the visibility group reruns
            // unless other bits are also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setMonitorableItem(@Nullable br.com.talreto.executionmobile.monitorableitem.MonitorableItem MonitorableItem) {
        this.mMonitorableItem = MonitorableItem;
        synchronized(this) {
            // Bit 2 (0x4) marks the item as changed, which reruns the text fields and the
            // pass-through to the include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware observation inside it follows
        // this screen.
        dialogMonitorableItemBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id is not observed and reports
                // no change.
                return onChangeDialogMonitorableItemBase((br.com.talreto.executionmobile.databinding.MonitorableItemBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogMonitorableItemBase(br.com.talreto.executionmobile.databinding.MonitorableItemBaseBinding DialogMonitorableItemBase, int fieldId) {
        // Only field id 0 marks bit 0 and returns true; other field ids return false and leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter running during the
        // update sets fresh bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasItemExtension = mHasItemExtension;
        java.lang.Double monitorableItemVolumeGet = null;
        java.lang.String monitorableItemVolumeMonitorableItemVolumeToStringDouble = null;
        java.lang.Double monitorableItemWeightGet = null;
        java.lang.Integer monitorableItemSequenceGet = null;
        java.lang.String monitorableItemWeightMonitorableItemWeightToStringDouble = null;
        java.lang.String monitorableItemProductCategoryGet = null;
        java.lang.String monitorableItemSequenceMonitorableItemSequenceToStringInt = null;
        br.com.talreto.executionmobile.monitorableitem.MonitorableItem monitorableItem = mMonitorableItem;

        // 0xc is bits 2 and 3: the item changed or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null item the getters are skipped, and safeUnbox turns the null boxes
                // into zero, so volume and weight show "0.0", sequence shows "0" and product
                // category gets null text.
                if (monitorableItem != null) {
                    // read monitorableItem.volume
                    monitorableItemVolumeGet = monitorableItem.getVolume();
                    // read monitorableItem.weight
                    monitorableItemWeightGet = monitorableItem.getWeight();
                    // read monitorableItem.sequence
                    monitorableItemSequenceGet = monitorableItem.getSequence();
                    // read monitorableItem.productCategory
                    monitorableItemProductCategoryGet = monitorableItem.getProductCategory();
                }


                // read String.valueOf(monitorableItem.volume)
                monitorableItemVolumeMonitorableItemVolumeToStringDouble = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(monitorableItemVolumeGet));
                // read String.valueOf(monitorableItem.weight)
                monitorableItemWeightMonitorableItemWeightToStringDouble = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(monitorableItemWeightGet));
                // read String.valueOf(monitorableItem.sequence)
                monitorableItemSequenceMonitorableItemSequenceToStringInt = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(monitorableItemSequenceGet));
        }
        // 0xa is bits 1 and 3. For example, after setHasItemExtension alone the flags are 0x2, so
        // this runs and the 0xc groups do not.
        if ((dirtyFlags & 0xaL) != 0) {

            VisibilityBindingAdapter.setVisible(this.activityMonitorableItemDetailsExtensionTitle, hasItemExtension);
            VisibilityBindingAdapter.setVisible(this.activityMonitorableItemDetailsSeparatorView, hasItemExtension);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The include receives the same item reference, null included, in the same pass as the
            // text updates.
            this.dialogMonitorableItemBase.setMonitorableItem(monitorableItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monitorableItemProductCategory, monitorableItemProductCategoryGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monitorableItemSequence, monitorableItemSequenceMonitorableItemSequenceToStringInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monitorableItemVolume, monitorableItemVolumeMonitorableItemVolumeToStringDouble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monitorableItemWeight, monitorableItemWeightMonitorableItemWeightToStringDouble);
        }
        // Runs the include's own pending bindings after this binding's updates, whichever bits
        // were set here.
        executeBindingsOn(dialogMonitorableItemBase);
    }

    /* flag mapping
        flag 0 (0x1L): dialogMonitorableItemBase
        flag 1 (0x2L): hasItemExtension
        flag 2 (0x4L): monitorableItem
        flag 3 (0x8L): null
    flag mapping end*/
}
