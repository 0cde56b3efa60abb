/*
 * Typed base for the item_extension layout, holding the key and value TextViews and the bound
 * ItemExtension. Its static inflate and bind helpers create a binding for that layout or attach
 * one to an existing view. Variants without a component argument forward DataBindingUtil's default
 * component to the variants that take one. Those call inflateInternal or bind with
 * R.layout.item_extension.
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
import br.com.talreto.executionmobile.monitorableitem.extension.ItemExtension;

@SuppressWarnings("unused")
public abstract class ItemExtensionBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemExtensionKeyTextView;

  @NonNull
  public final TextView itemExtensionValueTextView;

  @Bindable
  protected ItemExtension mItemExtension;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The two views arrive
   * already found in the inflated layout.
   */
  protected ItemExtensionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemExtensionKeyTextView, TextView itemExtensionValueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemExtensionKeyTextView = itemExtensionKeyTextView;
    this.itemExtensionValueTextView = itemExtensionValueTextView;
  }

  public abstract void setItemExtension(@Nullable ItemExtension itemExtension);

  @Nullable
  public ItemExtension getItemExtension() {
    return mItemExtension;
  }

  @NonNull
  public static ItemExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_extension, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExtensionBinding>inflateInternal(inflater, R.layout.item_extension, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_extension, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the row is inflated without a parent.
    return ViewDataBinding.<ItemExtensionBinding>inflateInternal(inflater, R.layout.item_extension, null, false, component);
  }

  public static ItemExtensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemExtensionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_extension.
    return (ItemExtensionBinding)bind(component, view, R.layout.item_extension);
  }
}
