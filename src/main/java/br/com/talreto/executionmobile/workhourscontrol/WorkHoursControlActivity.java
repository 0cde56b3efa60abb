/*
 * Screen that lists the current work-record types and passes the user's confirmed choices to
 * WorkHoursControlViewModel. viewModelFactory and modalService are filled by Dagger and must be
 * set before configureView uses them. onCreate sets up the toolbar, then configureView builds the
 * adapter, obtains the view model and observes its items, so each new list reaches the adapter.
 * The activity passes itself to the adapter as the WorkHoursControlAction, so create and
 * updateWorkRecordCurrent calls from rows go to the view model.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.di.Injectable;
import br.com.talreto.executionmobile.modal.ModalService;
import br.com.talreto.executionmobile.workhourscontrol.model.WorkHoursControlItem;

import javax.inject.Inject;

public class WorkHoursControlActivity extends AppCompatActivity implements Injectable, WorkHoursControlAction {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    ModalService modalService;

    private WorkHoursControlViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_hours_control);

        final Toolbar toolbar = findViewById(R.id.activity_work_hours_control_toolbar);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        // The layout's toolbar was just installed as the support action bar, so
        // getSupportActionBar is expected to return it here.
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        final Drawable drawable = toolbar.getNavigationIcon();
        assert drawable != null;
        // The navigation icon is read after setDisplayHomeAsUpEnabled(true), so this tint must
        // stay after that call to find the up arrow.
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        this.configureView();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button and returns to the previous screen
        // instead of a declared parent.
        onBackPressed();
        return true;
    }

    private void configureView() {
        final WorkHoursControlActivityAdapter adapter = new WorkHoursControlActivityAdapter(getLayoutInflater(), this, modalService);
        final RecyclerView recyclerView = findViewById(R.id.activity_work_hours_control_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // viewModel is only assigned here, so create and updateWorkRecordCurrent rely on
        // configureView having run in onCreate.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WorkHoursControlViewModel.class);
        // Each list the view model emits goes to setData, which diffs it against the rows already
        // shown; observation is tied to this activity's lifecycle.
        viewModel.getItems().observe(this, adapter::setData);
    }

    @Override
    public void create(WorkHoursControlItem item) {
        viewModel.create(item);
    }

    @Override
    public void updateWorkRecordCurrent(WorkHoursControlItem item) {
        viewModel.updateWorkRecordCurrent(item);
    }
}
