/*
 * Exposes the views of the comments screen layout as final fields and holds the
 * CommentActivityModel those views display, with static factories that either inflate the
 * activity_comments layout or wrap a view already inflated from it. Each factory without a
 * component argument passes DataBindingUtil's default component on to a deprecated overload, which
 * hands the layout id to ViewDataBinding. The concrete subclass supplies setModel and the work of
 * pushing model values into the views, so callers obtain a binding from these factories and then
 * attach a model to it.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.comment.CommentActivityModel;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityCommentsBinding
    extends androidx.databinding.ViewDataBinding {
  /**
   * Model currently bound to the layout; it stays null until setModel is called, and getModel
   * returns it unchanged.
   */
  @Nullable
  @Bindable
  protected CommentActivityModel mModel;

  @NonNull
  public final Toolbar activityCommentsToolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView attachCameraIcon;

  @NonNull
  public final ImageView attachFileIcon;

  @NonNull
  public final ImageView attachSignatureIcon;

  @NonNull
  public final RecyclerView attachmentCommentsRecyclerView;

  @NonNull
  public final LinearLayout commentAttachmentLinearLayout;

  @NonNull
  public final RecyclerView commentsRecyclerView;

  @NonNull
  public final EditText editTextComments;

  @NonNull
  public final FloatingActionButton floatingActionButtonSend;

  @NonNull
  public final ProgressBar progressHorizontal;

  /**
   * Receives views already looked up from the inflated hierarchy; _localFieldCount tells the base
   * class how many observed objects it tracks, so a subclass passes the number of objects it
   * registers change listeners for.
   */
  protected ActivityCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar activityCommentsToolbar,
      AppBarLayout appBarLayout, ImageView attachCameraIcon,
      ImageView attachFileIcon, ImageView attachSignatureIcon,
      RecyclerView attachmentCommentsRecyclerView,
      LinearLayout commentAttachmentLinearLayout,
      RecyclerView commentsRecyclerView, EditText editTextComments,
      FloatingActionButton floatingActionButtonSend,
      ProgressBar progressHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCommentsToolbar = activityCommentsToolbar;
    this.appBarLayout = appBarLayout;
    this.attachCameraIcon = attachCameraIcon;
    this.attachFileIcon = attachFileIcon;
    this.attachSignatureIcon = attachSignatureIcon;
    this.attachmentCommentsRecyclerView = attachmentCommentsRecyclerView;
    this.commentAttachmentLinearLayout = commentAttachmentLinearLayout;
    this.commentsRecyclerView = commentsRecyclerView;
    this.editTextComments = editTextComments;
    this.floatingActionButtonSend = floatingActionButtonSend;
    this.progressHorizontal = progressHorizontal;
  }

  /**
   * Implemented by the subclass, which also registers for the model's property changes and
   * schedules a rebind.
   */
  public abstract void setModel(@Nullable CommentActivityModel model);

  @Nullable
  public CommentActivityModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false the root, if given, only supplies layout parameters and the caller
   * must still add the returned root view to a parent.
   */
  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentsBinding>inflateInternal(inflater, R.layout.activity_comments, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentsBinding>inflateInternal(inflater, R.layout.activity_comments, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_comments instead of inflating a new one;
   * the result is cast to this binding type, so the view is expected to come from that layout.
   */
  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommentsBinding)bind(component, view, R.layout.activity_comments);
  }
}
