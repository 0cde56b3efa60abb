/*
 * Exposes the views of the configuration screen layout, which shows a received URL, its
 * validation, progress indicators and error states, and holds the ConfigurationActivityModel they
 * display. Static factories either inflate activity_configuration or wrap a view already inflated
 * from it; each one without a component argument forwards DataBindingUtil's default component to a
 * deprecated overload that passes the layout id to ViewDataBinding. The concrete subclass
 * implements setModel and the transfer of model values into these views, so callers obtain a
 * binding here and then attach a model.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.configuration.ConfigurationActivityModel;

@SuppressWarnings("unchecked")
public abstract class ActivityConfigurationBinding
    extends androidx.databinding.ViewDataBinding {
  /**
   * Model currently bound; it is null until setModel runs, so getModel may return null.
   */
  @Bindable
  protected ConfigurationActivityModel mModel;

  @NonNull
  public final ProgressBar activityConfigurationLinkProgress;

  @NonNull
  public final ImageView activityConfigurationLinkSuccess;

  @NonNull
  public final TextView activityConfigurationLinkWait;

  @NonNull
  public final TextView activityConfigurationReceivedUrl;

  @NonNull
  public final TextView activityConfigurationReceivedUrlError;

  @NonNull
  public final TextView activityConfigurationReceivedUrlTitle;

  @NonNull
  public final TextView activityConfigurationTitle;

  @NonNull
  public final TextView activityConfigurationUrlValidation;

  @NonNull
  public final TextView activityConfigurationUrlValidationError;

  @NonNull
  public final ProgressBar activityConfigurationUrlValidationProgress;

  /**
   * Exposed as plain View fields; the subclass binds no model value to either separator.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  /**
   * _localFieldCount is passed straight to the base class, which tracks that many observed
   * objects; the subclass registers only the model.
   */
  protected ActivityConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar activityConfigurationLinkProgress,
      ImageView activityConfigurationLinkSuccess,
      TextView activityConfigurationLinkWait,
      TextView activityConfigurationReceivedUrl,
      TextView activityConfigurationReceivedUrlError,
      TextView activityConfigurationReceivedUrlTitle,
      TextView activityConfigurationTitle,
      TextView activityConfigurationUrlValidation,
      TextView activityConfigurationUrlValidationError,
      ProgressBar activityConfigurationUrlValidationProgress, View separator1,
      View separator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityConfigurationLinkProgress = activityConfigurationLinkProgress;
    this.activityConfigurationLinkSuccess = activityConfigurationLinkSuccess;
    this.activityConfigurationLinkWait = activityConfigurationLinkWait;
    this.activityConfigurationReceivedUrl = activityConfigurationReceivedUrl;
    this.activityConfigurationReceivedUrlError = activityConfigurationReceivedUrlError;
    this.activityConfigurationReceivedUrlTitle = activityConfigurationReceivedUrlTitle;
    this.activityConfigurationTitle = activityConfigurationTitle;
    this.activityConfigurationUrlValidation = activityConfigurationUrlValidation;
    this.activityConfigurationUrlValidationError = activityConfigurationUrlValidationError;
    this.activityConfigurationUrlValidationProgress = activityConfigurationUrlValidationProgress;
    this.separator1 = separator1;
    this.separator2 = separator2;
  }

  /**
   * Implemented by the subclass, which also moves the change listener to the new model and
   * requests a rebind.
   */
  public abstract void setModel(
      @Nullable ConfigurationActivityModel model);

  @Nullable
  public ConfigurationActivityModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false the root, if any, only supplies layout parameters and the caller still
   * adds the returned view to a parent.
   */
  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigurationBinding>inflateInternal(inflater, R.layout.activity_configuration, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view has no parent layout
   * parameters yet.
   */
  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigurationBinding>inflateInternal(inflater, R.layout.activity_configuration, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_configuration rather than inflating one; the
   * result is cast to this binding type, so the view is expected to come from that layout.
   */
  @NonNull
  public static ActivityConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConfigurationBinding)bind(component, view, R.layout.activity_configuration);
  }
}
