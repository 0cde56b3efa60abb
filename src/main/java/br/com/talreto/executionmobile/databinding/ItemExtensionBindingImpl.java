/*
 * Fills the item_extension row from an ItemExtension. The key goes straight into the key TextView,
 * and the whole extension goes to ItemExtensionValueBindingAdapter, which chooses and formats the
 * value text. setItemExtension marks bit 0x1 and invalidateAll marks bit 0x2. When either bit is
 * set, executeBindings clears the flags under the lock and rewrites both text views.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemExtensionBindingImpl extends ItemExtensionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags;

    public ItemExtensionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root LinearLayout at 0, the key view at 1 and the
        // value view at 2. No views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExtensionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        // executeBindings reads ItemExtensionValueBindingAdapter from the binding component, so a
        // component that provides it is required.
        ensureBindingComponentIsNotNull(ItemExtensionValueBindingAdapter.class);

        this.itemExtensionKeyTextView.setTag(null);
        this.itemExtensionValueTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask, so the next pass rewrites both views.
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
        // Only id 18 is recognized. Any other id returns false with no side effects, and a value
        // of the wrong type throws ClassCastException.
        if (18 == variableId) {
            setItemExtension((br.com.talreto.executionmobile.monitorableitem.extension.ItemExtension) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemExtension(@Nullable br.com.talreto.executionmobile.monitorableitem.extension.ItemExtension ItemExtension) {
        this.mItemExtension = ItemExtension;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setter called during the pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.talreto.executionmobile.monitorableitem.extension.ItemExtension itemExtension = mItemExtension;
        java.lang.String itemExtensionJavaLangStringItemExtensionGetKey = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null extension leaves the key null, which clears the key view.
                if (itemExtension != null) {
                    // read itemExtension.key
                    itemExtensionJavaLangStringItemExtensionGetKey = itemExtension.getKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemExtensionKeyTextView, itemExtensionJavaLangStringItemExtensionGetKey);
            // The extension is passed even when null; the adapter then clears the value text.
            this.mBindingComponent.getItemExtensionValueBindingAdapter().setText(this.itemExtensionValueTextView, itemExtension);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding watches no observable fields.
        return false;
    }
}
