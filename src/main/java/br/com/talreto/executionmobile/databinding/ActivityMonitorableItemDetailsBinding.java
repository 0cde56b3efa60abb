/*
 * Exposes the views of the monitorable item details layout as public final fields, including the
 * binding of an included layout. It also holds two bound inputs: the MonitorableItem being shown
 * and a flag saying whether the item has an extension. The subclass implements both setters, while
 * the getters return the stored fields directly. The constructor stores every view and registers
 * the included binding as contained in this one; the static inflate and bind factories resolve
 * R.layout.activity_monitorable_item_details through the data binding library.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.monitorableitem.MonitorableItem;

public abstract class ActivityMonitorableItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityMonitorableItemDetailsExtensionRecyclerView;

  @NonNull
  public final TextView activityMonitorableItemDetailsExtensionTitle;

  @NonNull
  public final View activityMonitorableItemDetailsSeparatorView;

  @NonNull
  public final Toolbar activityMonitorableItemDetailsToolbar;

  @Bindable
  protected MonitorableItem mMonitorableItem;

  @Bindable
  protected boolean mHasItemExtension;

  @NonNull
  public final MonitorableItemBaseBinding dialogMonitorableItemBase;

  @NonNull
  public final TextView monitorableItemLabelProductCategory;

  @NonNull
  public final TextView monitorableItemLabelSequence;

  @NonNull
  public final TextView monitorableItemLabelVolume;

  @NonNull
  public final TextView monitorableItemLabelWeight;

  @NonNull
  public final TextView monitorableItemProductCategory;

  @NonNull
  public final TextView monitorableItemSequence;

  @NonNull
  public final TextView monitorableItemVolume;

  @NonNull
  public final TextView monitorableItemWeight;

  /**
   * Parameters follow the declaration order of the view fields, and subclasses must pass views in
   * exactly this order, since many share the TextView type and a swap would still type-check.
   */
  protected ActivityMonitorableItemDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView activityMonitorableItemDetailsExtensionRecyclerView,
      TextView activityMonitorableItemDetailsExtensionTitle,
      View activityMonitorableItemDetailsSeparatorView,
      Toolbar activityMonitorableItemDetailsToolbar, MonitorableItemBaseBinding dialogMonitorableItemBase,
      TextView monitorableItemLabelProductCategory, TextView monitorableItemLabelSequence,
      TextView monitorableItemLabelVolume, TextView monitorableItemLabelWeight,
      TextView monitorableItemProductCategory, TextView monitorableItemSequence,
      TextView monitorableItemVolume, TextView monitorableItemWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMonitorableItemDetailsExtensionRecyclerView = activityMonitorableItemDetailsExtensionRecyclerView;
    this.activityMonitorableItemDetailsExtensionTitle = activityMonitorableItemDetailsExtensionTitle;
    this.activityMonitorableItemDetailsSeparatorView = activityMonitorableItemDetailsSeparatorView;
    this.activityMonitorableItemDetailsToolbar = activityMonitorableItemDetailsToolbar;
    this.dialogMonitorableItemBase = dialogMonitorableItemBase;
    // Marks the included binding as contained by this one, so its rebind requests are forwarded to
    // this binding instead of being scheduled on their own.
    setContainedBinding(this.dialogMonitorableItemBase);
    this.monitorableItemLabelProductCategory = monitorableItemLabelProductCategory;
    this.monitorableItemLabelSequence = monitorableItemLabelSequence;
    this.monitorableItemLabelVolume = monitorableItemLabelVolume;
    this.monitorableItemLabelWeight = monitorableItemLabelWeight;
    this.monitorableItemProductCategory = monitorableItemProductCategory;
    this.monitorableItemSequence = monitorableItemSequence;
    this.monitorableItemVolume = monitorableItemVolume;
    this.monitorableItemWeight = monitorableItemWeight;
  }

  public abstract void setMonitorableItem(@Nullable MonitorableItem monitorableItem);

  @Nullable
  public MonitorableItem getMonitorableItem() {
    return mMonitorableItem;
  }

  public abstract void setHasItemExtension(boolean hasItemExtension);

  public boolean getHasItemExtension() {
    return mHasItemExtension;
  }

  @NonNull
  public static ActivityMonitorableItemDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorableItemDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates activity_monitorable_item_details and returns its binding typed as this class.
    return ViewDataBinding.<ActivityMonitorableItemDetailsBinding>inflateInternal(inflater, R.layout.activity_monitorable_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonitorableItemDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorableItemDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityMonitorableItemDetailsBinding>inflateInternal(inflater, R.layout.activity_monitorable_item_details, null, false, component);
  }

  public static ActivityMonitorableItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorableItemDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the library associates with view for this layout id, cast to this type.
    return (ActivityMonitorableItemDetailsBinding)bind(component, view, R.layout.activity_monitorable_item_details);
  }
}
