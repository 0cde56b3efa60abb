/*
 * Exposes the views of the monitorable list row layout as public final fields and holds the
 * Monitorable shown in that row. The static inflate and bind factories go through the data binding
 * library with R.layout.activity_main_list_monitorables_layout. The concrete subclass supplies
 * setMonitorable, which stores the value in mMonitorable and schedules a rebind that copies its
 * data into these views.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.monitorable.model.Monitorable;

public abstract class ActivityMainListMonitorablesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMainListMonitorableLayoutLinearLayout;

  @NonNull
  public final TextView activityMainListMonitorableLayoutTextView;

  @NonNull
  public final TextView imageViewMonitorableFinish;

  @NonNull
  public final TextView imageViewMonitorableInfo;

  @NonNull
  public final TextView imageViewMonitorableMap;

  @Bindable
  protected Monitorable mMonitorable;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy;
   * _localFieldCount goes straight to the library base class, and the assignments only store
   * references.
   */
  protected ActivityMainListMonitorablesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityMainListMonitorableLayoutLinearLayout,
      TextView activityMainListMonitorableLayoutTextView, TextView imageViewMonitorableFinish,
      TextView imageViewMonitorableInfo, TextView imageViewMonitorableMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainListMonitorableLayoutLinearLayout = activityMainListMonitorableLayoutLinearLayout;
    this.activityMainListMonitorableLayoutTextView = activityMainListMonitorableLayoutTextView;
    this.imageViewMonitorableFinish = imageViewMonitorableFinish;
    this.imageViewMonitorableInfo = imageViewMonitorableInfo;
    this.imageViewMonitorableMap = imageViewMonitorableMap;
  }

  public abstract void setMonitorable(@Nullable Monitorable monitorable);

  @Nullable
  public Monitorable getMonitorable() {
    return mMonitorable;
  }

  @NonNull
  public static ActivityMainListMonitorablesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever default binding component DataBindingUtil currently holds, then inflates
    // through the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainListMonitorablesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<ActivityMainListMonitorablesLayoutBinding>inflateInternal(inflater, R.layout.activity_main_list_monitorables_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainListMonitorablesLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainListMonitorablesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityMainListMonitorablesLayoutBinding>inflateInternal(inflater, R.layout.activity_main_list_monitorables_layout, null, false, component);
  }

  public static ActivityMainListMonitorablesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainListMonitorablesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding that the library associates with view for this layout id and casts it
    // to this type.
    return (ActivityMainListMonitorablesLayoutBinding)bind(component, view, R.layout.activity_main_list_monitorables_layout);
  }
}
