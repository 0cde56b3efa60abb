/*
 * Binds one MonitorableItem to four text views in a ConstraintLayout row: product, quantity,
 * source id and value. The public constructor finds the views by slot, then invalidateAll marks
 * everything dirty and asks for a rebind. setMonitorableItem, or setVariable with id 26, stores
 * the item, raises dirty bit 0x1 and asks for another rebind. executeBindings later takes and
 * clears the bits under the instance lock. It reads the item's fields once and writes all four
 * texts, turning the numeric value and quantity into plain strings.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.talreto.executionmobile.R;

public class MonitorableItemBaseBindingImpl extends MonitorableItemBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression take slots 5 to 8. The root uses slot 0
        // and the four bound text views use slots 1 to 4, which makes the nine slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.monitorable_item_label_source_id, 5);
        sViewsWithIds.put(R.id.monitorable_item_label_product, 6);
        sViewsWithIds.put(R.id.monitorable_item_label_quantity, 7);
        sViewsWithIds.put(R.id.monitorable_item_label_value, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MonitorableItemBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MonitorableItemBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the bound views removes the markers mapBindings used
        // to find them. setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.monitorableItemProduct.setTag(null);
        this.monitorableItemQuantity.setTag(null);
        this.monitorableItemSourceId.setTag(null);
        this.monitorableItemValue.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones start value with 0x2, so the first pass fills every view
        // even before an item is set. With no item set, the value shows as 0.0 and the quantity as
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 26 is the variable id this layout uses for monitorableItem, the same id the setter
        // passes to notifyPropertyChanged. Any other id returns false, so the caller knows this
        // binding has no such variable.
        if (26 == variableId) {
            setMonitorableItem((br.com.talreto.executionmobile.monitorableitem.MonitorableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonitorableItem(@Nullable br.com.talreto.executionmobile.monitorableitem.MonitorableItem MonitorableItem) {
        this.mMonitorableItem = MonitorableItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs after this
            // point sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String monitorableItemValueMValueToString = null;
        java.lang.String monitorableItemQuantityMQuantityToString = null;
        java.lang.String monitorableItemSourceIdMSourceId = null;
        java.lang.String monitorableItemProductMProduct = null;
        br.com.talreto.executionmobile.monitorableitem.MonitorableItem mMonitorableItem = this.mMonitorableItem;
        java.lang.Integer monitorableItemQuantityMQuantity = null;
        java.lang.Double monitorableItemValueMValue = null;
        int monitorableItemQuantityMQuantityUnboxed = 0;
        double monitorableItemValueMValueUnboxed = 0;

        // Mask 0x3 means the item changed or a full refresh was requested. For example, a pass
        // after setMonitorableItem sees 0x1 & 0x3 = 0x1 and rewrites all four views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mMonitorableItem != null) {
                    // read monitorableItem.value
                    monitorableItemValueMValue = mMonitorableItem.getValue();
                    // read monitorableItem.sourceId
                    monitorableItemSourceIdMSourceId = mMonitorableItem.getSourceId();
                    // read monitorableItem.product
                    monitorableItemProductMProduct = mMonitorableItem.getProduct();
                    // read monitorableItem.quantity
                    monitorableItemQuantityMQuantity = mMonitorableItem.getQuantity();
                }


                // a missing value or quantity is shown as zero
                monitorableItemValueMValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(monitorableItemValueMValue);
                monitorableItemQuantityMQuantityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(monitorableItemQuantityMQuantity);
                // String.valueOf gives plain digits with no currency format. For example, value
                // 12.5 and quantity 3 show as "12.5" and "3".
                monitorableItemValueMValueToString = java.lang.String.valueOf(monitorableItemValueMValueUnboxed);
                monitorableItemQuantityMQuantityToString = java.lang.String.valueOf(monitorableItemQuantityMQuantityUnboxed);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its current text is already
            // equal, so fields that did not change cause no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monitorableItemProduct, monitorableItemProductMProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monitorableItemQuantity, monitorableItemQuantityMQuantityToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monitorableItemSourceId, monitorableItemSourceIdMSourceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monitorableItemValue, monitorableItemValueMValueToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monitorableItem
        flag 1 (0x2L): null
    flag mapping end*/
}
