package br.com.talreto.executionmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This layout has no bound expressions; executeBindings only clears the flag and runs the pending
 * bindings of the included app bar.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 drawer, 1 content layout, 2 app bar, 3 toolbar, 4 navigation
        // view. This count must match the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The app bar is included under slot 1 (the content LinearLayout) and kept at slot 2.
        sIncludes.setIncludes(1,
            new String[] {"app_bar_main"},
            new int[] {2},
            new int[] {br.com.talreto.executionmobile.R.layout.app_bar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding tag are found by id and put in these slots, which the
        // constructor reads back by index.
        sViewsWithIds.put(br.com.talreto.executionmobile.R.id.toolbar, 3);
        sViewsWithIds.put(br.com.talreto.executionmobile.R.id.nav_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final br.com.talreto.executionmobile.databinding.AppBarMainBinding mboundView2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all five slots before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // The binding tags are only needed while mapping, so they are cleared to leave the views'
        // tags free.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (br.com.talreto.executionmobile.databinding.AppBarMainBinding) bindings[2];
        // Makes this binding the container of the app bar binding, so the app bar rebinds as part
        // of this one.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // This must come last, because invalidateAll reaches mboundView2, which is assigned just
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method that reads or writes mDirtyFlags does so under this lock.
        synchronized(this) {
                // 0x1 is the full rebind flag; no other bits are used.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The app bar is invalidated too, so the next pass rebinds both.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts here, because executeBindings runs it.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no field change ever dirties this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before binding, so an invalidation that arrives during the
            // pass schedules another one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
