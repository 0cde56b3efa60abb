package br.com.talreto.executionmobile.monitorabledetails.items;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.databinding.MonitorableItemBinding;
import br.com.talreto.executionmobile.monitorableitem.MonitorableItem;

/**
 * One item row; the binding calls itemClicked when the details icon is tapped.
 */
public class MonitorableItemViewHolder extends RecyclerView.ViewHolder {
    private final MonitorableItemBinding databinding;
    private Runnable onItemClicked;

    MonitorableItemViewHolder(@NonNull MonitorableItemBinding databinding) {
        super(databinding.getRoot());
        this.databinding = databinding;
    }

    /**
     * Rebinding on reuse replaces both the item shown and the action of its tap.
     */
    void setItem(MonitorableItem item, Runnable onItemClicked) {
        this.onItemClicked = onItemClicked;
        this.databinding.setMonitorableItem(item);
        // The layout reaches itemClicked through this holder.
        this.databinding.setViewHolder(this);
    }

    /**
     * A tap before setItem has run does nothing.
     */
    public void itemClicked() {
        if (onItemClicked != null) {
            onItemClicked.run();
        }
    }
}
