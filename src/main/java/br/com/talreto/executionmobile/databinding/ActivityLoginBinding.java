/*
 * Exposes typed references to the five views of the login layout and to the LoginActivityModel
 * bound to them, leaving it to the implementation to decide how a model change reaches the views.
 * inflate builds the layout either into a parent or detached, and bind wraps a view that is
 * already inflated. The overloads that take no component pass DataBindingUtil's default component.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.login.LoginActivityModel;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract binding for the login screen layout: the credential fields, the error text, the send
 * button and the progress bar, bound to a LoginActivityModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Disabled together with both text fields while the model reports a login in progress.
   */
  @NonNull
  public final Button activityLoginButtonSend;

  /**
   * Kept in two-way sync with model.password: typing updates the model, and a model change
   * rewrites the field.
   */
  @NonNull
  public final TextInputEditText activityLoginEditTextPassword;

  /**
   * Kept in two-way sync with model.user in the same way as the password field.
   */
  @NonNull
  public final TextInputEditText activityLoginEditTextUser;

  /**
   * Visible only while model.loadingLogin is true.
   */
  @NonNull
  public final ProgressBar activityLoginProgress;

  /**
   * Shows model.errorMessage and is visible only while model.errorMessageReceived is true.
   */
  @NonNull
  public final TextView activityLoginTextViewError;

  /**
   * May be null. Until a model is set the fields are empty and the send button is enabled.
   */
  @Bindable
  protected LoginActivityModel mModel;

  /**
   * The implementation passes 1 for _localFieldCount: one slot in which the model is observed for
   * property changes.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activityLoginButtonSend, TextInputEditText activityLoginEditTextPassword,
      TextInputEditText activityLoginEditTextUser, ProgressBar activityLoginProgress,
      TextView activityLoginTextViewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLoginButtonSend = activityLoginButtonSend;
    this.activityLoginEditTextPassword = activityLoginEditTextPassword;
    this.activityLoginEditTextUser = activityLoginEditTextUser;
    this.activityLoginProgress = activityLoginProgress;
    this.activityLoginTextViewError = activityLoginTextViewError;
  }

  /**
   * Observes the new model's property changes in place of the old one's and schedules a rebind of
   * every field that depends on the model.
   */
  public abstract void setModel(@Nullable LoginActivityModel model);

  @Nullable
  public LoginActivityModel getModel() {
    return mModel;
  }

  /**
   * Inflates activity_login with root as parent, adding it to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Builds a detached layout with no parent, which the caller must attach itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_login, or the cast fails.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
