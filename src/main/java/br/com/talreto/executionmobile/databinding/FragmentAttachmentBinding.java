/*
 * Exposes the three named views of the fragment_attachment layout and two bindable flags, loading
 * and hasAttachment, to fragment code. Callers get an instance through one of the static inflate
 * or bind methods, all of which pass R.layout.fragment_attachment to ViewDataBinding. They then
 * push state through the abstract setters. FragmentAttachmentBindingImpl stores each value in the
 * protected field that the matching getter reads, and schedules a rebind.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;

public abstract class FragmentAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyAttachmentsImage;

  @NonNull
  public final RecyclerView fragmentAttachmentRecyclerView;

  @NonNull
  public final ProgressBar progressHorizontal;

  /**
   * Holds the last value passed to setLoading. getLoading returns this field directly, so it
   * reflects the setter call even before pending bindings have run.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mHasAttachment;

  /**
   * Receives views that the subclass has already located. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected FragmentAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyAttachmentsImage, RecyclerView fragmentAttachmentRecyclerView,
      ProgressBar progressHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyAttachmentsImage = emptyAttachmentsImage;
    this.fragmentAttachmentRecyclerView = fragmentAttachmentRecyclerView;
    this.progressHorizontal = progressHorizontal;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setHasAttachment(boolean hasAttachment);

  public boolean getHasAttachment() {
    return mHasAttachment;
  }

  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(). When attachToRoot is true the inflated
    // root is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttachmentBinding>inflateInternal(inflater, R.layout.fragment_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is attached nowhere and gets no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAttachmentBinding>inflateInternal(inflater, R.layout.fragment_attachment, null, false, component);
  }

  public static FragmentAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_attachment; the result is cast to this type.
    return (FragmentAttachmentBinding)bind(component, view, R.layout.fragment_attachment);
  }
}
