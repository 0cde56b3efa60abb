/*
 * Shows a title-less dialog listing the monitorable identifiers given to its constructor. onCreate
 * sets the layout and binds the recycler view field. configureView then attaches a new adapter and
 * fills it once from the stored collection.
 */
package br.com.talreto.executionmobile.event;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Collection;

import javax.annotation.Nonnull;

public class MonitorableListDialog extends Dialog {
    private final Collection<PersistentMonitorableIdentifier> monitorables;
    @BindView(R.id.recyclerView_monitorables)
    RecyclerView recyclerViewMonitorables;

    /**
     * Only the reference to the collection is kept, and it is read at creation. Changes made to it
     * before the dialog is first created are therefore shown.
     */
    MonitorableListDialog(@NonNull Context context, @Nonnull Collection<PersistentMonitorableIdentifier> monitorables) {
        super(context);
        this.monitorables = monitorables;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.monitorable_list_dialog);
        // Binding must come after setContentView so the recycler view exists in the window to be
        // found.
        ButterKnife.bind(this);

        configureView();
    }

    private void configureView() {
        MonitorableAdapter monitorableAdapter = new MonitorableAdapter();
        recyclerViewMonitorables.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerViewMonitorables.setAdapter(monitorableAdapter);

        monitorableAdapter.setData(monitorables);
    }
}
