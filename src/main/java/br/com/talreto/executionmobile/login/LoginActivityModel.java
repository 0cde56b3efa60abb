package br.com.talreto.executionmobile.login;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import br.com.talreto.executionmobile.BR;

import com.google.common.base.Strings;

/**
 * State of the login screen: the credentials typed in, whether a login is running and the last
 * error message.
 */
public class LoginActivityModel extends BaseObservable {

    /**
     * The fields start empty rather than null, so bound views and the error check see a string
     * until a setter passes null.
     */
    private String user = "";
    private String password = "";
    private boolean loadingLogin;
    private String errorMessage = "";

    @Bindable
    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
        // Every setter notifies, even when the value is unchanged, so bound views refresh on each
        // call.
        notifyPropertyChanged(BR.user);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    @Bindable
    public boolean isLoadingLogin() {
        return loadingLogin;
    }

    public void setLoadingLogin(boolean loadingLogin) {
        this.loadingLogin = loadingLogin;
        notifyPropertyChanged(BR.loadingLogin);
    }

    @Bindable
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        // This notification also refreshes isErrorMessageReceived, which is declared as depending
        // on errorMessage.
        notifyPropertyChanged(BR.errorMessage);
    }

    /**
     * An empty message, as set when a new login starts, counts as no error.
     */
    @Bindable("errorMessage")
    public boolean isErrorMessageReceived() {
        // A null message also counts as no error.
        return !Strings.isNullOrEmpty(errorMessage);
    }
}
