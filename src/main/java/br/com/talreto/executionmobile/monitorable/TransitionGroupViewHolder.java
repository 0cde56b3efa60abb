/*
 * Binds one stop group to a card. Tapping the card runs the adapter's toggle and the check icon
 * reports finalize. While expanded, each transition of the group gets its own row inside
 * linearLayoutDetails, with a comment button.
 */
package br.com.talreto.executionmobile.monitorable;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.databinding.TransitionGroupViewHolderBinding;
import br.com.talreto.executionmobile.databinding.TransitionViewHolderBinding;
import br.com.talreto.executionmobile.transition.MonitorableAndTransition;
import br.com.talreto.executionmobile.transition.TransitionGroup;

/**
 * One stop card; when expanded, one transition row per transition is added below it.
 */
class TransitionGroupViewHolder extends RecyclerView.ViewHolder {

    private final TransitionGroupViewHolderBinding binding;
    private final LayoutInflater inflater;

    TransitionGroupViewHolder(TransitionGroupViewHolderBinding binding, LayoutInflater inflater) {
        super(binding.getRoot());
        this.binding = binding;
        this.inflater = inflater;
    }

    /**
     * The rows are rebuilt on every bind, so a reused holder never keeps rows of another stop.
     */
    void setTransitionGroup(TransitionGroup transitionGroup, boolean collapsed, Runnable onToggle, TransitionGroupAdapter.Listener listener) {
        binding.setTransitionGroup(transitionGroup);
        binding.setCollapsed(collapsed);
        // Listeners are reassigned on each bind so that they capture the group now shown, not one
        // from an earlier bind of this reused holder.
        binding.relativeLayoutBackgroundCardWhite.setOnClickListener(view -> onToggle.run());
        binding.imageViewIconCheckArrival.setOnClickListener(view -> listener.onFinalizeClicked(transitionGroup));

        binding.linearLayoutDetails.removeAllViews();
        binding.linearLayoutDetails.setVisibility(collapsed ? View.GONE : View.VISIBLE);
        if (!collapsed) {
            for (MonitorableAndTransition monitorableAndTransition : transitionGroup.getTransitions()) {
                // Passing true attaches each new row to the details container, so rows appear in
                // the order getTransitions returns them.
                TransitionViewHolderBinding row = DataBindingUtil.inflate(inflater, R.layout.transition_view_holder, binding.linearLayoutDetails, true);
                row.setTransition(monitorableAndTransition.getTransition());
                row.setMonitorable(monitorableAndTransition.getMonitorable());
                // Each row's click reports its own transition, captured by the loop variable.
                row.setCommentClickListener(view -> listener.onCommentClicked(monitorableAndTransition.getTransition()));
                // Applies the row's bound values now instead of on the next frame.
                row.executePendingBindings();
            }
        }
        // The card's own bindings are applied last, after its rows are in place.
        binding.executePendingBindings();
    }
}
