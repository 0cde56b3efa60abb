/*
 * RecyclerView adapter for the comment list. setData casts the incoming comments to Comment, sorts
 * them newest first by timestamp and applies a DiffUtil diff against the current list, or a single
 * insert of every row when the list was empty. Each row is bound with whether its username equals
 * the given user and with the shared attachment click listener.
 */
package br.com.talreto.executionmobile.comment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.databinding.ItemCommentBinding;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.Collections;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentViewHolder> {

    private final String user;
    private final AttachmentClickedListener attachmentClickListener;

    private List<Comment> comments = Collections.emptyList();

    CommentAdapter(String user, AttachmentClickedListener attachmentClickedListener) {
        this.user = user;
        this.attachmentClickListener = attachmentClickedListener;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemCommentBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_comment, parent, false);
        return new CommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        Comment comment = comments.get(position);
        // The user name must be non-null because equals is called on it; a comment with a null
        // username counts as someone else's.
        holder.setComment(user.equals(comment.getUsername()), comment, attachmentClickListener);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public void setData(List<? extends Comment> result) {
        // The reversed natural order puts a comment timestamped 10:05 before one at 10:00; a null
        // timestamp makes Guava's natural ordering throw.
        ImmutableList<Comment> sortedComments = FluentIterable.from(result)
                .transform(x -> (Comment) x)
                .toSortedList(Ordering.natural().reverse().onResultOf(Comment::getTimestamp));

        if (!CommentAdapter.this.comments.isEmpty()) {
            // With detectMoves false, reordered rows are dispatched as removals and insertions
            // rather than moves.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CommentDiffCallback(comments, sortedComments), false);
            diffResult.dispatchUpdatesTo(this);
        } else {
            // With no previous rows there is nothing to diff, so every row is announced as
            // inserted; an empty result inserts zero rows.
            notifyItemRangeInserted(0, sortedComments.size());
        }

        CommentAdapter.this.comments = sortedComments;
    }
}
