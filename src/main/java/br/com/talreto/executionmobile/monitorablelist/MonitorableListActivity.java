/*
 * Lists monitorables of one type. onCreate gets the view model, sets the type parsed from the
 * intent and observes the monitorable list, which rebuilds one row per monitorable on each change.
 * Each row's buttons either start the details or map activity with the monitorable's id as an int
 * extra, or open a confirmation modal whose accept action calls finish on the view model. The
 * finish result is observed and shown as the server's messages on success, or as error messages
 * otherwise. The three injected fields must be set before onCreate.
 */
package br.com.talreto.executionmobile.monitorablelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.MainActivity;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.EventWrapper;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.databinding.ActivityMainListMonitorablesLayoutBinding;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.di.Injectable;
import br.com.talreto.executionmobile.exception.RemoteMessageHandler;
import br.com.talreto.executionmobile.maps.MapsActivity;
import br.com.talreto.executionmobile.modal.ModalService;
import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.executionmobile.monitorabledetails.MonitorableDetailsActivity;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the monitorables of the type named in the intent (MainActivity.KEY_MONITORABLE_TYPE). Each
 * row opens the monitorable's details or map, or finishes it.
 */
public class MonitorableListActivity extends AppCompatActivity implements Injectable {
    /**
     * Extra holding the monitorable id for the screens opened from a row.
     */
    public static final String KEY_MONITORABLE_ID = "br.com.talreto.executionmobile.monitorablelist.MonitorableListActivity.ID";

    /**
     * Used only in onCreate to build the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    RemoteMessageHandler remoteMessageHandler;
    @Inject
    ModalService modalService;

    /**
     * The container that rows are inflated into and cleared from.
     */
    private LinearLayout monitorablesLayout;
    /**
     * Comes from ViewModelProviders, so it survives configuration changes; setType is still called
     * again on each onCreate.
     */
    private MonitorableListViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitorable_list);
        monitorablesLayout = findViewById(R.id.activity_monitorable_list_monitorables);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MonitorableListViewModel.class);
        // Throws when the intent names no type or an unknown one.
        viewModel.setType(StandardMonitorableType.valueOf(getIntent().getStringExtra(MainActivity.KEY_MONITORABLE_TYPE)));
        // observe ties delivery to this activity's lifecycle, so showMonitorables runs only while
        // the activity is started.
        viewModel.getMonitorables().observe(this, this::showMonitorables);
    }

    /**
     * The rows are rebuilt on each change, so a finished monitorable shows its new state at once.
     */
    private void showMonitorables(List<Monitorable> monitorables) {
        // Clearing first stops rows from piling up. For example, three monitorables followed by an
        // update with two leaves two rows, not five.
        monitorablesLayout.removeAllViews();
        for (Monitorable monitorable : monitorables) {
            // Passing true attaches each row to the layout as it is inflated.
            ActivityMainListMonitorablesLayoutBinding row = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main_list_monitorables_layout, monitorablesLayout, true);
            row.setMonitorable(monitorable);
            // Each lambda captures the monitorable of its own loop pass, so a tap acts on that
            // row's monitorable.
            row.imageViewMonitorableInfo.setOnClickListener(view -> open(MonitorableDetailsActivity.class, monitorable));
            row.imageViewMonitorableMap.setOnClickListener(view -> open(MapsActivity.class, monitorable));
            row.imageViewMonitorableFinish.setOnClickListener(view -> confirmFinish(monitorable));
            // Applies the bindings now instead of on the next frame, so the row shows its data as
            // soon as it is added.
            row.executePendingBindings();
        }
    }

    private void open(Class<? extends Activity> activity, Monitorable monitorable) {
        // getId() is boxed, so intValue throws NullPointerException on a null id. The details
        // screen reads this extra with getInt.
        startActivity(new Intent(this, activity).putExtra(KEY_MONITORABLE_ID, monitorable.getId().intValue()));
    }

    private void confirmFinish(Monitorable monitorable) {
        // finishMonitorable runs only from the accept callback of this modal.
        modalService.modalFactoryWith(this)
                .confirm(R.string.monitorable_finish_confirmation, () -> finishMonitorable(monitorable))
                .show();
    }

    /**
     * The send gives exactly one result: the server's messages or the error. Offline the finishing
     * is still kept and sent later.
     */
    private void finishMonitorable(Monitorable monitorable) {
        // Each call observes the LiveData returned by this call to finish, with this activity as
        // its owner.
        viewModel.finish(monitorable).observe(this, this::showResult);
    }

    private void showResult(Resource<List<RestRemoteMessage>> resource) {
        // On success the messages go to the handler and the error branch is skipped.
        if (resource.isSuccess()) {
            remoteMessageHandler.showModal(resource.getData(), this);
            return;
        }
        // Any resource that is not a success reaches here; a modal opens only when getIfNotHandled
        // returns something other than null.
        ExceptionMessages exceptionMessages = EventWrapper.getIfNotHandled(resource.getMessage());
        if (exceptionMessages != null) {
            remoteMessageHandler.showModal(exceptionMessages, this);
        }
    }
}
