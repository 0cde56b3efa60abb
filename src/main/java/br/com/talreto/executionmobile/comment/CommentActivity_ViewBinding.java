/*
 * ButterKnife view binding for CommentActivity. The constructor finds the two recycler views and
 * the four click targets under the given root view, stores the recycler views in the activity's
 * fields and attaches debounced click listeners that call the activity's handlers. The
 * one-argument constructor uses the window's decor view as the root. unbind clears the fields and
 * listeners, and a second call throws IllegalStateException.
 */
package br.com.talreto.executionmobile.comment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View attachFileIconView;

  private View attachCameraIconView;

  private View attachSignatureIconView;

  private View floatingActionButtonSendView;

  public CommentActivity_ViewBinding(CommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout change fails at bind time; the quoted text names the field in that error.
    target.commentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.comments_recycler_view, "field 'commentsRecyclerView'", RecyclerView.class);
    target.attachmentCommentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.attachment_comments_recycler_view, "field 'attachmentCommentsRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.attach_file_icon, "method 'uploadImageOccurrence'");
    attachFileIconView = view;
    // DebouncingOnClickListener drops repeated clicks until the main thread's next turn, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.uploadImageOccurrence();
      }
    });
    view = Utils.findRequiredView(source, R.id.attach_camera_icon, "method 'photo'");
    attachCameraIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.photo();
      }
    });
    view = Utils.findRequiredView(source, R.id.attach_signature_icon, "method 'button_signature'");
    attachSignatureIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.button_signature();
      }
    });
    view = Utils.findRequiredView(source, R.id.floatingActionButton_send, "method 'saveComment'");
    floatingActionButtonSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveComment();
      }
    });
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call hit the exception above.
    this.target = null;

    target.commentsRecyclerView = null;
    target.attachmentCommentsRecyclerView = null;

    // Removing the listeners keeps the views from holding the anonymous listeners, which reference
    // the activity.
    attachFileIconView.setOnClickListener(null);
    attachFileIconView = null;
    attachCameraIconView.setOnClickListener(null);
    attachCameraIconView = null;
    attachSignatureIconView.setOnClickListener(null);
    attachSignatureIconView = null;
    floatingActionButtonSendView.setOnClickListener(null);
    floatingActionButtonSendView = null;
  }
}
