package br.com.talreto.executionmobile.workhourscontrol;

import androidx.recyclerview.widget.DiffUtil;

import br.com.talreto.executionmobile.workhourscontrol.model.WorkHoursControlItem;

import java.util.Collections;
import java.util.List;

/**
 * Compares two lists of work hours items: an item is the same one when it pairs the same start and
 * end record types, and unchanged when it is equal. A null list counts as empty.
 */
class WorkHoursControlDiffCallback extends DiffUtil.Callback {

    private final List<WorkHoursControlItem> oldItems;
    private final List<WorkHoursControlItem> newItems;

    WorkHoursControlDiffCallback(List<WorkHoursControlItem> oldItems, List<WorkHoursControlItem> newItems) {
        // Null lists become empty ones so the size and get calls below need no null checks.
        this.oldItems = oldItems == null ? Collections.emptyList() : oldItems;
        this.newItems = newItems == null ? Collections.emptyList() : newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        WorkHoursControlItem oldItem = oldItems.get(oldItemPosition);
        WorkHoursControlItem newItem = newItems.get(newItemPosition);
        // Options are compared with ==. Two items that pair the same start and end types count as
        // the same row even if other fields differ. areContentsTheSame then decides whether to
        // redraw.
        return oldItem.getWorkRecordTypeStartOption() == newItem.getWorkRecordTypeStartOption()
                && oldItem.getWorkRecordTypeEndOption() == newItem.getWorkRecordTypeEndOption();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // This runs only for pairs matched above. A difference that equals ignores will not redraw
        // the row.
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
