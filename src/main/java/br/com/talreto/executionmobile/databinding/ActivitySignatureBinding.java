/*
 * Binds the activity_signature layout, which holds a signature pad and clear and save buttons, to
 * three values: a flag for whether the buttons are enabled and a click listener for each button.
 * The static inflate and bind methods build an instance either by inflating that layout or from a
 * view that already exists. When no component is given, they forward
 * DataBindingUtil.getDefaultComponent(). A subclass writes the protected fields through the
 * abstract setters, and the getters return the value last set.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.talreto.executionmobile.R;

import com.github.gcacace.signaturepad.views.SignaturePad;

public abstract class ActivitySignatureBinding extends ViewDataBinding {
  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final SignaturePad signaturePad;

  /**
   * This is a primitive, so it stays false until setEnableButtons is called.
   */
  @Bindable
  protected boolean mEnableButtons;

  /**
   * Both listeners start out null and may be set back to null.
   */
  @Bindable
  protected View.OnClickListener mOnClearListener;

  @Bindable
  protected View.OnClickListener mOnSaveListener;

  protected ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clearButton, Button saveButton, SignaturePad signaturePad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.saveButton = saveButton;
    this.signaturePad = signaturePad;
  }

  /**
   * The subclass implements this and applies the flag to both buttons together on the next binding
   * pass.
   */
  public abstract void setEnableButtons(boolean enableButtons);

  public boolean getEnableButtons() {
    return mEnableButtons;
  }

  public abstract void setOnClearListener(@Nullable View.OnClickListener onClearListener);

  @Nullable
  public View.OnClickListener getOnClearListener() {
    return mOnClearListener;
  }

  public abstract void setOnSaveListener(@Nullable View.OnClickListener onSaveListener);

  @Nullable
  public View.OnClickListener getOnSaveListener() {
    return mOnSaveListener;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, null, false, component);
  }

  public static ActivitySignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_signature, because the cast assumes a binding of this type.
    return (ActivitySignatureBinding)bind(component, view, R.layout.activity_signature);
  }
}
