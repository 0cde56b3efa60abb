/*
 * Exposes the single PhotoView of the item_attachment layout and a bindable Attachment to
 * list-item code. The static inflate and bind methods all pass R.layout.item_attachment to
 * ViewDataBinding. Callers then pass the item through setAttachment, whose implementation stores
 * it in mAttachment for getAttachment to return.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.attachment.Attachment;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class ItemAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView itemAttachmentPhotoView;

  /**
   * Null until setAttachment is called. The getter returns whatever was last set, including null.
   */
  @Bindable
  protected Attachment mAttachment;

  protected ItemAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView itemAttachmentPhotoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAttachmentPhotoView = itemAttachmentPhotoView;
  }

  public abstract void setAttachment(Attachment attachment);

  public Attachment getAttachment() {
    return mAttachment;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. With attachToRoot false, root only supplies
    // layout parameters and the item view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item view gets no layout parameters from a container.
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, null, false, component);
  }

  public static ItemAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_attachment; the result is cast to this type.
    return (ItemAttachmentBinding)bind(component, view, R.layout.item_attachment);
  }
}
