/*
 * Bad-request subtype for a missing resource. checkNotFound returns a non-null resource unchanged
 * and throws otherwise. The single message uses a fixed key with the id first, then the class
 * name, e.g. parameters [42, "Trip"].
 */
package br.com.talreto.exceptionmessage;

import java.util.Arrays;

public class ResourceNotFoundException extends BadRequestException {

    public static <T extends Object> T checkNotFound(
            T resource,
            String resourceClass,
            Object id
    ) throws ResourceNotFoundException {
        if (resource == null) throw new ResourceNotFoundException(resourceClass, id);
        return resource;
    }

    public ResourceNotFoundException(String resourceClass, Object id) {
        super(ExceptionMessages.from(
                "tracking.exception.resourceNotFound",
                Arrays.asList(id, resourceClass))
        );
    }

}
