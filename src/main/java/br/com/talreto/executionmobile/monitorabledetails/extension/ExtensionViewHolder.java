/*
 * Holds one row's MonitorableExtensionBinding, whose root view becomes the row, and hands that
 * row's Extension to the binding each time ExtensionAdapter binds a position.
 */
package br.com.talreto.executionmobile.monitorabledetails.extension;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.databinding.MonitorableExtensionBinding;
import br.com.talreto.executionmobile.extension.Extension;

public class ExtensionViewHolder extends RecyclerView.ViewHolder {
    private final MonitorableExtensionBinding databinding;

    ExtensionViewHolder(@NonNull MonitorableExtensionBinding databinding) {
        super(databinding.getRoot());
        this.databinding = databinding;
    }

    void setExtension(Extension extension) {
        this.databinding.setExtension(extension);
    }
}
