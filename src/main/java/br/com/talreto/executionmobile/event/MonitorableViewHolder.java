/*
 * Holds one inflated list row and pushes a monitorable identifier into its data binding, which
 * renders the row.
 */
package br.com.talreto.executionmobile.event;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.databinding.ItemMonitorableListDialogBinding;

public class MonitorableViewHolder extends RecyclerView.ViewHolder {
    private final ItemMonitorableListDialogBinding binding;

    MonitorableViewHolder(@NonNull ItemMonitorableListDialogBinding binding) {
        // The binding's root view becomes the holder's item view, which the recycler lays out and
        // reuses.
        super(binding.getRoot());
        this.binding = binding;
    }

    public void setMonitorable(final PersistentMonitorableIdentifier monitorable) {
        binding.setMonitorable(monitorable);
    }
}
