/*
 * Opens ConfigurationActivity with a configuration link for a device id and the backend URL, after
 * registering an FCM token. A known device ends on LoginActivity, with the URL and device id
 * stored and the backend holding that FCM token for the device. An unknown device shows the
 * backend's 400 message in the validation text, keeps the URL empty and starts no activity.
 */
package br.com.talreto.executionmobile.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import br.com.talreto.executionmobile.AppTestSupport;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Shadows;

/** Device configuration from the configuration link the driver opens. */
public class ConfigurationActivityTest extends AppTestSupport {

    @Test
    public void linkRegistersDeviceAndTokenStoresUrlAndOpensLogin() throws Exception {
        // The token is registered before the link is opened, since the backend is later expected
        // to hold it for this device.
        fcmTokenRegistered();
        final ConfigurationActivity activity = start(ConfigurationActivity.class, configurationLink("device-002", backend().url()));
        follow(activity, LoginActivity.class);
        assertEquals(backend().url(), activity.preferences.getUrl());
        assertEquals("device-002", activity.preferences.getDeviceId());
        assertEquals(FCM_TOKEN, backend().deviceConfiguration("device-002").getFcmToken());
    }

    @Test
    public void linkOfAnUnknownDeviceShowsTheBackendsMessageAndKeepsNoUrl() throws Exception {
        fcmTokenRegistered();
        final ConfigurationActivity activity = start(ConfigurationActivity.class, configurationLink("device-999", backend().url()));
        final TextView error = activity.findViewById(R.id.activity_configuration_url_validation_error);
        // The error text appears only after the backend answers, so the test waits for it before
        // comparing.
        waitFor(() -> error.getText().length() > 0);
        assertEquals(activity.getString(R.string.configuration_failure_url, 400, "Recurso device-999 (Device) não encontrado."),
                error.getText().toString());
        // An empty string, not null, is what the preferences give when no URL was kept.
        assertEquals("", activity.preferences.getUrl());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
