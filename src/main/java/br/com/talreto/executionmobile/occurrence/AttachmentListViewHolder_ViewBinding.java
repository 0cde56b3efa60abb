/*
 * Binds AttachmentListViewHolder's two image views by id and clears them again on unbind.
 */
package br.com.talreto.executionmobile.occurrence;

import android.view.View;
import android.widget.ImageView;

import br.com.talreto.executionmobile.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AttachmentListViewHolder_ViewBinding implements Unbinder {
  private AttachmentListViewHolder target;

  public AttachmentListViewHolder_ViewBinding(AttachmentListViewHolder target, View source) {
    this.target = target;

    // A required lookup throws if the layout lacks the id or holds another view type, so a layout
    // mismatch fails at holder creation.
    target.imgViewAttachment = Utils.findRequiredViewAsType(source, R.id.imgView_attachment, "field 'imgViewAttachment'", ImageView.class);
    target.imageViewExcludeItem = Utils.findRequiredViewAsType(source, R.id.imageView_excludeItem, "field 'imageViewExcludeItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    AttachmentListViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgViewAttachment = null;
    target.imageViewExcludeItem = null;
  }
}
