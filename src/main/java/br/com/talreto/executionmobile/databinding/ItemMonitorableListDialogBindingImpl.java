/*
 * Binds a PersistentMonitorableIdentifier to a list-dialog row. Its code goes into one text view,
 * and its type goes into another through the component's MonitorableTypeBindingAdapter. The
 * constructor maps the root's views into a five-slot array, passes them to the superclass, clears
 * their tags and calls invalidateAll, so the first frame always binds. setMonitorable and
 * setVariable set dirty bit 0x1 and request a rebind. executeBindings later snapshots and clears
 * the bits under the object lock, and whenever bit 0x1 or 0x2 is set it reads the identifier and
 * updates both views.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import br.com.talreto.executionmobile.R;

public class ItemMonitorableListDialogBindingImpl extends ItemMonitorableListDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag. The stored value is each view's slot in
        // the bindings array, so 3 and 4 here must match the casts of bindings[3] and bindings[4]
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.monitorable_point_text_view, 3);
        sViewsWithIds.put(R.id.touch_image_view, 4);
    }

    public ItemMonitorableListDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMonitorableListDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        // Fails at construction if the supplied DataBindingComponent cannot provide the adapter
        // that executeBindings later calls.
        ensureBindingComponentIsNotNull(MonitorableTypeBindingAdapter.class);
        this.monitorableCodeTextView.setTag(null);
        this.monitorableTypeEventTextView.setTag(null);
        this.monitorablesLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2 alone, the full-refresh flag. The 0x3 mask in
                // executeBindings includes it, so the next pass rebinds both views.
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
        // Only id 25 is handled; any other id returns false, so a caller can tell this layout has
        // no such variable.
        if (25 == variableId) {
            setMonitorable((br.com.talreto.executionmobile.event.PersistentMonitorableIdentifier) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMonitorable(@Nullable br.com.talreto.executionmobile.event.PersistentMonitorableIdentifier Monitorable) {
        this.mMonitorable = Monitorable;
        synchronized(this) {
            // Set under the lock because executeBindings reads and zeroes the same field under
            // that lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            br.com.talreto.executionmobile.event.PersistentMonitorableIdentifier monitorable = mMonitorable;
        java.lang.String javaLangStringMonitorableGetCode = null;
        br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType monitorableGetType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null identifier leaves both values null, so the text views are rebound with
                // null rather than keeping the previous row's data.
                if (monitorable != null) {
                    // read monitorable.getCode()
                    javaLangStringMonitorableGetCode = monitorable.getCode();
                    // read monitorable.getType()
                    monitorableGetType = monitorable.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monitorableCodeTextView, javaLangStringMonitorableGetCode);
            this.mBindingComponent.getMonitorableTypeBindingAdapter().setText(this.monitorableTypeEventTextView, monitorableGetType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monitorable
        flag 1 (0x2L): null
    flag mapping end*/
}
