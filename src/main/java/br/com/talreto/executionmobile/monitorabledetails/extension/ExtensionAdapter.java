/*
 * Backs a RecyclerView with a list of Extension objects. The owner hands in a whole list through
 * setExtensions, and each new row is inflated from the monitorable_extension layout into a
 * binding. onBindViewHolder then passes the Extension at that position to an ExtensionViewHolder.
 */
package br.com.talreto.executionmobile.monitorabledetails.extension;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.databinding.MonitorableExtensionBinding;
import br.com.talreto.executionmobile.extension.Extension;

import java.util.ArrayList;
import java.util.List;

public class ExtensionAdapter extends RecyclerView.Adapter<ExtensionViewHolder> {
    private final LayoutInflater inflater;
    private final List<Extension> extensions = new ArrayList<>();

    ExtensionAdapter(LayoutInflater layoutInflater) {
        this.inflater = layoutInflater;
    }

    /**
     * Replaces the contents rather than merging them. The caller's list is copied into the
     * adapter's own list, so later changes to that list do not show until the next call. An empty
     * list clears every row, and notifyDataSetChanged makes all visible rows rebind.
     */
    public void setExtensions(List<Extension> extensions) {
        this.extensions.clear();
        this.extensions.addAll(extensions);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ExtensionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MonitorableExtensionBinding binding = DataBindingUtil.inflate(inflater, R.layout.monitorable_extension, parent, false);
        return new ExtensionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ExtensionViewHolder holder, int position) {
        Extension extension = extensions.get(position);
        holder.setExtension(extension);
    }

    @Override
    public int getItemCount() {
        return extensions.size();
    }
}
