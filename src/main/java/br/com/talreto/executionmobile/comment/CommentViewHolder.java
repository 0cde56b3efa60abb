/*
 * Row holder that passes a comment, its ownership flag, its send-state icon and the attachment
 * listener to the item binding.
 */
package br.com.talreto.executionmobile.comment;

import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.databinding.ItemCommentBinding;

class CommentViewHolder extends RecyclerView.ViewHolder {

    private final ItemCommentBinding binding;

    CommentViewHolder(ItemCommentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    void setComment(boolean isDriver, Comment comment, AttachmentClickedListener attachmentClickListener) {
        binding.setIsDriver(isDriver);
        binding.setComment(comment);
        binding.setSyncIcon(getSyncIcon(comment));
        binding.setAttachmentClickListener(attachmentClickListener);
    }

    /**
     * A server id marks the comment as sent even when an error message is also set. Otherwise an
     * error message means the send failed, and anything else, including a null comment, counts as
     * still sending. Example: server id 12 gives SENT, and a null id with a message gives ERROR.
     */
    private static CommentSendStatusDrawableSupplier getSyncIcon(Comment comment) {
        if (comment == null) {
            return CommentSendStatusDrawableSupplier.SENDING;
        } else if (comment.getServerId() != null) {
            return CommentSendStatusDrawableSupplier.SENT;
        } else if (comment.getSendErrorMessage() != null) {
            return CommentSendStatusDrawableSupplier.ERROR;
        } else {
            return CommentSendStatusDrawableSupplier.SENDING;
        }
    }
}
