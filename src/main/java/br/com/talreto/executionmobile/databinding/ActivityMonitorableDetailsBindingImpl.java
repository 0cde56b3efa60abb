/*
 * Concrete binding for the monitorable details layout, which keeps its two inputs on separate
 * dirty bits so that a change to one refreshes only its own views. setLoading marks bit 0x1 and
 * drives the visibility of the progress bar. setMonitorable marks bit 0x2 and drives the code text
 * plus the late status icon and text. invalidateAll sets bit 0x4, which both masks include.
 * executeBindings snapshots and clears the bits under the lock and reads the monitorable's values
 * before touching any view.
 */
package br.com.talreto.executionmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.monitorable.model.LateStatus;
import br.com.talreto.executionmobile.monitorable.model.Monitorable;

public class ActivityMonitorableDetailsBindingImpl extends ActivityMonitorableDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 4 to 6; slots 0 to 3 are the root and the three views that carry
        // bound expressions.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imageViewIconArrowMonitorableDetails, 5);
        sViewsWithIds.put(R.id.activity_monitorable_details_monitorable_viewPager, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMonitorableDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root app bar layout, 1 the code text, 2 the late status text, 3
        // the progress bar, and 4 to 6 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorableDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.indeterminateBar.setTag(null);
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monitorableCodeTextView.setTag(null);
        this.monitorableLateStatusTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and the 0x6 masks in executeBindings, so every bound
                // view is refreshed.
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
        if (20 == variableId) {
            // For id 20 the value is unboxed to boolean, so a null variable passed with this id
            // throws NullPointerException.
            setLoading((boolean) variable);
        }
        else if (25 == variableId) {
            setMonitorable((Monitorable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setMonitorable(@Nullable Monitorable Monitorable) {
        this.mMonitorable = Monitorable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        java.lang.String monitorableCode = null;
        LateStatus monitorableLateStatus = null;

        Monitorable monitorable = mMonitorable;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null monitorable leaves both the code and the late status null, and both are
                // still passed on to the adapters below.
                if (monitorable != null) {
                    // read monitorable.code
                    monitorableCode = monitorable.getCode();
                    // read monitorable.lateStatus
                    monitorableLateStatus = monitorable.getLateStatus();
                }
        }
        // 0x5 is the loading bit plus the full-refresh bit: after setLoading alone the flags are
        // 0x1, so this block runs while both 0x6 blocks are skipped and the code text is left as
        // it was.
        if ((dirtyFlags & 0x5L) != 0) {

            VisibilityBindingAdapter.setVisible(this.indeterminateBar, loading);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monitorableCodeTextView, monitorableCode);
            // The same late status value feeds both the top drawable and the text of this one
            // view.
            CompoundDrawableBindingAdapter.setDrawableTop(this.monitorableLateStatusTextView, monitorableLateStatus);
            StringResourceSupplierStatusBindingAdapter.setText(this.monitorableLateStatusTextView, monitorableLateStatus);
        }
    }
}
