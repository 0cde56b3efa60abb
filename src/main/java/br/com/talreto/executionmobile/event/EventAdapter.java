package br.com.talreto.executionmobile.event;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.comment.CommentActivity;
import br.com.talreto.executionmobile.databinding.EventItemBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists grouped events; a row opens the event's comments, the list of its monitorables or its
 * address on a map.
 */
public class EventAdapter extends RecyclerView.Adapter<EventViewHolder> implements EventClickListener {

    private final LayoutInflater inflater;
    private final List<EventAndMonitorables> events = new ArrayList<>();

    @Inject
    EventAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here; the RecyclerView adds the item view itself.
        return new EventViewHolder(EventItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        // The adapter is the click listener for every row.
        holder.setEvent(events.get(position), this);
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    /**
     * Replaces the whole list and redraws it.
     */
    void setData(List<EventAndMonitorables> events) {
        this.events.clear();
        // The rows are copied into the adapter's own list, so later changes to the caller's list
        // do not show until the next setData.
        this.events.addAll(events);
        // No diff is computed, so every row is rebound.
        notifyDataSetChanged();
    }

    /**
     * Comments are looked up by the local id of the occurrence or transition.
     */
    @Override
    public void openActivityMessage(Event event) {
        // A null event opens nothing.
        if (event == null) {
            return;
        }
        Context context = inflater.getContext();
        // The id is unboxed to int, so the event must have one.
        context.startActivity(new Intent(context, CommentActivity.class)
                .putExtra(CommentActivity.INTENT_EXTRA_EVENT_ID, (int) event.getId())
                .putExtra(CommentActivity.INTENT_EXTRA_EVENT_TYPE, event.getEventType()));
    }

    @Override
    public void displayMonitorableList(Collection<PersistentMonitorableIdentifier> monitorableIdentifiers) {
        new MonitorableListDialog(inflater.getContext(), monitorableIdentifiers).show();
    }

    /**
     * Hands the address to whichever maps app handles geo URIs.
     */
    @Override
    public void openMapsGeocoding(String address) {
        // The maps app searches for the encoded address. For example, "Rua A, 10" becomes
        // q=Rua%20A%2C%2010.
        inflater.getContext().startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))));
    }
}
