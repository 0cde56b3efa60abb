/*
 * Gives typed access to the views of the location permission layout and the two values bound to
 * them, leaving to the implementation when a new value reaches the views. Instances come from
 * inflate, which builds the layout and binds it, or from bind, which wraps a view that is already
 * inflated. The overloads that take no component pass DataBindingUtil's default component.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.talreto.executionmobile.R;

/**
 * Binding for the location permission layout: a message explaining the permission and a button
 * whose click listener is bindable.
 */
public abstract class ActivityLocationPermissionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the layout holds, so it is never null
   * afterwards.
   */
  @NonNull
  public final Button activityLocationPermissionButton;

  @NonNull
  public final TextView activityLocationPermissionMessage;

  /**
   * Written by the implementation's setter, which also marks it changed and schedules a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnButtonClick;

  /**
   * Text that explains why the permission is asked; null shows an empty message.
   */
  @Bindable
  protected String mPermission;

  /**
   * _localFieldCount is the number of observable values this binding tracks; the implementation
   * passes 0, since neither bound value is observed.
   */
  protected ActivityLocationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button activityLocationPermissionButton,
      TextView activityLocationPermissionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLocationPermissionButton = activityLocationPermissionButton;
    this.activityLocationPermissionMessage = activityLocationPermissionMessage;
  }

  /**
   * A null listener removes the button's click handler on the next rebind.
   */
  public abstract void setOnButtonClick(@Nullable View.OnClickListener onButtonClick);

  @Nullable
  public View.OnClickListener getOnButtonClick() {
    return mOnButtonClick;
  }

  /**
   * Stores the text and marks the message view for refresh on the next rebind rather than updating
   * it at once.
   */
  public abstract void setPermission(@Nullable String permission);

  @Nullable
  public String getPermission() {
    return mPermission;
  }

  /**
   * Inflates activity_location_permission with root as parent; when attachToRoot is false the root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationPermissionBinding>inflateInternal(inflater, R.layout.activity_location_permission, root, attachToRoot, component);
  }

  /**
   * Builds a detached layout with no parent, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationPermissionBinding>inflateInternal(inflater, R.layout.activity_location_permission, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static ActivityLocationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_location_permission, or the cast fails.
    return (ActivityLocationPermissionBinding)bind(component, view, R.layout.activity_location_permission);
  }
}
