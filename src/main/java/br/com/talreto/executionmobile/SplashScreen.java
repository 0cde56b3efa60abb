/*
 * Chooses the first real screen at startup. With no server URL stored it opens
 * ConfigurationActivity; otherwise LoginService validates the token, and the success callback
 * opens MainActivity while the error callback opens LoginActivity. Because goToDestinationActivity
 * runs inside onCreate, loginService and preferences must already be injected by then.
 */
package br.com.talreto.executionmobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import br.com.talreto.executionmobile.api.TokenInterceptor;
import br.com.talreto.executionmobile.configuration.ConfigurationActivity;
import br.com.talreto.executionmobile.di.Injectable;
import br.com.talreto.executionmobile.login.LoginActivity;
import br.com.talreto.executionmobile.login.LoginService;
import br.com.talreto.executionmobile.preference.Preferences;

import javax.inject.Inject;

import timber.log.Timber;

public class SplashScreen extends AppCompatActivity implements Injectable, TokenInterceptor.UnauthenticatedActivity {

  @Inject
  LoginService loginService;

  @Inject
  Preferences preferences;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash_screen);
    hideNavigationBar();
    goToDestinationActivity();
  }

  /**
   * Esconde a navigation bar e a status bar.
   */
  private void hideNavigationBar() {
    // Without an immersive flag, Android shows the system bars again on the user's first touch.
    getWindow().getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
    );
  }

  public void goToDestinationActivity() {
    // An empty stored URL is taken as the app not yet being configured.
    if (preferences.getUrl().isEmpty()) {
      Timber.d("App not configured");
      openActivity(ConfigurationActivity.class);
    } else {
      Timber.d("validating token");
      // The callbacks are method references, so which thread opens the next screen depends on how
      // LoginService invokes them.
      loginService.validateToken(
          this::validateSuccessCallback,
          this::validateErrorCallback
      );
    }
  }

  private void validateSuccessCallback() {
    openActivity(MainActivity.class);
  }

  private void validateErrorCallback() {
    openActivity(LoginActivity.class);
  }

  /**
   * Calling finish after starting the next activity removes the splash from the back stack, and
   * the fade transition must be set after startActivity to take effect.
   */
  private void openActivity(Class<? extends Activity> activityClass) {
    Timber.d("Opening activity %s", activityClass);
    Intent homeIntent = new Intent(this, activityClass);
    startActivity(homeIntent);
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    finish();
  }
}
