/*
 * Holds references to the ten views of the item_comment layout and four bindable values for one
 * comment row. The values are whether the author is the driver, the Comment itself, a listener for
 * attachment clicks and a supplier for the send-status icon. Callers create an instance with
 * inflate or bind, all of which pass R.layout.item_comment to ViewDataBinding, then supply the
 * values through the abstract setters. The getters only read the protected fields, which start out
 * as false or null.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.comment.AttachmentClickedListener;
import br.com.talreto.executionmobile.comment.Comment;
import br.com.talreto.executionmobile.comment.CommentSendStatusDrawableSupplier;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemCommentAttachment;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemCommentBubble;

  @NonNull
  public final ConstraintLayout itemCommentBubbleLayout;

  @NonNull
  public final TextView itemCommentContent;

  @NonNull
  public final ImageView itemCommentIconSent;

  @NonNull
  public final TextView itemCommentSentError;

  @NonNull
  public final TextView itemCommentTimestamp;

  /**
   * The left and right tip images are separate fields, so code that changes the bubble's side has
   * to handle both.
   */
  @NonNull
  public final ImageView itemCommentTipLeft;

  @NonNull
  public final ImageView itemCommentTipRight;

  @NonNull
  public final TextView itemCommentUsername;

  /**
   * False until setIsDriver is called; getIsDriver reads this field directly.
   */
  @Bindable
  protected boolean mIsDriver;

  /**
   * Null before setComment is called; getComment returns the field as stored.
   */
  @Bindable
  protected Comment mComment;

  /**
   * The listener kept for attachment clicks; null until set.
   */
  @Bindable
  protected AttachmentClickedListener mAttachmentClickListener;

  /**
   * Holds a supplier of the send-status drawable rather than a drawable itself; null until set.
   */
  @Bindable
  protected CommentSendStatusDrawableSupplier mSyncIcon;

  /**
   * The ten views arrive in alphabetical order of their field names, so a caller passing them by
   * position must keep that order.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemCommentAttachment, View itemCommentBubble, ConstraintLayout itemCommentBubbleLayout,
      TextView itemCommentContent, ImageView itemCommentIconSent, TextView itemCommentSentError,
      TextView itemCommentTimestamp, ImageView itemCommentTipLeft, ImageView itemCommentTipRight,
      TextView itemCommentUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCommentAttachment = itemCommentAttachment;
    this.itemCommentBubble = itemCommentBubble;
    this.itemCommentBubbleLayout = itemCommentBubbleLayout;
    this.itemCommentContent = itemCommentContent;
    this.itemCommentIconSent = itemCommentIconSent;
    this.itemCommentSentError = itemCommentSentError;
    this.itemCommentTimestamp = itemCommentTimestamp;
    this.itemCommentTipLeft = itemCommentTipLeft;
    this.itemCommentTipRight = itemCommentTipRight;
    this.itemCommentUsername = itemCommentUsername;
  }

  /**
   * Abstract, like the other three setters, so storing the value and refreshing the views is left
   * to the subclass.
   */
  public abstract void setIsDriver(boolean isDriver);

  public boolean getIsDriver() {
    return mIsDriver;
  }

  public abstract void setComment(Comment comment);

  public Comment getComment() {
    return mComment;
  }

  public abstract void setAttachmentClickListener(
      AttachmentClickedListener attachmentClickListener);

  public AttachmentClickedListener getAttachmentClickListener() {
    return mAttachmentClickListener;
  }

  public abstract void setSyncIcon(CommentSendStatusDrawableSupplier syncIcon);

  public CommentSendStatusDrawableSupplier getSyncIcon() {
    return mSyncIcon;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. With attachToRoot false, root only supplies
    // layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_comment; the result is cast to this binding type.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
