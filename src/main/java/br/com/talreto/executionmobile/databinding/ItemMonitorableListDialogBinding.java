/*
 * Typed base for the item_monitorable_list_dialog layout. It exposes the code, point and
 * event-type TextViews, the container LinearLayout and the touch ImageView, along with the bound
 * PersistentMonitorableIdentifier. The static helpers either inflate a new row or attach to an
 * existing view. Variants without a component argument forward DataBindingUtil's default component
 * to the variants that take one, which call inflateInternal or bind with
 * R.layout.item_monitorable_list_dialog.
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
import br.com.talreto.executionmobile.event.PersistentMonitorableIdentifier;

@SuppressWarnings("unused")
public abstract class ItemMonitorableListDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView monitorableCodeTextView;

  @NonNull
  public final TextView monitorablePointTextView;

  @NonNull
  public final TextView monitorableTypeEventTextView;

  @NonNull
  public final LinearLayout monitorablesLinearLayout;

  @NonNull
  public final ImageView touchImageView;

  @Bindable
  protected PersistentMonitorableIdentifier mMonitorable;

  /**
   * The five views arrive already found in the inflated layout and are held in final fields, so
   * they stay fixed for the life of the binding.
   */
  protected ItemMonitorableListDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView monitorableCodeTextView, TextView monitorablePointTextView,
      TextView monitorableTypeEventTextView, LinearLayout monitorablesLinearLayout,
      ImageView touchImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monitorableCodeTextView = monitorableCodeTextView;
    this.monitorablePointTextView = monitorablePointTextView;
    this.monitorableTypeEventTextView = monitorableTypeEventTextView;
    this.monitorablesLinearLayout = monitorablesLinearLayout;
    this.touchImageView = touchImageView;
  }

  /**
   * Subclasses decide how a new monitorable reaches the views.
   */
  public abstract void setMonitorable(@Nullable PersistentMonitorableIdentifier monitorable);

  @Nullable
  public PersistentMonitorableIdentifier getMonitorable() {
    // Returns whatever mMonitorable holds, so it reflects setMonitorable only if the subclass
    // stores the value there.
    return mMonitorable;
  }

  @NonNull
  public static ItemMonitorableListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_monitorable_list_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMonitorableListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated row is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemMonitorableListDialogBinding>inflateInternal(inflater, R.layout.item_monitorable_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonitorableListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_monitorable_list_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMonitorableListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the row is inflated without a parent.
    return ViewDataBinding.<ItemMonitorableListDialogBinding>inflateInternal(inflater, R.layout.item_monitorable_list_dialog, null, false, component);
  }

  public static ItemMonitorableListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMonitorableListDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_monitorable_list_dialog.
    return (ItemMonitorableListDialogBinding)bind(component, view, R.layout.item_monitorable_list_dialog);
  }
}
