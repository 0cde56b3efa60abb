/*
 * Shows MonitorableItem rows and turns a click on a row into navigation. setItems replaces the
 * list, and each row is inflated from monitorable_item into a binding. onBindViewHolder gives the
 * holder the item plus a callback that starts MonitorableItemDetailsActivity with that item's id,
 * using the Context passed in at construction.
 */
package br.com.talreto.executionmobile.monitorabledetails.items;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.databinding.MonitorableItemBinding;
import br.com.talreto.executionmobile.monitorableitem.MonitorableItem;

import java.util.ArrayList;
import java.util.List;

public class MonitorableItemAdapter extends RecyclerView.Adapter<MonitorableItemViewHolder> {
    /**
     * Extra name shared with MonitorableItemDetailsActivity, which reads the id back under this
     * key.
     */
    static final String MONITORABLE_ITEM_ID_KEY = "MONITORABLE_ITEM_ID_KEY";

    private final LayoutInflater inflater;
    private final List<MonitorableItem> items = new ArrayList<>();
    private final Context context;

    MonitorableItemAdapter(LayoutInflater inflater, Context context) {
        this.inflater = inflater;
        this.context = context;
    }

    /**
     * Clears and refills the owned list, so each call is a full replacement; notifyDataSetChanged
     * redraws all visible rows.
     */
    public void setItems(List<MonitorableItem> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MonitorableItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MonitorableItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.monitorable_item, parent, false);
        return new MonitorableItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MonitorableItemViewHolder holder, int position) {
        MonitorableItem item = items.get(position);
        // The callback captures this position's item, so a recycled holder gets a fresh callback
        // for its new item on every bind.
        holder.setItem(item, () -> {
            Intent intent = new Intent(context, MonitorableItemDetailsActivity.class);
            intent.putExtra(MONITORABLE_ITEM_ID_KEY, item.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
