/*
 * Drives a monitorable_item row. It fills the product, quantity, source id and value texts from a
 * MonitorableItem, and sends taps on the details image to the row's MonitorableItemViewHolder. The
 * two setters raise dirty bits 0x1 and 0x2, and invalidateAll raises 0x4. Each requested rebind
 * runs executeBindings, which takes and clears the bits. It recomputes the texts when the item or
 * everything changed, and attaches the click listener only on a full refresh. Taps arrive through
 * _internalCallbackOnClick, which reads the view holder at tap time.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.talreto.executionmobile.R;

/**
 * Implementing the listener interface lets mCallback6 forward View clicks back into
 * _internalCallbackOnClick, together with its id.
 */
public class MonitorableItemBindingImpl extends MonitorableItemBinding implements br.com.talreto.executionmobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 8 hold views reached only by id. The root uses slot 0, the bound text views
        // slots 1 to 4 and the details image slot 5.
        sViewsWithIds.put(R.id.activity_report_occurrence_list_layout, 6);
        sViewsWithIds.put(R.id.imageViewIconProduct, 7);
        sViewsWithIds.put(R.id.textView_monitorableItemLabelQuantity, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public MonitorableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MonitorableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout at slot 0 is exposed as linearLayoutMonitorableItem, so no
        // separate root field is kept.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.fragmentMonitorableItemDetails.setTag(null);
        this.linearLayoutMonitorableItem.setTag(null);
        this.monitorableItemProductTextView.setTag(null);
        this.monitorableItemQuantityTextView.setTag(null);
        this.monitorableItemSourceIdTextView.setTag(null);
        this.monitorableItemValueTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new br.com.talreto.executionmobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, which also attaches the click listener again.
                mDirtyFlags = 0x4L;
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
        if (26 == variableId) {
            setMonitorableItem((br.com.talreto.executionmobile.monitorableitem.MonitorableItem) variable);
        }
        else if (51 == variableId) {
            setViewHolder((br.com.talreto.executionmobile.monitorabledetails.items.MonitorableItemViewHolder) variable);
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
    public void setViewHolder(@Nullable br.com.talreto.executionmobile.monitorabledetails.items.MonitorableItemViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Setting only the view holder raises 0x2, which neither mask in executeBindings
            // tests, so that pass rewrites nothing. Taps still reach the new holder because the
            // callback reads mViewHolder when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String monitorableItemValueMValueToStringMonitorableItemValueTextViewResourcesGetString = null;
        java.lang.String monitorableItemQuantityMQuantityToStringJavaLangStringUnboxed = null;
        java.lang.String monitorableItemSourceIdMSourceId = null;
        java.lang.String monitorableItemProductMProduct = null;
        br.com.talreto.executionmobile.monitorableitem.MonitorableItem mMonitorableItem = this.mMonitorableItem;
        br.com.talreto.executionmobile.monitorabledetails.items.MonitorableItemViewHolder mViewHolder = this.mViewHolder;
        java.lang.Double monitorableItemValueMValue = null;
        java.lang.Integer monitorableItemQuantityMQuantity = null;
        int monitorableItemQuantityMQuantityUnboxed = 0;
        double monitorableItemValueMValueUnboxed = 0;

        // Mask 0x5 means the item changed or a full refresh was requested. For example, dirty 0x1
        // gives 0x1 & 0x5 = 0x1, so all four texts are recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every field stays null, and the unboxing below turns value and
                // quantity into zero.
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


                // a missing value is shown as zero
                monitorableItemValueMValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(monitorableItemValueMValue);

                // a missing quantity is shown as zero
                monitorableItemQuantityMQuantityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(monitorableItemQuantityMQuantity);

                // format monitorableItem.value as currency
                monitorableItemValueMValueToStringMonitorableItemValueTextViewResourcesGetString = monitorableItemValueTextView.getResources().getString(R.string.currency, monitorableItemValueMValueUnboxed);

                // read monitorableItem.quantity as text
                monitorableItemQuantityMQuantityToStringJavaLangStringUnboxed = java.lang.String.valueOf(monitorableItemQuantityMQuantityUnboxed);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on a full refresh, normally once after construction. mCallback6 is
            // final, so there is never a new listener to swap in.
            this.fragmentMonitorableItemDetails.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All four texts are set again together, and TextViewBindingAdapter.setText skips any
            // view whose text is already equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monitorableItemProductTextView, monitorableItemProductMProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monitorableItemQuantityTextView, monitorableItemQuantityMQuantityToStringJavaLangStringUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monitorableItemSourceIdTextView, monitorableItemSourceIdMSourceId);
            // The value text comes from the currency string resource, with the unboxed double as
            // its format argument. Quantity, by contrast, uses plain String.valueOf.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monitorableItemValueTextView, monitorableItemValueMValueToStringMonitorableItemValueTextViewResourcesGetString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;
        // viewHolder
        br.com.talreto.executionmobile.monitorabledetails.items.MonitorableItemViewHolder viewHolder = mViewHolder;



        // mViewHolder is copied to a local first, so the null check and the call see the same
        // object even if setViewHolder runs between them.
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {



            // A null holder means the tap is ignored. sourceId and the clicked view go unused
            // because this binding has only one callback.
            viewHolder.itemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monitorableItem
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
