/*
 * Turns REST extensions into Extension objects tagged with the given monitorable id, copying each
 * value field unchanged.
 */
package br.com.talreto.executionmobile.extension;

import br.com.talreto.monitoring.monitorable.model.rest.extension.RestExtension;

import com.google.common.collect.FluentIterable;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public class ExtensionConverter {

    public static List<Extension> convert(
            int monitorableId,
            @Nullable Collection<RestExtension> extensions
    ) {
        // A null collection yields an immutable empty list rather than null.
        if (extensions == null) {
            return Collections.emptyList();
        }

        // Each element goes through the single-item overload; toList builds an immutable list and
        // rejects null elements with NullPointerException, so the elements must be non-null.
        return FluentIterable.from(extensions)
                .transform(extension -> convert(monitorableId, extension))
                .toList();
    }

    @Nullable
    public static Extension convert(
            int monitorableId,
            @Nullable RestExtension extension
    ) {
        if (extension == null) {
            return null;
        }

        // A null key from the REST object makes the Extension constructor throw
        // NullPointerException.
        return new Extension(
                monitorableId,
                extension.getKey(),
                extension.getTextValue(),
                extension.getFloatValue(),
                extension.getIntegerValue(),
                extension.getInstantValue(),
                extension.getBooleanValue()
        );
    }
}
