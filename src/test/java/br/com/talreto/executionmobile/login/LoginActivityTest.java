/*
 * Logs in through LoginActivity on a device set up by configure. A good password ends on
 * MainActivity with the user name and a non-empty token stored. A wrong password and empty fields
 * each show the invalid-credentials text, enable send again and leave the token empty.
 */
package br.com.talreto.executionmobile.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import br.com.talreto.executionmobile.AppTestSupport;
import br.com.talreto.executionmobile.MainActivity;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.preference.Preferences;

import org.junit.Test;

/** Login through LoginActivity and LoginService against the backend stand-in. */
public class LoginActivityTest extends AppTestSupport {

    @Test
    public void goodPasswordOpensMainAndStoresTheSession() throws Exception {
        final LoginActivity login = configure(DEVICE);
        typeLogin(login, "motorista2", "senha456");
        follow(login, MainActivity.class);
        final Preferences preferences = preferences();
        assertEquals("motorista2", preferences.getUser());
        assertFalse(preferences.getToken().isEmpty());
    }

    @Test
    public void wrongPasswordOrEmptyFieldsShowTheBackendsMessage() throws Exception {
        LoginActivity login = configure(DEVICE);
        // Each case starts a fresh LoginActivity, so the error text and button state of the
        // previous attempt don't carry over.
        for (String[] credentials : new String[][] {{USER, "wrong"}, {"", ""}}) {
            login = start(LoginActivity.class);
            final TextView error = login.findViewById(R.id.activity_login_text_view_error);
            final View send = login.findViewById(R.id.activity_login_button_send);
            typeLogin(login, credentials[0], credentials[1]);
            // Together these mark a finished attempt: the error is visible and the send button is
            // enabled again.
            waitFor(() -> error.getVisibility() == View.VISIBLE && send.isEnabled());
            assertEquals(login.getString(R.string.authentication_exception_invalidCredentials), error.getText().toString());
            assertEquals("", preferences().getToken());
        }
    }
}
