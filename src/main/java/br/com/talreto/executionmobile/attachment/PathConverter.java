package br.com.talreto.executionmobile.attachment;

import android.net.Uri;

import com.google.common.collect.FluentIterable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Turns attachment uris into the paths stored with comments and occurrences; {@link UriService}
 * reads them back.
 */
@Singleton
public class PathConverter {

    @Inject
    PathConverter() {
    }

    /**
     * One path per uri, in the same order.
     */
    public List<String> getPaths(List<Uri> uris) {
        return FluentIterable.from(uris)
                .transform(Uri::toString)
                .toList();
    }
}
