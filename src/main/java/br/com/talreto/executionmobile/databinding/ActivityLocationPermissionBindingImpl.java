/*
 * Implements the location permission binding with dirty flags: each setter stores its value, sets
 * one bit and asks for a rebind, and executeBindings later takes and clears the bits and updates
 * only the views whose bits are set. The constructor looks up the three views, clears their tags
 * and calls invalidateAll so that the first bind writes both views. Flags are read and written
 * under the binding's lock, while view writes happen outside it.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLocationPermissionBindingImpl extends ActivityLocationPermissionBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLocationPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is the message, 2 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLocationPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once mapBindings has read them to find each view.
        this.activityLocationPermissionButton.setTag(null);
        this.activityLocationPermissionMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the full-rebind bit, included in every mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is pending; right after construction that is the 0x4 bit from
        // invalidateAll, because the all-ones initial value is replaced.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // Ids 34 and 30 are the generated BR ids for permission and onButtonClick.
        if (34 == variableId) {
            setPermission((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setOnButtonClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPermission(@Nullable java.lang.String Permission) {
        // The value is stored before its bit is set, so a rebind that sees the bit also reads the
        // new value.
        this.mPermission = Permission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that permission changed, then schedules
        // executeBindings instead of touching the view here.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setOnButtonClick(@Nullable android.view.View.OnClickListener OnButtonClick) {
        this.mOnButtonClick = OnButtonClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during the update
        // sets its bit again and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read once into locals, so every view write in this pass uses the same
        // snapshot.
        java.lang.String permission = mPermission;
        android.view.View.OnClickListener onButtonClick = mOnButtonClick;
        // 0x5 is permission changed (0x1) or full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setPermission sets 0x1; 0x1 & 0x5 is nonzero so the message updates, while
            // 0x1 & 0x6 is 0 so the button listener is left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityLocationPermissionMessage, permission);
        }
        // 0x6 is listener changed (0x2) or full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            // After invalidateAll only 0x4 is set, and both 0x5 and 0x6 contain it, so the first
            // bind writes the text and the listener even when both are null.
            this.activityLocationPermissionButton.setOnClickListener(onButtonClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permission
        flag 1 (0x2L): onButtonClick
        flag 2 (0x4L): null
    flag mapping end*/
}
