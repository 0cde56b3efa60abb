/*
 * Binds the activity_work_hours_control_item layout, which has a material switch and start and end
 * text views, to a WorkHoursControlItem model and a WorkHoursControlClickedListener. The static
 * inflate and bind methods create an instance either by inflating that layout or from a view that
 * already exists. Each overload without a component forwards to
 * DataBindingUtil.getDefaultComponent(). The model and the listener sit in protected fields, which
 * a subclass sets through the abstract setters and reads when it updates the views. The getters
 * return whatever was last set, possibly null.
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
import br.com.talreto.executionmobile.workhourscontrol.WorkHoursControlClickedListener;
import br.com.talreto.executionmobile.workhourscontrol.model.WorkHoursControlItem;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ActivityWorkHoursControlItemBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial activityWorkHoursControlItemStarted;

  @NonNull
  public final TextView activityWorkHoursControlItemTypeEnd;

  @NonNull
  public final TextView activityWorkHoursControlItemTypeStart;

  /**
   * This stays null until setListener is called.
   */
  @Bindable
  protected WorkHoursControlClickedListener mListener;

  @Bindable
  protected WorkHoursControlItem mModel;

  /**
   * Takes the three views already located by a subclass, in this order: switch, end text, start
   * text.
   */
  protected ActivityWorkHoursControlItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial activityWorkHoursControlItemStarted,
      TextView activityWorkHoursControlItemTypeEnd, TextView activityWorkHoursControlItemTypeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWorkHoursControlItemStarted = activityWorkHoursControlItemStarted;
    this.activityWorkHoursControlItemTypeEnd = activityWorkHoursControlItemTypeEnd;
    this.activityWorkHoursControlItemTypeStart = activityWorkHoursControlItemTypeStart;
  }

  /**
   * The subclass implements this; null is accepted.
   */
  public abstract void setListener(@Nullable WorkHoursControlClickedListener listener);

  @Nullable
  public WorkHoursControlClickedListener getListener() {
    return mListener;
  }

  /**
   * The subclass implements this; null is accepted, and getModel returns the value last set.
   */
  public abstract void setModel(@Nullable WorkHoursControlItem model);

  @Nullable
  public WorkHoursControlItem getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityWorkHoursControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkHoursControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkHoursControlItemBinding>inflateInternal(inflater, R.layout.activity_work_hours_control_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkHoursControlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkHoursControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ActivityWorkHoursControlItemBinding>inflateInternal(inflater, R.layout.activity_work_hours_control_item, null, false, component);
  }

  public static ActivityWorkHoursControlItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkHoursControlItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_work_hours_control_item, because the cast assumes a binding
    // of this type.
    return (ActivityWorkHoursControlItemBinding)bind(component, view, R.layout.activity_work_hours_control_item);
  }
}
