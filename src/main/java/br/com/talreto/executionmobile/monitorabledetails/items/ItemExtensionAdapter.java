/*
 * Feeds a RecyclerView with ItemExtension rows. MonitorableItemDetailsActivity passes whole lists
 * to setItemExtensions, onCreateViewHolder inflates the item_extension layout into a binding for
 * each new row, and onBindViewHolder gives the ItemExtension at that position to an
 * ItemExtensionViewHolder.
 */
package br.com.talreto.executionmobile.monitorabledetails.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.databinding.ItemExtensionBinding;
import br.com.talreto.executionmobile.monitorableitem.extension.ItemExtension;

import java.util.ArrayList;
import java.util.List;

public class ItemExtensionAdapter extends RecyclerView.Adapter<ItemExtensionViewHolder> {
    private final LayoutInflater inflater;
    private final List<ItemExtension> itemExtensions = new ArrayList<>();

    ItemExtensionAdapter(LayoutInflater layoutInflater) {
        this.inflater = layoutInflater;
    }

    /**
     * Clears the adapter's own list and copies the given one in, so each call fully replaces the
     * rows and an empty list shows none. notifyDataSetChanged then rebinds everything visible. A
     * null list fails in addAll after the old rows have already been cleared.
     */
    public void setItemExtensions(List<ItemExtension> itemExtensions) {
        this.itemExtensions.clear();
        this.itemExtensions.addAll(itemExtensions);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemExtensionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemExtensionBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_extension, parent, false);
        return new ItemExtensionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemExtensionViewHolder holder, int position) {
        ItemExtension itemExtension = itemExtensions.get(position);
        holder.setItemExtension(itemExtension);
    }

    @Override
    public int getItemCount() {
        return itemExtensions.size();
    }
}
