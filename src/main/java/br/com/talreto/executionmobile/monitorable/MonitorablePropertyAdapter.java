/*
 * Feeds a RecyclerView with one row per MonitorableProperty. setProperties replaces the adapter's
 * own list and asks the view to redraw. onCreateViewHolder inflates the monitorable_properties
 * layout through data binding into a MonitorablePropertyViewHolder, and onBindViewHolder hands the
 * property at that position to the holder.
 */
package br.com.talreto.executionmobile.monitorable;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.databinding.MonitorablePropertiesBinding;
import br.com.talreto.executionmobile.monitorable.model.MonitorableProperty;

import java.util.ArrayList;
import java.util.List;

public class MonitorablePropertyAdapter extends RecyclerView.Adapter<MonitorablePropertyViewHolder> {

    /**
     * This list belongs to the adapter: the caller's elements are copied in, so later changes to
     * the caller's list do not show until setProperties is called again.
     */
    private final List<MonitorableProperty> properties = new ArrayList<>();
    private final LayoutInflater inflater;

    public MonitorablePropertyAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public void setProperties(List<MonitorableProperty> properties) {
        // The list is cleared before adding, so the new rows replace the old ones instead of being
        // appended; an empty argument leaves zero rows.
        this.properties.clear();
        this.properties.addAll(properties);
        // This is a full refresh with no per-item diff, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public MonitorablePropertyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        MonitorablePropertiesBinding databinding =
                DataBindingUtil.inflate(inflater, R.layout.monitorable_properties, parent, false);
        return new MonitorablePropertyViewHolder(databinding);
    }

    @Override
    public void onBindViewHolder(MonitorablePropertyViewHolder holder, int position) {
        holder.setProperty(properties.get(position));
    }

    @Override
    public int getItemCount() {
        return properties.size();
    }
}
