/*
 * Maps REST extension objects onto ItemExtension instances for a given item id, copying the key
 * and the five typed values unchanged and leaving the id unset. The collection form applies the
 * single-object form to each element.
 */
package br.com.talreto.executionmobile.monitorableitem.extension;

import br.com.talreto.monitoring.monitorable.model.rest.extension.RestExtension;

import com.google.common.collect.FluentIterable;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ItemExtensionConverter {

    /**
     * A null collection gives an empty list; otherwise the result is an immutable list in the
     * source's iteration order.
     */
    public static List<ItemExtension> convert(final int itemId, final Collection<RestExtension> extensions) {
        if (extensions == null) {
            return Collections.emptyList();
        }

        return FluentIterable.from(extensions)
                .transform(extension -> convert(itemId, extension))
                .toList();
    }

    /**
     * A null extension maps to null, and a null key makes the ItemExtension constructor throw.
     */
    @SuppressWarnings("WeakerAccess")
    public static ItemExtension convert(final int itemId, final RestExtension extension) {
        if (extension == null) {
            return null;
        }

        return new ItemExtension(itemId,
                extension.getKey(),
                extension.getTextValue(),
                extension.getFloatValue(),
                extension.getIntegerValue(),
                extension.getInstantValue(),
                extension.getBooleanValue());
    }

}
