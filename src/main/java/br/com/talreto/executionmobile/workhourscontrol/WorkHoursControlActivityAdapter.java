/*
 * RecyclerView adapter that shows one data-bound row per WorkHoursControlItem and asks for
 * confirmation when a row is clicked. Only setData changes the rows: it diffs the new list against
 * the old one, dispatches the changes and then copies the new list in. Each InnerViewHolder binds
 * its item to the row layout and installs a click listener that opens a confirm dialog through
 * ModalService. The user's answer is reported to the WorkHoursControlAction given to the
 * constructor.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.databinding.ActivityWorkHoursControlItemBinding;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.modal.ModalService;
import br.com.talreto.executionmobile.workhourscontrol.model.WorkHoursControlItem;

import java.util.ArrayList;
import java.util.List;

public class WorkHoursControlActivityAdapter extends RecyclerView.Adapter<WorkHoursControlActivityAdapter.InnerViewHolder> {

    private final LayoutInflater inflater;
    /**
     * The adapter's own copy of the rows, refilled by setData so later changes to the caller's
     * list do not affect it.
     */
    private final List<WorkHoursControlItem> items = new ArrayList<>();
    private final WorkHoursControlAction action;
    private final ModalService modalService;

    WorkHoursControlActivityAdapter(LayoutInflater inflater, WorkHoursControlAction action, ModalService modalService) {
        this.inflater = inflater;
        this.action = action;
        this.modalService = modalService;
    }

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        final ActivityWorkHoursControlItemBinding databinding = DataBindingUtil.inflate(inflater, R.layout.activity_work_hours_control_item, parent, false);
        // The inflater's context is kept in the holder to load strings and open dialogs from the
        // row.
        return new InnerViewHolder(databinding, inflater.getContext(), modalService);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
        // Binding replaces the row's model and listener, so a recycled holder reports clicks for
        // the item it currently shows.
        holder.setItem(items.get(position), action);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class InnerViewHolder extends RecyclerView.ViewHolder {

        private final ActivityWorkHoursControlItemBinding databinding;
        private final Context context;
        private final ModalService modalService;

        InnerViewHolder(ActivityWorkHoursControlItemBinding databinding, Context context, ModalService modalService) {
            super(databinding.getRoot());
            this.databinding = databinding;
            this.context = context;
            this.modalService = modalService;
        }

        void setItem(WorkHoursControlItem item, WorkHoursControlAction action) {
            databinding.setModel(item);
            // clicked is the item the binding hands to the listener and is what reaches the
            // action; item, captured at bind time, chooses the dialog text.
            databinding.setListener(clicked -> {
                // A started item names its start option in the message and any other item names
                // its end option; for example started=true uses getWorkRecordTypeStartOption().
                final String recordType = getCorrectWorkRecordType(item);
                modalService.modalFactoryWith(context)
                        .confirm(context.getString(R.string.work_hours_control_confirmation_started, recordType),
                                context.getString(R.string.confirmation),
                                () -> {
                                    // On confirm, the item is passed first to create and then to
                                    // updateWorkRecordCurrent, in that order.
                                    action.create(clicked);
                                    action.updateWorkRecordCurrent(clicked);
                                },
                                () -> {
                                    // On decline the started flag is flipped before saving; for
                                    // example an item showing started=true is stored with
                                    // started=false.
                                    clicked.setStarted(!clicked.isStarted());
                                    action.updateWorkRecordCurrent(clicked);
                                })
                        .show();
            });
        }

        private String getCorrectWorkRecordType(WorkHoursControlItem item) {
            if(item.isStarted()) {
                return context.getString(item.getWorkRecordTypeStartOption().getStringResource());
            } else {
                return context.getString(item.getWorkRecordTypeEndOption().getStringResource());
            }
        }
    }

    public void setData(List<WorkHoursControlItem> dataSet) {
        // The diff is computed and dispatched while items still holds the old rows; the copy below
        // replaces them afterwards.
        final WorkHoursControlDiffCallback diffCallback = new WorkHoursControlDiffCallback(this.items, dataSet);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        diffResult.dispatchUpdatesTo(this);

        this.items.clear();
        // A null dataSet leaves the adapter with no rows.
        if (dataSet != null) {
            this.items.addAll(dataSet);
        }
    }

}
