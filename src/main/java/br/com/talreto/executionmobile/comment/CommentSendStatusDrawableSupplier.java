/*
 * Send states of a comment, each pairing an icon drawable resource with a description string
 * resource. get returns the drawable and getStringResource returns the string, so one value can
 * serve both kinds of binding. CommentViewHolder chooses the state for each row.
 */
package br.com.talreto.executionmobile.comment;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.databinding.DrawableSupplier;
import br.com.talreto.executionmobile.databinding.StringResourceSupplier;

public enum CommentSendStatusDrawableSupplier implements DrawableSupplier, StringResourceSupplier {
    SENDING(R.drawable.ic_check_black_24dp, R.string.comment_sending),
    SENT(R.drawable.ic_done_all_black_24dp, R.string.comment_sent),
    ERROR(R.drawable.ic_baseline_close_24_white, R.string.comment_send_error);

    private final int drawable;
    private final int string;

    CommentSendStatusDrawableSupplier(int drawable, int string) {
        this.drawable = drawable;
        this.string = string;
    }

    @Override
    public int get() {
        return drawable;
    }

    @Override
    public int getStringResource() {
        return string;
    }
}
