/*
 * Wraps one ItemExtensionBinding whose root view is the row. Each time ItemExtensionAdapter binds
 * a position, the ItemExtension for it is handed to the binding, replacing whatever the recycled
 * row showed before.
 */
package br.com.talreto.executionmobile.monitorabledetails.items;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.databinding.ItemExtensionBinding;
import br.com.talreto.executionmobile.monitorableitem.extension.ItemExtension;

public class ItemExtensionViewHolder extends RecyclerView.ViewHolder {
    private final ItemExtensionBinding databinding;

    ItemExtensionViewHolder(@NonNull ItemExtensionBinding databinding) {
        super(databinding.getRoot());
        this.databinding = databinding;
    }

    void setItemExtension(ItemExtension itemExtension) {
        this.databinding.setItemExtension(itemExtension);
    }
}
