/*
 * Login screen that inflates its layout through data binding to a fresh LoginActivityModel and
 * binds the send button with ButterKnife. A send click clears the error text, sets the loading
 * flag and hands the model to LoginService.login, which updates the model asynchronously. Back
 * press asks for confirmation and moves the task to the background instead of finishing the
 * activity.
 */
package br.com.talreto.executionmobile.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.TokenInterceptor;
import br.com.talreto.executionmobile.databinding.ActivityLoginBinding;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.di.Injectable;
import br.com.talreto.executionmobile.modal.ModalService;

import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

public class LoginActivity extends AppCompatActivity implements Injectable, TokenInterceptor.UnauthenticatedActivity {

    @Inject
    LoginService loginService;

    @Inject
    ModalService modalService;

    private LoginActivityModel model;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureContentView();
    }

    private void configureContentView(){
        final ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        ButterKnife.bind(this);
        // The model is created here; onClickListenerSend reads it, so clicks are only valid after
        // this runs.
        binding.setModel(model = new LoginActivityModel());
        // Posts the login warning notification each time the content view is configured.
        loginService.setPersistentNotification();
    }

    @OnClick(R.id.activity_login_button_send)
    void onClickListenerSend() {
        model.setLoadingLogin(true);
        // Clears any message from a previous attempt before the new request starts.
        model.setErrorMessage("");
        loginService.login(this.model, LoginActivity.this);
    }

    @Override
    public void onBackPressed() {
        modalService
            .modalFactoryWith(this)
            .warning(getString(R.string.want_application_close), () -> moveTaskToBack(true))
            .show();
    }
}
