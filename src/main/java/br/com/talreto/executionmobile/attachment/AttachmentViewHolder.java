package br.com.talreto.executionmobile.attachment;

import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.databinding.ItemAttachmentBinding;

/**
 * Holds one bound attachment page and passes each attachment to the binding.
 */
class AttachmentViewHolder extends RecyclerView.ViewHolder {

    private final ItemAttachmentBinding binding;

    AttachmentViewHolder(ItemAttachmentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    void setAttachment(Attachment attachment) {
        // Data binding applies the new value on its next scheduled rebind. A caller that needs the
        // views updated at once must execute the pending bindings.
        binding.setAttachment(attachment);
    }
}
