/*
 * Declares the binding for the transition group row layout. It exposes the layout's eight views as
 * final fields and holds two bound values, a collapsed flag and a TransitionGroup, whose setters a
 * subclass implements to schedule a refresh of the views. The static inflate overloads inflate
 * R.layout.transition_group_view_holder through ViewDataBinding and cast the result to this type.
 * The bind overloads attach to a view already inflated from that layout. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package br.com.talreto.executionmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.transition.TransitionGroup;

public abstract class TransitionGroupViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewIconCheckArrival;
    @NonNull
    public final LinearLayout linearLayoutDetails;
    @NonNull
    public final LinearLayout relativeLayoutBackgroundCardWhite;
    @NonNull
    public final TextView transitionGroupAddress;
    @NonNull
    public final TextView transitionGroupArrival;
    @NonNull
    public final TextView transitionGroupIndex;
    @NonNull
    public final ImageView transitionGroupLateStatus;
    @NonNull
    public final LinearLayout transitionGroupViewHolder;
    /**
     * Written by the subclass setter before a rebind is scheduled, so getCollapsed can return a
     * value the views do not show yet.
     */
    @Bindable
    protected boolean mCollapsed;
    /**
     * Null until a group is set; getTransitionGroup returns it unchanged.
     */
    @Bindable
    protected TransitionGroup mTransitionGroup;

    /**
     * Takes views already located in the inflated layout; the field count and component go to
     * ViewDataBinding unchanged.
     */
    protected TransitionGroupViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewIconCheckArrival, LinearLayout linearLayoutDetails
        , LinearLayout relativeLayoutBackgroundCardWhite, TextView transitionGroupAddress
        , TextView transitionGroupArrival, TextView transitionGroupIndex
        , ImageView transitionGroupLateStatus, LinearLayout transitionGroupViewHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewIconCheckArrival = imageViewIconCheckArrival;
        this.linearLayoutDetails = linearLayoutDetails;
        this.relativeLayoutBackgroundCardWhite = relativeLayoutBackgroundCardWhite;
        this.transitionGroupAddress = transitionGroupAddress;
        this.transitionGroupArrival = transitionGroupArrival;
        this.transitionGroupIndex = transitionGroupIndex;
        this.transitionGroupLateStatus = transitionGroupLateStatus;
        this.transitionGroupViewHolder = transitionGroupViewHolder;
    }

    /**
     * The implementation stores the flag, marks it dirty and requests a rebind, and that rebind
     * later recolors the root.
     */
    public abstract void setCollapsed(boolean collapsed);

    public boolean getCollapsed() {
        return mCollapsed;
    }

    public abstract void setTransitionGroup(@Nullable TransitionGroup transitionGroup);

    @Nullable
    public TransitionGroup getTransitionGroup() {
        return mTransitionGroup;
    }

    @NonNull
    public static TransitionGroupViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransitionGroupViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TransitionGroupViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transition_group_view_holder, root, attachToRoot, component);
    }

    @NonNull
    public static TransitionGroupViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransitionGroupViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (TransitionGroupViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transition_group_view_holder, null, false, component);
    }

    public static TransitionGroupViewHolderBinding bind(@NonNull View view) {
        // Wraps a view inflated elsewhere from transition_group_view_holder, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransitionGroupViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (TransitionGroupViewHolderBinding)bind(component, view, R.layout.transition_group_view_holder);
    }
}
