/*
 * Holds one row of the property list, keeping the binding created by the adapter so the row can be
 * rebound to another MonitorableProperty without inflating again.
 */
package br.com.talreto.executionmobile.monitorable;

import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.databinding.MonitorablePropertiesBinding;
import br.com.talreto.executionmobile.monitorable.model.MonitorableProperty;

class MonitorablePropertyViewHolder extends RecyclerView.ViewHolder {

    private final MonitorablePropertiesBinding databinding;

    public MonitorablePropertyViewHolder(MonitorablePropertiesBinding databinding) {
        super(databinding.getRoot());
        this.databinding = databinding;
    }

    public void setProperty(MonitorableProperty monitorableProperty) {
        // Setting the binding variable lets the layout's binding expressions refresh the row's
        // views for this property.
        databinding.setMonitorableProperty(monitorableProperty);
    }
}
