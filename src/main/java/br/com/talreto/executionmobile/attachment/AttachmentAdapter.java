/*
 * RecyclerView adapter that inflates item_attachment rows through data binding and gives each
 * AttachmentViewHolder the attachment at its position. It keeps its own list, which only
 * setAttachments fills.
 */
package br.com.talreto.executionmobile.attachment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.databinding.ItemAttachmentBinding;

import java.util.ArrayList;
import java.util.List;

class AttachmentAdapter extends RecyclerView.Adapter<AttachmentViewHolder> {

    /**
     * The adapter keeps its own list: setAttachments copies the items in, so later changes to the
     * caller's list do not reach the adapter.
     */
    private final List<Attachment> attachments;
    private final LayoutInflater inflater;

    AttachmentAdapter(LayoutInflater inflater) {
        this.attachments = new ArrayList<>();
        this.inflater = inflater;
    }

    @NonNull
    @Override
    public AttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAttachmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_attachment, parent, false);
        return new AttachmentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentViewHolder holder, int position) {
        holder.setAttachment(attachments.get(position));
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    void setAttachments(List<? extends Attachment> attachments) {
        this.attachments.clear();
        // A null list is treated as empty and clears the display.
        if (attachments != null) {
            this.attachments.addAll(attachments);
        }
        // Full refresh without diffing, so every visible row is bound again on each call.
        notifyDataSetChanged();
    }

}
