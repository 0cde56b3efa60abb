/*
 * Declares the binding API for the monitorable_item_base layout. It exposes eight public text
 * views, four labels and four matching value views for product, quantity, source id and value, and
 * one bindable MonitorableItem. Each inflate overload ends in inflateInternal with
 * R.layout.monitorable_item_base. Overloads without a component use DataBindingUtil's default
 * component, and bind attaches to a view that was already inflated from that layout.
 * setMonitorableItem is left to a subclass, and getMonitorableItem only returns whatever
 * mMonitorableItem holds.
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
import br.com.talreto.executionmobile.monitorableitem.MonitorableItem;

public abstract class MonitorableItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView monitorableItemLabelProduct;

  @NonNull
  public final TextView monitorableItemLabelQuantity;

  @NonNull
  public final TextView monitorableItemLabelSourceId;

  @NonNull
  public final TextView monitorableItemLabelValue;

  @NonNull
  public final TextView monitorableItemProduct;

  @NonNull
  public final TextView monitorableItemQuantity;

  @NonNull
  public final TextView monitorableItemSourceId;

  @NonNull
  public final TextView monitorableItemValue;

  /**
   * Written by a subclass's setMonitorableItem and read by getMonitorableItem; it is null until
   * set.
   */
  @Bindable
  protected MonitorableItem mMonitorableItem;

  /**
   * All eight views are passed by position, so a subclass must supply them in exactly this order:
   * four labels, then four values.
   */
  protected MonitorableItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView monitorableItemLabelProduct, TextView monitorableItemLabelQuantity,
      TextView monitorableItemLabelSourceId, TextView monitorableItemLabelValue,
      TextView monitorableItemProduct, TextView monitorableItemQuantity,
      TextView monitorableItemSourceId, TextView monitorableItemValue) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.monitorableItemLabelProduct = monitorableItemLabelProduct;
    this.monitorableItemLabelQuantity = monitorableItemLabelQuantity;
    this.monitorableItemLabelSourceId = monitorableItemLabelSourceId;
    this.monitorableItemLabelValue = monitorableItemLabelValue;
    this.monitorableItemProduct = monitorableItemProduct;
    this.monitorableItemQuantity = monitorableItemQuantity;
    this.monitorableItemSourceId = monitorableItemSourceId;
    this.monitorableItemValue = monitorableItemValue;
  }

  public abstract void setMonitorableItem(@Nullable MonitorableItem monitorableItem);

  @Nullable
  public MonitorableItem getMonitorableItem() {
    return mMonitorableItem;
  }

  @NonNull
  public static MonitorableItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any custom adapters the layout needs must be available from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorableItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater semantics; with true the new view is added to
    // root.
    return ViewDataBinding.<MonitorableItemBaseBinding>inflateInternal(inflater, R.layout.monitorable_item_base, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorableItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorableItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no parent layout parameters.
    return ViewDataBinding.<MonitorableItemBaseBinding>inflateInternal(inflater, R.layout.monitorable_item_base, null, false, component);
  }

  public static MonitorableItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorableItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library associates with this view and layout id, cast to this type.
    return (MonitorableItemBaseBinding)bind(component, view, R.layout.monitorable_item_base);
  }
}
