/*
 * Binds an Extension to the extension row. The key text view shows the key as passed through the
 * component's TranslateTextBindingAdapter, and the whole Extension goes to its
 * ExtensionValueBindingAdapter for the value text view. setExtension stores the value, sets dirty
 * bit 0x1 and requests a rebind. executeBindings runs later and writes both views whenever bit 0x1
 * or the full-refresh bit 0x2 is set. The constructor ends with invalidateAll, so a freshly built
 * row binds once even before any extension is assigned.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class MonitorableExtensionBindingImpl extends MonitorableExtensionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id alone; all three are found through binding tags, which is why
        // mapBindings is given three slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MonitorableExtensionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MonitorableExtensionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ensureBindingComponentIsNotNull(TranslateTextBindingAdapter.class);
        // Slot 0 holds the root LinearLayout, which is kept privately because the superclass
        // exposes only the two text views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used these tags to locate the views, so they are reset to null;
        // setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        this.monitorableExtensionKeyTextView.setTag(null);
        this.monitorableExtensionValueTextView.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the only variable accepted. The cast throws ClassCastException if the value is
        // not an Extension.
        if (13 == variableId) {
            setExtension((br.com.talreto.executionmobile.extension.Extension) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExtension(@Nullable br.com.talreto.executionmobile.extension.Extension Extension) {
        this.mExtension = Extension;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // Read once into a local so the key and value are bound from the same reference even
            // if setExtension runs again mid-pass.
            br.com.talreto.executionmobile.extension.Extension extension = mExtension;
        java.lang.String javaLangStringExtensionGetKey = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null extension the key stays null, and the value adapter still receives
                // null and decides how to render an empty value.
                if (extension != null) {
                    // read extension.getKey()
                    javaLangStringExtensionGetKey = extension.getKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getTranslateTextBindingAdapter().setTranslateText(this.monitorableExtensionKeyTextView, javaLangStringExtensionGetKey);
            this.mBindingComponent.getExtensionValueBindingAdapter().setText(this.monitorableExtensionValueTextView, extension);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extension
        flag 1 (0x2L): null
    flag mapping end*/
}
