/*
 * Declares the binding API for the monitorable_fragment layout. It exposes eight public views (a
 * header, a progress bar, a collapse arrow, two RecyclerViews, a separator and two text views) and
 * three bindable inputs: loading, collapsed and a Monitorable. Callers obtain it through the
 * inflate or bind statics, all of which resolve R.layout.monitorable_fragment. They then drive it
 * only through the abstract setters, and the getters return whatever those setters last stored. A
 * subclass decides how each input maps onto the views.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.monitorable.model.Monitorable;

public abstract class MonitorableFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewIconCloseOpen;

  @NonNull
  public final ProgressBar indeterminateBar;

  @NonNull
  public final ConstraintLayout monitorableFragmentHeader;

  @NonNull
  public final RecyclerView monitorableFragmentProperties;

  @NonNull
  public final View monitorableFragmentSeparator;

  @NonNull
  public final TextView monitorableFragmentSourceId;

  @NonNull
  public final RecyclerView monitorableFragmentTransitions;

  @NonNull
  public final TextView semaphoreStatusTextView;

  /**
   * Primitive, so it starts as false and can never be null.
   */
  @Bindable
  protected boolean mLoading;

  /**
   * Boxed, so it can be null; the implementing binding unboxes null as false, meaning not
   * collapsed.
   */
  @Bindable
  protected Boolean mCollapsed;

  /**
   * The implementing binding hides the header when this is null.
   */
  @Bindable
  protected Monitorable mMonitorable;

  /**
   * Each view is passed by position, so this parameter order must match the order of the casts in
   * the subclass constructor.
   */
  protected MonitorableFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIconCloseOpen, ProgressBar indeterminateBar,
      ConstraintLayout monitorableFragmentHeader, RecyclerView monitorableFragmentProperties,
      View monitorableFragmentSeparator, TextView monitorableFragmentSourceId,
      RecyclerView monitorableFragmentTransitions, TextView semaphoreStatusTextView) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIconCloseOpen = imageViewIconCloseOpen;
    this.indeterminateBar = indeterminateBar;
    this.monitorableFragmentHeader = monitorableFragmentHeader;
    this.monitorableFragmentProperties = monitorableFragmentProperties;
    this.monitorableFragmentSeparator = monitorableFragmentSeparator;
    this.monitorableFragmentSourceId = monitorableFragmentSourceId;
    this.monitorableFragmentTransitions = monitorableFragmentTransitions;
    this.semaphoreStatusTextView = semaphoreStatusTextView;
  }

  public abstract void setLoading(boolean loading);

  public abstract void setCollapsed(@Nullable Boolean collapsed);

  public abstract void setMonitorable(@Nullable Monitorable monitorable);

  public boolean getLoading() {
    return mLoading;
  }

  @Nullable
  public Boolean getCollapsed() {
    return mCollapsed;
  }

  @Nullable
  public Monitorable getMonitorable() {
    return mMonitorable;
  }

  @NonNull
  public static MonitorableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any custom binding adapters must be reachable
    // through it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through with LayoutInflater semantics; passing true adds the
    // inflated view to root.
    return ViewDataBinding.<MonitorableFragmentBinding>inflateInternal(inflater, R.layout.monitorable_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached, with no parent layout parameters.
    return ViewDataBinding.<MonitorableFragmentBinding>inflateInternal(inflater, R.layout.monitorable_fragment, null, false, component);
  }

  public static MonitorableFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorableFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; returns the binding the library associates
    // with it, cast to this type.
    return (MonitorableFragmentBinding)bind(component, view, R.layout.monitorable_fragment);
  }
}
