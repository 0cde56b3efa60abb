/*
 * Declares the binding API for the monitorable_extension layout: two public text views for an
 * extension's key and value, a bindable Extension, and static inflate and bind entry points. Every
 * inflate overload ends in inflateInternal with R.layout.monitorable_extension. Overloads without
 * a component argument use DataBindingUtil's default component. setExtension is left to a
 * subclass, and getExtension only reads mExtension.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.extension.Extension;

public abstract class MonitorableExtensionBinding extends ViewDataBinding {
  @NonNull
  public final TextView monitorableExtensionKeyTextView;

  @NonNull
  public final TextView monitorableExtensionValueTextView;

  /**
   * Written by the subclass's setExtension and read by getExtension; it is null until a value is
   * set.
   */
  @Bindable
  protected Extension mExtension;

  protected MonitorableExtensionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView monitorableExtensionKeyTextView, TextView monitorableExtensionValueTextView) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.monitorableExtensionKeyTextView = monitorableExtensionKeyTextView;
    this.monitorableExtensionValueTextView = monitorableExtensionValueTextView;
  }

  public abstract void setExtension(@Nullable Extension extension);

  @Nullable
  public Extension getExtension() {
    return mExtension;
  }

  @NonNull
  public static MonitorableExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorableExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through with LayoutInflater semantics: with a parent and true,
    // the inflated view is added to that parent.
    return ViewDataBinding.<MonitorableExtensionBinding>inflateInternal(inflater, R.layout.monitorable_extension, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorableExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorableExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view that has no parent layout parameters.
    return ViewDataBinding.<MonitorableExtensionBinding>inflateInternal(inflater, R.layout.monitorable_extension, null, false, component);
  }

  public static MonitorableExtensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorableExtensionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library associates with this already-inflated view and layout id,
    // cast to this type.
    return (MonitorableExtensionBinding)bind(component, view, R.layout.monitorable_extension);
  }
}
