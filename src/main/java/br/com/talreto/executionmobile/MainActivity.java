/*
 * Runs the home screen: it shows the monitorables that the view model loads, grouped by type, with
 * a navigation drawer, a floating menu for reporting occurrences, and snackbars for lost
 * connection and newer builds. onCreate sets things up in a fixed order: content view, then view
 * binding, then drawer and navigation, then the view model, then the refresh and connectivity
 * observers, then the empty state. Each grouped emission replaces the monitorables field, and that
 * field then decides which drawer items show, whether the list or the empty view is visible, the
 * toolbar title and a new fragment. Remote config is fetched in the background and, once active,
 * sets the privacy policy link and the update warning.
 */
package br.com.talreto.executionmobile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.api.EventWrapper;
import br.com.talreto.executionmobile.connection.ConnectionService;
import br.com.talreto.executionmobile.connection.NetworkStateChangeReceiver;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.di.Injectable;
import br.com.talreto.executionmobile.event.EventActivity;
import br.com.talreto.executionmobile.exception.RemoteMessageHandler;
import br.com.talreto.executionmobile.formatter.DurationFormatter;
import br.com.talreto.executionmobile.location.LocationService;
import br.com.talreto.executionmobile.login.LoginService;
import br.com.talreto.executionmobile.modal.ModalService;
import br.com.talreto.executionmobile.monitorable.MonitorableFragment;
import br.com.talreto.executionmobile.monitorable.MonitorableGrouperService;
import br.com.talreto.executionmobile.monitorable.MonitorableViewModel;
import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.executionmobile.monitorable.repo.MonitorableTypeConverter;
import br.com.talreto.executionmobile.monitorablelist.MonitorableListActivity;
import br.com.talreto.executionmobile.occurrence.OccurrenceDelayDialog;
import br.com.talreto.executionmobile.occurrence.OccurrenceRepository;
import br.com.talreto.executionmobile.occurrence.OccurrenceService;
import br.com.talreto.executionmobile.occurrence.OccurrenceSpentDialog;
import br.com.talreto.executionmobile.occurrence.selection.OccurrenceCauseSelectionActivity;
import br.com.talreto.executionmobile.workhourscontrol.WorkHoursControlActivity;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class MainActivity extends AppCompatActivity
        implements
            Injectable,
            NavigationView.OnNavigationItemSelectedListener {
    /**
     * Intent extra key; the drawer puts one of the three type strings below under it when opening
     * the list screen.
     */
    public static final String KEY_MONITORABLE_TYPE = "br.com.talreto.executionmobile.MainActivity.TYPE";

    public static final String MONITORABLE_TYPE_TRIP = "TRIP";
    public static final String MONITORABLE_TYPE_DOCUMENT = "DOCUMENT";
    public static final String MONITORABLE_TYPE_INVOICE = "INVOICE";

    @Inject
    OccurrenceRepository occurrenceRepository;
    @Inject
    LocationService locationService;
    @Inject
    OccurrenceService occurrenceService;
    @Inject
    DurationFormatter durationFormatter;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    MonitorableGrouperService monitorableGrouperService;
    @Inject
    MonitorableTypeConverter monitorableTypeConverter;
    @Inject
    RemoteMessageHandler remoteMessageHandler;
    @Inject
    LoginService loginService;
    @Inject
    ConnectionService connectionService;
    @Inject
    FirebaseRemoteConfig firebaseRemoteConfig;
    @Inject
    ModalService modalService;

    @BindView(R.id.nav_view)
    NavigationView navigationView;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.activity_main_no_monitorable)
    View noMonitorableView;

    @BindView(R.id.main_activity_fragment)
    View monitorableFragment;
    @BindView(R.id.refreshSwipe)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.activity_main_fab)
    FloatingActionMenu floatingActionButton;
    /**
     * Connectivity warning, built once in configureConnectivitySnackbar before the connection
     * observer is registered, then shown or dismissed on each change.
     */
    private Snackbar snackbar;

    /**
     * Scoped to this activity through the injected factory and set in configureViewModel; the
     * refresh listener and the three click handlers read it only after that.
     */
    private MonitorableViewModel viewModel;

    /**
     * Starts as an empty multimap so that code reading it has a value before the first emission;
     * updateMonitorable replaces it whole instead of merging into it.
     */
    private Multimap<StandardMonitorableType, Monitorable> monitorables = HashMultimap.create();

    /**
     * Stays null until remote config yields a non-empty URL; while null, openPrivacyPolicy does
     * nothing.
     */
    private Uri privacyPolicyUri = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, or the bound views could not be
        // found.
        DataBindingUtil.setContentView(this, R.layout.activity_main);
        locationService.startTracking(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        configureDrawer();
        configureNavigationView();
        // Its observers touch refreshLayout and other bound views, so this runs after binding.
        configureViewModel();
        configureRefreshLayout();
        configureConnectivitySnackbar();
        // Begins with the empty state, with the list and the floating menu hidden, until the view
        // model delivers monitorables.
        showMonitorables(false);
        updateRemoteConfigs();
    }

    private void updateRemoteConfigs() {
        // fetchAndActivate completes in the background, and both remote values are read inside the
        // listener, after the fetched values are active. On failure the method only logs, so the
        // privacy item and the update warning are left untouched.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if(!task.isSuccessful()) {
                Timber.w(task.getException(), "Failed to fetch remote config");
                return;
            }
            retrievePrivacyPolicyUri();
            configureUpdateWarningSnack();
        });
    }

    private void retrievePrivacyPolicyUri() {
        final MenuItem item = navigationView.getMenu().findItem(R.id.nav_privacy_policy);
        // Hidden first, so an empty privacy_policy_url returns with the item still hidden and
        // privacyPolicyUri unchanged.
        item.setVisible(false);
        final String uri = firebaseRemoteConfig.getString("privacy_policy_url");
        if(uri.isEmpty()) {
            Timber.w("Privacy policy URI is empty");
            return;
        }
        item.setVisible(true);
        privacyPolicyUri = Uri.parse(uri);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the shared connection flag from the network state at resume; the snackbar observer
        // registered in onCreate reacts to it.
        connectionService.setHasConnection(NetworkStateChangeReceiver.isConnected(this));
        locationService.startTracking(this);
    }

    private void configureDrawer() {
        // The toggle links the toolbar's navigation icon to the drawer; syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
    }

    private void configureNavigationView() {
        navigationView.setNavigationItemSelectedListener(this);
        // Looks up the version text inside the first header view of the navigation view.
        TextView versionName = navigationView.getHeaderView(0).findViewById(R.id.navigation_header_version_name_text);
        versionName.setText(getString(R.string.app_version, "2.1.227"));
    }

    private void configureRefreshLayout() {
        // Pull-to-refresh only asks the view model to reload; the spinner is turned off by the
        // loading observer, not here.
        refreshLayout.setOnRefreshListener(() -> viewModel.refresh());
    }

    private void configureViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MonitorableViewModel.class);
        // Loading starts before the observers attach; LiveData hands its latest value to an
        // observer when it attaches, so a result that arrives in between still reaches the screen.
        viewModel.findCurrentMonitorable();
        viewModel.getLoading().observe(this, refreshLayout::setRefreshing);
        // Errors come wrapped in EventWrapper; a null from getIfNotHandled means there is nothing
        // to show, and no modal opens.
        viewModel.getExceptionMessages().observe(this, this::showErrors);
        viewModel.getMonitorablesByType().observe(this, this::updateMonitorable);
    }

    private void showErrors(EventWrapper<ExceptionMessages> eventWrapper) {
        ExceptionMessages exception = EventWrapper.getIfNotHandled(eventWrapper);
        if(exception != null) {
            remoteMessageHandler.showModal(exception, this);
        }
    }

    /**
     * Stores the new grouping first, because the three steps that follow all read the field.
     */
    private void updateMonitorable(Multimap<StandardMonitorableType, Monitorable> monitorables) {
        this.monitorables = monitorables;
        showMenusOfAvailableMonitorableTypes();
        // An empty multimap shows the empty view; a single TRIP entry, for example, shows the
        // fragment and the floating menu.
        showMonitorables(!monitorables.isEmpty());
        showMonitorableFragment();
    }

    private void showMonitorables(boolean hasMonitorables) {
        floatingActionButton.setClosedOnTouchOutside(true);
        if(hasMonitorables) {
            monitorableFragment.setVisibility(View.VISIBLE);
            floatingActionButton.setVisibility(View.VISIBLE);
            noMonitorableView.setVisibility(View.GONE);
        } else {
            monitorableFragment.setVisibility(View.GONE);
            floatingActionButton.setVisibility(View.GONE);
            noMonitorableView.setVisibility(View.VISIBLE);
        }
    }

    private void showMonitorableFragment() {
        Set<StandardMonitorableType> keys = monitorables.keySet();
        if(keys == null) {
            toolbar.setTitle(R.string.app_name);
        } else {
            // A title is set only when exactly one type is present; with two types, say TRIP and
            // INVOICE, the toolbar keeps its previous title.
            if(keys.size() == 1) {
                setupTitle(Iterables.getOnlyElement(keys));
            }
            // Each update swaps in a new fragment built from the monitorables of every type
            // together.
            MonitorableFragment monitorableFragment = MonitorableFragment.create(monitorables.values());
            getSupportFragmentManager().beginTransaction().replace(R.id.main_activity_fragment, monitorableFragment).commit();
        }


    }

    private void showMenusOfAvailableMonitorableTypes() {
        // All three type items are hidden first, so a type missing from the latest data loses its
        // drawer entry.
        hideTypeItemsOnDrawerMenu();
        for (StandardMonitorableType monitorableType : monitorables.keySet()) {
            showItemOnDrawerMenu(monitorableType);
        }
    }

    private void hideTypeItemsOnDrawerMenu() {
        Menu menu = navigationView.getMenu();
        menu.findItem(R.id.nav_trip).setVisible(false);
        menu.findItem(R.id.nav_document).setVisible(false);
        menu.findItem(R.id.nav_invoice).setVisible(false);
    }

    private void showItemOnDrawerMenu(StandardMonitorableType monitorableType) {
        Menu menu = navigationView.getMenu();
        switch (monitorableType) {
            case TRIP:
                menu.findItem(R.id.nav_trip).setVisible(true);
                break;
            case DOCUMENT:
                menu.findItem(R.id.nav_document).setVisible(true);
                break;
            case INVOICE:
                menu.findItem(R.id.nav_invoice).setVisible(true);
                break;
            // Types other than the three handled here have no drawer item and are only logged.
            default:
                Timber.w("Unknown monitorable type %s", monitorableType);
        }
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // With the drawer closed, back asks for confirmation and then moves the task to the
            // background instead of finishing the activity.
            modalService.modalFactoryWith(this)
                    .warning(getString(R.string.want_application_close), () -> moveTaskToBack(true))
                    .show();

        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_trip:
                startActivity(new Intent(this, MonitorableListActivity.class)
                        .putExtra(KEY_MONITORABLE_TYPE, MONITORABLE_TYPE_TRIP));
                break;
            case R.id.nav_document:
                startActivity(new Intent(this, MonitorableListActivity.class)
                        .putExtra(KEY_MONITORABLE_TYPE, MONITORABLE_TYPE_DOCUMENT));
                break;
            case R.id.nav_invoice:
                startActivity(new Intent(this, MonitorableListActivity.class)
                        .putExtra(KEY_MONITORABLE_TYPE, MONITORABLE_TYPE_INVOICE));
                break;
            case R.id.nav_work_hours_control:
                startActivity(new Intent(this, WorkHoursControlActivity.class));
                break;
            case R.id.nav_logout:
                logout();
                break;
            case R.id.nav_historic:
                startActivity(new Intent(this, EventActivity.class));
                break;
            case R.id.nav_privacy_policy:
                openPrivacyPolicy();
                break;
            default:
                Timber.w("Unkown item clicked %s", item);
                break;
        }
        // The drawer closes for every item, unknown ones included, and returning true marks the
        // item as handled.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @OnClick(R.id.activity_main_fab_occurrence)
    void occurrenceClicked() {
        startActivity(new Intent(this, OccurrenceCauseSelectionActivity.class));
    }

    @OnClick(R.id.activity_main_fab_one_click_occurrence_spent)
    void oneClickOccurrenceSpentClicked() {
        // Both one-click dialogs take the root monitorable identifiers from the view model at
        // click time, not at creation of the activity.
        new OccurrenceSpentDialog(this, remoteMessageHandler, occurrenceService, viewModel.getMonitorablesIdentifierFromRoots(), modalService).show();
    }

    @OnClick(R.id.activity_main_fab_one_click_occurrence_delay)
    void oneClickOccurrenceDelayClicked() {
        new OccurrenceDelayDialog(this, durationFormatter, remoteMessageHandler, occurrenceService, viewModel.getMonitorablesIdentifierFromRoots(), modalService).show();
    }

    private void setupTitle(StandardMonitorableType monitorableType) {
        switch (monitorableType) {
            case TRIP:
                toolbar.setTitle(R.string.trip);
                break;
            case DOCUMENT:
                toolbar.setTitle(R.string.document);
                break;
            case INVOICE:
                toolbar.setTitle(R.string.invoice);
                break;
            default:
                // Any other type falls back to its own name as the title.
                toolbar.setTitle(monitorableType.getName());
        }
    }

    private void logout() {
        // The empty onBackPressed stops the back key from dismissing the dialog while logout is
        // running.
        ProgressDialog progressDialog = new ProgressDialog(this) {
            @Override
            public void onBackPressed() {
            }
        };
        progressDialog.setTitle(R.string.wait);
        progressDialog.setMessage(getString(R.string.logging_out));
        // Touches are blocked on both the activity window and the dialog window until the last
        // callback below clears the activity flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        progressDialog.show();
        // logout takes four callbacks: the first and third show warnings, the second opens
        // SplashScreen, and the fourth restores touch input and closes the progress dialog.
        loginService.logout(
                () -> modalService.modalFactoryWith(this)
                            .warning(R.string.logout_pending_work_hours_control_started)
                            .show(),
                () -> startActivity(new Intent(this, SplashScreen.class)),
                () -> modalService.modalFactoryWith(this)
                            .warning(R.string.logout_pending_tasks)
                            .show(),
                () -> {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        // The activity may already be finishing or destroyed when this runs, and
                        // then the dialog is not dismissed.
                        if (isNotDestroyed() && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
        );
    }

    private boolean isNotDestroyed() {
        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1); on older versions only isFinishing
        // is checked.
        return !isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !isDestroyed());
    }

    private void openPrivacyPolicy() {
        if (privacyPolicyUri != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, privacyPolicyUri));
        }
    }

    private Snackbar createSnack(int text, int duration) {
        // The snackbar is anchored to the main constraint layout, and the text resource is turned
        // into a string first.
        return Snackbar.make(findViewById(R.id.main_activity_constraint_layout), getString(text), duration);
    }

    private void configureConnectivitySnackbar() {
        snackbar = createSnack(R.string.connection_unavailable, Snackbar.LENGTH_INDEFINITE);
        // The red background marks it as the offline warning, unlike the grey update snackbar.
        snackbar.getView().setBackgroundColor(Color.RED);
        connectionService.getHasConnection().observe(this, this::hasConnection);
    }

    /**
     * Reuses the same indefinite snackbar: shown while offline, dismissed once a connection
     * returns.
     */
    private void hasConnection(Boolean hasConnection) {
        if (hasConnection) {
            snackbar.dismiss();
        } else {
            snackbar.show();
        }
    }

    private void configureUpdateWarningSnack() {
        // version code of this build
        long versionCode = BuildConfig.VERSION_CODE;
        // For example, a build with version code 10 and a remote latest_version_code of 12 goes on
        // to show the warning; a remote 10 or lower returns here.
        long latestVersionCode = firebaseRemoteConfig.getLong("latest_version_code");
        if (versionCode >= latestVersionCode) {
            return;
        }
        String downloadLink = firebaseRemoteConfig.getString("latest_version_download_link");
        // Without a download link the warning would have no target, so it is skipped and a log
        // tells which remote key to set.
        if (downloadLink.isEmpty()) {
            Timber.w("App link not defined in remote config. Configure the property %s", "latest_version_download_link");
            return;
        }
        // A local snackbar separate from the connectivity field; its action opens the link and
        // then dismisses itself.
        final Snackbar snackbar = createSnack(R.string.new_version_available, Snackbar.LENGTH_INDEFINITE);
        View snackbarView = snackbar.getView();
        snackbar.setTextColor(Color.BLACK);
        snackbarView.setBackgroundColor(Color.LTGRAY);
        snackbar.setAction(R.string.new_version_available_button, actionView -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(downloadLink));
            startActivity(intent);
            snackbar.dismiss();
        });
        snackbar.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location settings request is handled; RESULT_CANCELED means the user declined
        // the settings change, and an error modal explains it.
        switch (requestCode) {
            case LocationService.REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Timber.d("User accepted location settings resolution");
                        break;
                    case Activity.RESULT_CANCELED:
                        Timber.w("User denied location settings auto resolution");
                        modalService.modalFactoryWith(this)
                                .error(R.string.location_settings_resolution_denied)
                                .show();
                        break;
                    default:
                        Timber.w("Unknown resolution result: %s", resultCode);
                }
        }
    }
}
