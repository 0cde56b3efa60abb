/*
 * Shows a pull-to-refresh, searchable list of events, each event grouped with the monitorables it
 * touches. onCreate sets up the toolbar, then the swipe layout, then the list and view model; the
 * swipe layout must exist first because the load observers registered in configureView switch its
 * spinner. Each typed query goes to the view model's filter. The event LiveData is regrouped per
 * event and handed to the adapter, while the two load streams drive the spinner and the error
 * modal.
 */
package br.com.talreto.executionmobile.event;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.MainActivity;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.di.Injectable;
import br.com.talreto.executionmobile.exception.RemoteMessageHandler;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import javax.inject.Inject;

public class EventActivity extends AppCompatActivity implements Injectable {

    /**
     * Read once in configureView to get the EventViewModel, so it must be set before onCreate
     * reaches that step.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    RemoteMessageHandler remoteMessageHandler;

    /**
     * Its spinner state is rewritten by every emission of either load stream.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private EventAdapter adapter;
    /**
     * Assigned in configureView, after configureSwipe registers a lambda that reads it; the lambda
     * reads the field at pull time, not at registration.
     */
    private EventViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event);

        configureToolbar();
        configureSwipe();
        configureView();
    }

    private void configureToolbar() {
        Toolbar toolbar = findViewById(R.id.activity_event_toolbar);
        // After this call getSupportActionBar returns the toolbar's bar, so the next line skips a
        // null check.
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //noinspection ConstantConditions
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
    }

    private void configureSwipe() {
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(() -> viewModel.forceReload());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activty_menu_toolbar, menu);

        MenuItem item = menu.findItem(R.id.activity_menu_toolbar_search);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);

        ((ImageView) searchView.findViewById(R.id.search_mag_icon)).setImageResource(R.drawable.ic_search_white_24dp);
        ((ImageView) searchView.findViewById(R.id.search_close_btn)).setImageResource(R.drawable.ic_close_white_24dp);

        searchView.setQueryHint(searchView.getContext().getString(R.string.monitorable_search));

        EditText searchPlate = searchView.findViewById(R.id.search_src_text);
        //noinspection deprecation
        searchPlate.setTextAppearance(getApplicationContext(), R.style.searchViewAppearance);
        searchPlate.setHintTextColor(getResources().getColor(R.color.white));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only hides the keyboard, since filtering already happened on each
                // text change; returning true tells SearchView the event was handled.
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Each keystroke re-filters, including clearing the box, which passes an empty
                // string rather than null.
                viewModel.filterByMonitorable(query);
                return true;
            }
        });

        return true;
    }

    /**
     * Back always returns to the main screen, clearing this one and any screen above the main
     * screen from the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // With SINGLE_TOP, the main screen left on top by CLEAR_TOP gets the intent instead of
        // being recreated; super is not called, so the default finish does not run here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void configureView() {
        adapter = new EventAdapter(getLayoutInflater());

        RecyclerView recyclerView = findViewById(R.id.activity_event_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EventViewModel.class);
        // Starts with a null filter before findEvents is observed; the search box later sends its
        // typed text through the same call.
        viewModel.filterByMonitorable(null);

        // Both loads share one observer shape, so whichever emitted last decides the spinner: one
        // finishing can stop it while the other is still loading.
        viewModel.loadOccurrences().observe(this, getResourceObserver());

        viewModel.loadTransitionComments().observe(this, getResourceObserver());

        viewModel.findEvents().observe(this, events -> {
            // LinkedHashMultimap drops a repeated event and monitorable pair, and keys on Event
            // equality, keeping the loaded order of the events.
            final Multimap<Event, PersistentMonitorableIdentifier> multimap = LinkedHashMultimap.create();
            for (final Event event : events) {
                // Example: rows A/M1, A/M2, B/M1 with the two A rows equal as Events give A with
                // [M1, M2] and B with [M1].
                multimap.put(event, event.getMonitorable());
            }

            // asMap yields one entry per distinct event in first-seen order; toList copies the
            // result into an immutable list for the adapter.
            adapter.setData(FluentIterable.from(multimap.asMap().entrySet())
                    .transform(entry -> new EventAndMonitorables(entry.getKey(), entry.getValue()))
                    .toList());
        });

        viewModel.forceReload();
    }

    private <T> Observer<Resource<List<T>>> getResourceObserver() {
        return resource -> {
            // The spinner shows only while the status is LOADING.
            swipeRefreshLayout.setRefreshing(resource.getStatus().equals(Resource.Status.LOADING));

            if (resource.getMessage() != null) {
                ExceptionMessages exceptionMessages = resource.getMessage().getIfNotHandled();
                // A null from getIfNotHandled means no modal is shown for this emission.
                if (exceptionMessages != null) {
                    remoteMessageHandler.showModal(exceptionMessages, this);
                }
            }
        };
    }
}
