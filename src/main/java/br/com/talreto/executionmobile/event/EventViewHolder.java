/*
 * Holds the data binding for one event row and fills it from an EventAndMonitorables plus a click
 * listener.
 */
package br.com.talreto.executionmobile.event;

import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.databinding.EventItemBinding;

import com.google.common.collect.Iterables;

class EventViewHolder extends RecyclerView.ViewHolder {

    private final EventItemBinding databinding;

    EventViewHolder(EventItemBinding binding) {
        super(binding.getRoot());
        this.databinding = binding;
    }

    /**
     * Sets the pair, its event, a single monitorable and the listener on the binding; the
     * monitorable is null when the collection is empty.
     */
    void setEvent(EventAndMonitorables eventAndMonitorables, EventClickListener listener) {
        databinding.setEventWithMonitorables(eventAndMonitorables);
        databinding.setEvent(eventAndMonitorables.getEvent());
        // Only the first monitorable is shown singly: the first one loaded for the event.
        databinding.setMonitorable(Iterables.getFirst(eventAndMonitorables.getMonitorables(), null));
        databinding.setListener(listener);
    }
}
