/*
 * Lists stop groups in a RecyclerView and tracks which ones are open. Each bind tells the holder
 * whether its group is collapsed, gives it a toggle callback and passes the listener through for
 * taps on finalize and comment. Toggling flips the group's entry in expandedIndexes and redraws
 * only that row. Open state is keyed by each group's getIndex value, not by list position.
 */
package br.com.talreto.executionmobile.monitorable;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.databinding.TransitionGroupViewHolderBinding;
import br.com.talreto.executionmobile.transition.TransitionGroup;
import br.com.talreto.executionmobile.transition.model.Transition;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows the stops of the main screen. A stop starts collapsed; tapping it shows its transitions.
 */
class TransitionGroupAdapter extends RecyclerView.Adapter<TransitionGroupViewHolder> {

    /**
     * Callbacks the holders forward taps to; the adapter itself only passes the listener along.
     */
    interface Listener {
        void onFinalizeClicked(TransitionGroup transitionGroup);

        void onCommentClicked(Transition transition);
    }

    private final LayoutInflater inflater;
    private final Listener listener;
    private final List<TransitionGroup> transitionGroups = new ArrayList<>();
    /**
     * Indexes of the expanded stops, kept across updates so a refresh does not fold them again.
     */
    private final Set<Integer> expandedIndexes = new HashSet<>();

    TransitionGroupAdapter(LayoutInflater inflater, Listener listener) {
        this.inflater = inflater;
        this.listener = listener;
    }

    /**
     * The given list is copied into the adapter's own list and every row is redrawn, because no
     * diff is computed.
     */
    void setTransitionGroups(List<TransitionGroup> transitionGroups) {
        this.transitionGroups.clear();
        this.transitionGroups.addAll(transitionGroups);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TransitionGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TransitionGroupViewHolderBinding binding = DataBindingUtil.inflate(inflater, R.layout.transition_group_view_holder, parent, false);
        return new TransitionGroupViewHolder(binding, inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull TransitionGroupViewHolder holder, int position) {
        TransitionGroup transitionGroup = transitionGroups.get(position);
        holder.setTransitionGroup(transitionGroup,
                !expandedIndexes.contains(transitionGroup.getIndex()),
                () -> toggle(transitionGroup, holder.getAdapterPosition()),
                listener);
    }

    private void toggle(TransitionGroup transitionGroup, int position) {
        // remove returns false when the index was absent, so one call both tests and closes: an
        // absent index 4 is added and its stop opens; tapped again, 4 is removed and the stop
        // closes.
        if (!expandedIndexes.remove(transitionGroup.getIndex())) {
            expandedIndexes.add(transitionGroup.getIndex());
        }
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return transitionGroups.size();
    }
}
