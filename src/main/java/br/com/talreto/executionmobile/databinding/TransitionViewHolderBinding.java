/*
 * Declares the binding for the transition row layout. It exposes seven views as final fields and
 * holds three bound values, a comment click listener, a Transition and a Monitorable, whose
 * setters a subclass implements to schedule a refresh. The static inflate overloads inflate
 * R.layout.transition_view_holder through ViewDataBinding and cast the result to this type. The
 * bind overloads attach to a view already inflated from that layout. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.executionmobile.transition.model.Transition;

public abstract class TransitionViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView buttonCommentClick;
    @NonNull
    public final ImageView imageViewIconCheckArrival;
    @NonNull
    public final TextView monitorableCode;
    @NonNull
    public final TextView monitorableType;
    @NonNull
    public final TextView transitionArrival;
    @NonNull
    public final TextView transitionName;
    @NonNull
    public final LinearLayout transitionViewHolder;
    /**
     * Handed to the comment button's click handler on the next rebind; a null value is passed
     * through as is.
     */
    @Bindable
    protected View.OnClickListener mCommentClickListener;
    /**
     * Null until set; its status, timestamps and name drive the arrival icon, the row color and
     * the texts.
     */
    @Bindable
    protected Transition mTransition;
    /**
     * Supplies the code and type texts; a null value leaves both texts null.
     */
    @Bindable
    protected Monitorable mMonitorable;

    /**
     * Stores views already located in the inflated layout; the component and field count go to
     * ViewDataBinding.
     */
    protected TransitionViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView buttonCommentClick, ImageView imageViewIconCheckArrival
        , TextView monitorableCode, TextView monitorableType, TextView transitionArrival
        , TextView transitionName, LinearLayout transitionViewHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCommentClick = buttonCommentClick;
        this.imageViewIconCheckArrival = imageViewIconCheckArrival;
        this.monitorableCode = monitorableCode;
        this.monitorableType = monitorableType;
        this.transitionArrival = transitionArrival;
        this.transitionName = transitionName;
        this.transitionViewHolder = transitionViewHolder;
    }

    /**
     * Implementations set the listener, mark it dirty and request a rebind.
     */
    public abstract void setCommentClickListener(@Nullable View.OnClickListener commentClickListener);
    @Nullable
    public View.OnClickListener getCommentClickListener() { return mCommentClickListener; }

    public abstract void setTransition(@Nullable Transition transition);
    @Nullable
    public Transition getTransition() { return mTransition; }

    public abstract void setMonitorable(@Nullable Monitorable monitorable);
    @Nullable
    public Monitorable getMonitorable() { return mMonitorable; }

    @NonNull
    public static TransitionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransitionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TransitionViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transition_view_holder, root, attachToRoot, component);
    }

    @NonNull
    public static TransitionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransitionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return (TransitionViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transition_view_holder, null, false, component);
    }

    public static TransitionViewHolderBinding bind(@NonNull View view) {
        // Wraps a view inflated elsewhere from transition_view_holder, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransitionViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (TransitionViewHolderBinding)bind(component, view, R.layout.transition_view_holder);
    }
}
