package br.com.talreto.executionmobile.attachment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife binding that fills the fragment's view fields from the view it inflated.
 */
public class AttachmentFragment_ViewBinding implements Unbinder {
  private AttachmentFragment target;

  public AttachmentFragment_ViewBinding(AttachmentFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_attachment_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttachmentFragment target = this.target;
    // A second unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    // Dropping the reference keeps the fragment from holding the old view hierarchy after its view
    // is destroyed.
    target.recyclerView = null;
  }
}
