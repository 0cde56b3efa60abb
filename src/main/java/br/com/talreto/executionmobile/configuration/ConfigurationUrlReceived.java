/*
 * Immutable event carrying the url that ConfigurationService received. It is posted before any
 * setup work, and the activity reads it to show the url. Equality and hashCode depend only on the
 * url, with two null urls counted as equal, and toString leaves a null url out.
 */
package br.com.talreto.executionmobile.configuration;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

class ConfigurationUrlReceived {
    private final String configurationUrl;

    ConfigurationUrlReceived(String configurationUrl) {
        this.configurationUrl = configurationUrl;
    }

    String getConfigurationUrl() {
        return configurationUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConfigurationUrlReceived that = (ConfigurationUrlReceived) o;
        return Objects.equal(configurationUrl, that.configurationUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(configurationUrl);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                          .omitNullValues()
                          .add("configurationUrl", configurationUrl)
                          .toString();
    }
}
