/*
 * Declares the typed binding for the app bar layout: the floating action menu and its three
 * buttons, the constraint layout, the swipe-to-refresh container, and a bindable loading flag.
 * Concrete subclasses pass the views in from their mapped binding array and implement setLoading.
 * The static inflate and bind methods create or attach a binding for R.layout.app_bar_main through
 * the data binding library, using the default DataBindingComponent unless one is given.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.talreto.executionmobile.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public abstract class AppBarMainBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionMenu activityMainFab;
    @NonNull
    public final FloatingActionButton floatingActionButtonDelay;
    @NonNull
    public final FloatingActionButton floatingActionButtonOccurrence;
    @NonNull
    public final FloatingActionButton floatingActionButtonSpent;
    @NonNull
    public final ConstraintLayout mainActivityConstraintLayout;
    @NonNull
    public final SwipeRefreshLayout refreshSwipe;
    /**
     * Holds the value last passed to setLoading; getLoading returns it unchanged.
     */
    @Bindable
    protected boolean mLoading;

    /**
     * _localFieldCount tells the base class how many observable objects the binding can track.
     */
    protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                FloatingActionMenu activityMainFab, FloatingActionButton floatingActionButtonDelay,
                                FloatingActionButton floatingActionButtonOccurrence,
                                FloatingActionButton floatingActionButtonSpent,
                                ConstraintLayout mainActivityConstraintLayout,
                                SwipeRefreshLayout refreshSwipe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMainFab = activityMainFab;
        this.floatingActionButtonDelay = floatingActionButtonDelay;
        this.floatingActionButtonOccurrence = floatingActionButtonOccurrence;
        this.floatingActionButtonSpent = floatingActionButtonSpent;
        this.mainActivityConstraintLayout = mainActivityConstraintLayout;
        this.refreshSwipe = refreshSwipe;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return mLoading;
    }

    @Nullable
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so the layout id is resolved in one place.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
    }

    @Nullable
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so layout parameters from a container are
        // not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
    }

    public static AppBarMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view by this layout id and casts it to this type.
        return (AppBarMainBinding) bind(component, view, R.layout.app_bar_main);
    }
}
