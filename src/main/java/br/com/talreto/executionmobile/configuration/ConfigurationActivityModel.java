/*
 * Holds the observable view state of the configuration screen: the received url, a validation
 * error message and a loading-disabled flag, plus derived flags that the layout binds to. Each
 * setter calls notifyPropertyChanged so bound views refresh. isUrlReceived and isUrlValidated name
 * the properties they depend on, so they are recomputed when url or urlValidationError change.
 */
package br.com.talreto.executionmobile.configuration;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import br.com.talreto.executionmobile.BR;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class ConfigurationActivityModel extends BaseObservable {

    private String url;
    private boolean urlReadError;
    private String urlValidationError;
    private boolean loadingDisabled;

    @Bindable
    public String getUrl() {
        return url;
    }

    void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
    }

    /**
     * Depends on url, so setUrl's notification also refreshes this flag; a null url means no link
     * has been handled yet.
     */
    @Bindable("url")
    public boolean isUrlReceived() {
        return url != null;
    }

    @Bindable
    public boolean isUrlReadError() {
        return urlReadError;
    }

    @Bindable
    public String getUrlValidationError() {
        return urlValidationError;
    }

    void setUrlValidationError(String urlValidationError) {
        this.urlValidationError = urlValidationError;
        notifyPropertyChanged(BR.urlValidationError);
    }

    /**
     * True only when a url has arrived and no error is set. For example, url set with a null error
     * gives true, while any error message, even one that arrives after the url, gives false.
     */
    @Bindable({"urlReceived", "urlValidationError"})
    public boolean isUrlValidated() {
        return isUrlReceived() && getUrlValidationError() == null;
    }

    @Bindable("loadingDisabled")
    public boolean isLoadingDisabled() {
        return loadingDisabled;
    }

    public void setLoadingDisabled(boolean loadingDisabled) {
        this.loadingDisabled = loadingDisabled;
        notifyPropertyChanged(BR.loadingDisabled);
    }

    /**
     * Equality and hashCode compare url, urlReadError and urlValidationError only, so models that
     * differ only in loadingDisabled are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConfigurationActivityModel that = (ConfigurationActivityModel) o;
        return urlReadError == that.urlReadError &&
                Objects.equal(url, that.url) &&
                Objects.equal(urlValidationError, that.urlValidationError);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url, urlReadError, urlValidationError);
    }

    @Override
    public String toString() {
        // omitNullValues drops a null url or error from the text, while the boolean fields always
        // appear.
        return MoreObjects.toStringHelper(this)
                          .omitNullValues()
                          .add("url", url)
                          .add("urlReadError", urlReadError)
                          .add("urlValidationError", urlValidationError)
                          .add("loadingDisabled", loadingDisabled)
                          .toString();
    }
}
