package br.com.talreto.executionmobile.attachment;

import android.net.Uri;

import javax.inject.Inject;

/**
 * Reads a stored attachment path back as a uri, the reverse of {@link PathConverter}.
 */
public class UriService {

    @Inject
    UriService() {
    }

    /**
     * Malformed paths are not rejected here; Uri.parse does not validate them.
     */
    public Uri parse(String path) {
        return Uri.parse(path);
    }
}
