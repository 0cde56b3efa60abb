/*
 * Pushes the enable flag and the two click listeners onto the clear and save buttons of the
 * activity_signature layout. Each setter records its value, sets its own bit in mDirtyFlags under
 * the lock, notifies its property id and requests a rebind. executeBindings then takes and clears
 * the bits and touches only the buttons whose inputs changed. The signature pad is located so that
 * the public field can be filled, but it receives no bound values here.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.talreto.executionmobile.R;

public class ActivitySignatureBindingImpl extends ActivitySignatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the signature pad is found by id, into slot 3; the root and the buttons take the
        // other slots.
        sViewsWithIds.put(R.id.signature_pad, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This is a 4-slot array: the root in 0, the save button in 1, the clear button in 2 and
        // the pad in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[3]
            );
        this.clearButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8, which every mask in executeBindings includes, so the first pass
        // applies both enabled states and both listeners, even when they are false and null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 31, 32 and 8 are the ones the setters notify. Unknown ids return false, and a null
        // value for id 8 throws NullPointerException when it is unboxed to boolean.
        if (31 == variableId) {
            setOnClearListener((android.view.View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setOnSaveListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setEnableButtons((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClearListener(@Nullable android.view.View.OnClickListener OnClearListener) {
        this.mOnClearListener = OnClearListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setOnSaveListener(@Nullable android.view.View.OnClickListener OnSaveListener) {
        this.mOnSaveListener = OnSaveListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setEnableButtons(boolean EnableButtons) {
        this.mEnableButtons = EnableButtons;
        synchronized(this) {
            // Bit 0x4 marks the enable flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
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
        android.view.View.OnClickListener onClearListener = mOnClearListener;
        android.view.View.OnClickListener onSaveListener = mOnSaveListener;
        boolean enableButtons = mEnableButtons;
        // Each mask combines a value's bit with the 0x8 invalidate bit: 0xc for enableButtons, 0x9
        // for the clear listener and 0xa for the save listener. Example: after setOnSaveListener
        // alone the flags are 0x2, so only the 0xa test passes.
        if ((dirtyFlags & 0xcL) != 0) {

                // Both buttons read one flag, so they are always enabled or disabled together.
                this.clearButton.setEnabled(enableButtons);
                this.saveButton.setEnabled(enableButtons);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null listener is passed through as well, which removes any listener set before.
            this.clearButton.setOnClickListener(onClearListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.saveButton.setOnClickListener(onSaveListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClearListener
        flag 1 (0x2L): onSaveListener
        flag 2 (0x4L): enableButtons
        flag 3 (0x8L): null
    flag mapping end*/
}
