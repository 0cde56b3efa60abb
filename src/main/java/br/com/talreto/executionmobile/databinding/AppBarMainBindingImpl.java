/*
 * Concrete app bar binding that maps the layout's six views into fields and keeps the loading
 * flag, but binds no expressions. executeBindings updates no view; it only clears the pending flag
 * set by invalidateAll, and setVariable accepts just the loading value.
 */
package br.com.talreto.executionmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.talreto.executionmobile.R;

public class AppBarMainBindingImpl extends AppBarMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activity_main_fab, 2);
        sViewsWithIds.put(R.id.floatingActionButton_occurrence, 3);
        sViewsWithIds.put(R.id.floatingActionButton_delay, 4);
        sViewsWithIds.put(R.id.floatingActionButton_spent, 5);
    }
    private long mDirtyFlags = -1L;

    public AppBarMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange has no work and returns
        // false.
        super(bindingComponent, root, 0
                , (com.github.clans.fab.FloatingActionMenu) bindings[2]
                , (com.github.clans.fab.FloatingActionButton) bindings[4]
                , (com.github.clans.fab.FloatingActionButton) bindings[3]
                , (com.github.clans.fab.FloatingActionButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        this.mainActivityConstraintLayout.setTag(null);
        this.refreshSwipe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit used. It keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            // Unboxing means a null Boolean for id 20 throws NullPointerException.
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mLoading = Loading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
