/*
 * Shows the stored occurrence causes with their categories in a list and lets the user narrow it
 * by typing in the toolbar search. onCreate binds views and sets up the toolbar, then gets the
 * view model from the injected factory and observes its cause list. Each Resource the view model
 * emits replaces the whole adapter contents. Every change to the query goes straight to
 * setCauseName, so the view model owns the filter and the activity only redraws. Tapping a row
 * starts the new-occurrence form for that row's cause.
 */
package br.com.talreto.executionmobile.occurrence.selection;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.databinding.ActivityOccurrenceSelectionListBinding;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.di.Injectable;
import br.com.talreto.executionmobile.occurrence.NewOccurrenceActivity;
import br.com.talreto.executionmobile.occurrence.OccurrenceCauseAndCategory;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Lists the occurrence causes with their categories, filtered by the text typed in the toolbar
 * search; picking one opens the new occurrence form for that cause.
 */
public class OccurrenceCauseSelectionActivity extends AppCompatActivity implements Injectable {

    /**
     * Bound by ButterKnife.bind in onCreate and null until then; the observer that reads it in
     * showCauses is only registered after binding.
     */
    @BindView(R.id.occurrence_cause_is_empty_message)
    LinearLayout occurrenceCauseIsEmptyMessage;

    /**
     * Must be set before configureView runs, because the view model lookup there is made through
     * this factory.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private OccurrenceCauseSelectionViewModel viewModel;
    /**
     * Created with the activity and kept for its whole life; setData refills it in place instead
     * of swapping in a new adapter.
     */
    private final CauseAdapter adapter = new CauseAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and findViewById, which look views up in
        // it.
        setContentView(R.layout.activity_occurrence_cause_selection);
        ButterKnife.bind(this);

        configureToolbar();
        configureView();
    }

    private void configureToolbar() {
        Toolbar toolbar = findViewById(R.id.occurrence_cause_selection_toolbar);
        // Once the toolbar is installed here, getSupportActionBar returns it on the next line,
        // which is why the null warning is suppressed there.
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //noinspection ConstantConditions
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
    }

    private void configureView() {
        RecyclerView recyclerView = findViewById(R.id.occurrence_cause_selection_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OccurrenceCauseSelectionViewModel.class);
        // The observer is tied to this activity's lifecycle, so showCauses is called only while
        // the screen is active and is dropped when the activity is destroyed.
        viewModel.getOccurrenceCauseAndCategory().observe(this, this::showCauses);
        // No filter at first, so every cause is listed.
        viewModel.setCauseName(null);
    }

    /**
     * Stored causes are shown whatever the status; the empty message appears only once loading is
     * over and nothing is stored.
     */
    private void showCauses(Resource<List<OccurrenceCauseAndCategory>> resource) {
        // Failures are only logged; whatever data the failed Resource carries is still shown
        // below, so an error does not clear the list.
        if (resource.getStatus() == Resource.Status.ERROR || resource.getStatus() == Resource.Status.NETWORK_ERROR) {
            Timber.w("Failed to fetch occurrence causes: %s", resource.getMessage());
        }
        // A null data list becomes an empty one, so neither the adapter nor the emptiness check
        // ever receives null.
        List<OccurrenceCauseAndCategory> causes = resource.getData() == null ? new ArrayList<>() : resource.getData();
        adapter.setData(causes);
        // Example: LOADING with zero causes keeps the message hidden; SUCCESS or ERROR with zero
        // causes shows it; any non-empty list hides it.
        boolean empty = causes.isEmpty() && resource.getStatus() != Resource.Status.LOADING;
        occurrenceCauseIsEmptyMessage.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activty_menu_toolbar, menu);

        MenuItem item = menu.findItem(R.id.activity_menu_toolbar_search);
        // The cast assumes the menu item's action view is an androidx SearchView.
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setQueryHint(getString(R.string.monitorable_search));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only takes focus away from the field, because filtering has already
                // happened on each keystroke; returning true marks the event as handled.
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Every change goes to the view model as typed, including an empty string when the
                // field is cleared, and the view model decides how that string filters.
                viewModel.setCauseName(query);
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves exactly like Back, so the user returns to whatever screen Back would show
        // rather than to a declared parent.
        onBackPressed();
        return true;
    }

    /**
     * Keeps its own list and copies into it, so later changes to a list passed to setData do not
     * reach the rows.
     */
    private static class CauseAdapter extends RecyclerView.Adapter<CauseViewHolder> {

        private final List<OccurrenceCauseAndCategory> causes = new ArrayList<>();

        @NonNull
        @Override
        public CauseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ActivityOccurrenceSelectionListBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.activity_occurrence_selection_list, parent, false);
            return new CauseViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull CauseViewHolder holder, int position) {
            holder.setCause(causes.get(position));
        }

        @Override
        public int getItemCount() {
            return causes.size();
        }

        void setData(List<OccurrenceCauseAndCategory> causes) {
            this.causes.clear();
            this.causes.addAll(causes);
            // Every row is redrawn without item animations, since each emission replaces the
            // entire list.
            notifyDataSetChanged();
        }
    }

    private static class CauseViewHolder extends RecyclerView.ViewHolder {

        private final ActivityOccurrenceSelectionListBinding binding;

        CauseViewHolder(ActivityOccurrenceSelectionListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Runs on every bind, so when a recycled row shows a different cause, the click listener
         * is replaced along with the text.
         */
        void setCause(OccurrenceCauseAndCategory causeAndCategory) {
            binding.setOccurrenceCause(causeAndCategory.getOccurrenceCause());
            binding.setOccurrenceCategory(causeAndCategory.getOccurrenceCategory());
            // The row itself is the click target; the form is opened for the cause shown.
            binding.getRoot().setOnClickListener(view -> view.getContext().startActivity(
                    NewOccurrenceActivity.createNewOccurrenceWithCause(view.getContext(), causeAndCategory.getOccurrenceCause())));
        }
    }
}
