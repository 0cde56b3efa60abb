/*
 * Concrete binding for the monitorable list row. It finds the row's views once at construction and
 * records which inputs changed as bits in mDirtyFlags. On executeBindings it writes the
 * monitorable's code into the label, and it enables and colours the finish view according to
 * whether the completion status is IN_EXECUTION. Setters and invalidateAll mark bits under the
 * object lock and request a rebind; executeBindings takes and clears the bits under the same lock,
 * then updates the views outside it.
 */
package br.com.talreto.executionmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.monitoring.monitorable.model.api.CompletionStatus;

public class ActivityMainListMonitorablesLayoutBindingImpl extends ActivityMainListMonitorablesLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills; slots 0 to 2 are
        // not listed here and hold the root and the two views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_main_list_monitorable_layout_linear_layout, 3);
        sViewsWithIds.put(R.id.imageViewMonitorableMap, 4);
        sViewsWithIds.put(R.id.imageViewMonitorableInfo, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainListMonitorablesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 the code label, 2 the finish view, and 3 to 5 the
        // id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainListMonitorablesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.activityMainListMonitorableLayoutTextView.setTag(null);
        this.imageViewMonitorableFinish.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the current, possibly null,
        // monitorable even if no setter is ever called.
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
        // 25 is the variable id this binding forwards to setMonitorable; any other id returns
        // false, telling the caller the variable is not handled here.
        if (25 == variableId) {
            setMonitorable((Monitorable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMonitorable(@Nullable Monitorable Monitorable) {
        this.mMonitorable = Monitorable;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means that a setter running during
            // the bind sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String monitorableCode = null;
        CompletionStatus monitorableCompletionStatus = null;
        boolean monitorableCompletionStatusInExecution = false;
        int finishColor = 0;

        Monitorable monitorable = mMonitorable;

        // 0x3 covers both the monitorable bit and the full-refresh bit, so either one recomputes
        // the values; after setMonitorable alone the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null monitorable leaves code and status null, so the equality check below is
                // false and the finish view ends up disabled and grey.
                if (monitorable != null) {
                    // read monitorable.completionStatus
                    monitorableCompletionStatus = monitorable.getCompletionStatus();
                    // read monitorable.code
                    monitorableCode = monitorable.getCode();
                }


                // read CompletionStatus.IN_EXECUTION.equals(monitorable.completionStatus)
                monitorableCompletionStatusInExecution = CompletionStatus.IN_EXECUTION.equals(monitorableCompletionStatus);
            if((dirtyFlags & 0x3L) != 0) {
                if(monitorableCompletionStatusInExecution) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // highlighted while in execution, grey otherwise
                finishColor = getColorFromResource(imageViewMonitorableFinish, monitorableCompletionStatusInExecution ? R.color.second_color : R.color.grey);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.activityMainListMonitorableLayoutTextView, monitorableCode);
            CompoundDrawableBindingAdapter.setDrawableTint(this.imageViewMonitorableFinish, finishColor);
            // The finish view is enabled only while the monitorable is in execution, and its tint
            // and text colour both use the same finishColor.
            this.imageViewMonitorableFinish.setEnabled(monitorableCompletionStatusInExecution);
            this.imageViewMonitorableFinish.setTextColor(finishColor);
        }
    }
}
