/*
 * Exposes the views of the monitorable details layout as public final fields and holds two bound
 * inputs, a loading flag and the Monitorable being shown. The subclass implements both setters,
 * each storing into its protected field and scheduling a rebind. The getters read the fields
 * directly, so they report the last value set even before the views are updated. The static
 * inflate and bind factories resolve R.layout.activity_monitorable_details through the data
 * binding library.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.monitorable.model.Monitorable;

public abstract class ActivityMonitorableDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager activityMonitorableDetailsMonitorableViewPager;

  @NonNull
  public final ImageView imageViewIconArrowMonitorableDetails;

  @NonNull
  public final ProgressBar indeterminateBar;

  @NonNull
  public final TextView monitorableCodeTextView;

  @NonNull
  public final TextView monitorableLateStatusTextView;

  @NonNull
  public final LinearLayout toolbar;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected Monitorable mMonitorable;

  protected ActivityMonitorableDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager activityMonitorableDetailsMonitorableViewPager,
      ImageView imageViewIconArrowMonitorableDetails, ProgressBar indeterminateBar,
      TextView monitorableCodeTextView, TextView monitorableLateStatusTextView,
      LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMonitorableDetailsMonitorableViewPager = activityMonitorableDetailsMonitorableViewPager;
    this.imageViewIconArrowMonitorableDetails = imageViewIconArrowMonitorableDetails;
    this.indeterminateBar = indeterminateBar;
    this.monitorableCodeTextView = monitorableCodeTextView;
    this.monitorableLateStatusTextView = monitorableLateStatusTextView;
    this.toolbar = toolbar;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setMonitorable(@Nullable Monitorable monitorable);

  @Nullable
  public Monitorable getMonitorable() {
    return mMonitorable;
  }

  @NonNull
  public static ActivityMonitorableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_monitorable_details and returns its binding typed as this class.
    return ViewDataBinding.<ActivityMonitorableDetailsBinding>inflateInternal(inflater, R.layout.activity_monitorable_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonitorableDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityMonitorableDetailsBinding>inflateInternal(inflater, R.layout.activity_monitorable_details, null, false, component);
  }

  public static ActivityMonitorableDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorableDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the library associates with view for this layout id, cast to this type.
    return (ActivityMonitorableDetailsBinding)bind(component, view, R.layout.activity_monitorable_details);
  }
}
