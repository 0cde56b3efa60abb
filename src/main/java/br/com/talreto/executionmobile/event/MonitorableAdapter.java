/*
 * Fills a RecyclerView with monitorable identifiers, one data-bound row per identifier. The
 * adapter owns its list: setData replaces its contents and tells the view to redraw, and
 * onBindViewHolder hands the item at each position to its holder.
 */
package br.com.talreto.executionmobile.event;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.databinding.ItemMonitorableListDialogBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MonitorableAdapter extends RecyclerView.Adapter<MonitorableViewHolder> {
    /**
     * setData copies elements into this list, so later changes to the caller's collection do not
     * show until setData runs again.
     */
    private final List<PersistentMonitorableIdentifier> monitorables = new ArrayList<>();

    @NonNull
    @Override
    public MonitorableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemMonitorableListDialogBinding binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_monitorable_list_dialog,
                parent,
                false
        );

        return new MonitorableViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MonitorableViewHolder holder, int position) {
        PersistentMonitorableIdentifier monitorableIdentifier = monitorables.get(position);
        holder.setMonitorable(monitorableIdentifier);
    }

    @Override
    public int getItemCount() {
        return monitorables.size();
    }

    public void setData(Collection<PersistentMonitorableIdentifier> monitorables) {
        this.monitorables.clear();
        this.monitorables.addAll(monitorables);
        // Redraws every row with no per-item change tracking. An empty collection leaves zero
        // rows.
        this.notifyDataSetChanged();
    }
}
