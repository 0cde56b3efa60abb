/*
 * Runs the device setup screen. On create it reads a Firebase dynamic link from the launching
 * intent, takes its deviceId and url query parameters and hands them to ConfigurationService. It
 * then reacts to the events that service posts on the default EventBus. ConfigurationUrlReceived
 * fills the model's url, and a ConfigurationEvent either starts LoginActivity on success or shows
 * its message as a validation error. The activity is registered with the bus only between onCreate
 * and onDestroy. All view state lives in ConfigurationActivityModel, which is bound to the layout.
 */
package br.com.talreto.executionmobile.configuration;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.TokenInterceptor;
import br.com.talreto.executionmobile.databinding.ActivityConfigurationBinding;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.di.Injectable;
import br.com.talreto.executionmobile.login.LoginActivity;
import br.com.talreto.executionmobile.modal.ModalService;
import br.com.talreto.executionmobile.preference.Preferences;

import butterknife.ButterKnife;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class ConfigurationActivity extends AppCompatActivity implements Injectable, TokenInterceptor.UnauthenticatedActivity {
    /**
     * Read in onCreate to set the model's loadingDisabled flag; when the extra is absent the flag
     * is false.
     */
    public static final String DISABLE_LOADING_VIEWS_INTENT_EXTRA = "DISABLE_LOADING_VIEWS_INTENT_EXTRA";
    @Inject
    Preferences preferences;
    @Inject
    ConfigurationService configurationService;
    @Inject
    ModalService modalService;
    private ConfigurationActivityModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the dynamic link lookup starts, so the events
        // ConfigurationService posts during configure can reach this activity; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        ActivityConfigurationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration);
        ButterKnife.bind(this);
        // The model must exist before the link lookup, because the link listeners and both event
        // handlers write to it.
        model = new ConfigurationActivityModel();
        model.setLoadingDisabled(getIntent().getBooleanExtra(DISABLE_LOADING_VIEWS_INTENT_EXTRA, false));
        binding.setModel(model);

        configureFirebaseDynamicLink();

    }

    private void configureFirebaseDynamicLink() {
        Timber.d("configuring dynamic link");
        // Both listeners are tied to this activity, so the Task API drops them once the activity
        // stops.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(this, this::linkLoaded)
                .addOnFailureListener(this, e -> {
                    Timber.w(e, "Failed to configure app with dynamic link");
                    model.setUrlValidationError(e.getMessage());
                });
    }

    /**
     * A successful lookup can still carry no link: null data and a null Uri each set their own
     * error message, and only a present Uri reaches configure. A missing query parameter is passed
     * on as null.
     */
    private void linkLoaded(PendingDynamicLinkData data) {
        if (data == null) {
            Timber.w("Null link data");
            model.setUrlValidationError(getString(R.string.configuration_link_pending));
        } else {
            final Uri linkData = data.getLink();
            if (linkData != null) {
                Timber.d("Link retrieved: %s", linkData);
                configure(linkData.getQueryParameter("deviceId"), linkData.getQueryParameter("url"));
            } else {
                Timber.w("Null link");
                model.setUrlValidationError(getString(R.string.failure_to_find_deep_link));
            }
        }
    }

    private void configure(String deviceId, String configurationUrl) {
        configurationService.configure(deviceId, configurationUrl);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigurationUrlReceived(final ConfigurationUrlReceived event) {
        Timber.d("onConfigurationUrlReceived: %s", event);
        model.setUrl(event.getConfigurationUrl());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigurationEvent(ConfigurationEvent event) {
        Timber.d("onConfigurationEvent: %s", event);
        if (event.isSuccess()) {
            // This activity is not finished here, so it stays behind LoginActivity.
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            model.setUrlValidationError(event.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Timber.d("Unregistering from event bus");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        Timber.d("Back pressed");
        // Back asks for confirmation first, and confirming moves the whole task to the background
        // instead of finishing the activity.
        modalService.modalFactoryWith(this).warning(getString(R.string.want_application_close), () -> {
            moveTaskToBack(true);
        }).show();
    }
}
