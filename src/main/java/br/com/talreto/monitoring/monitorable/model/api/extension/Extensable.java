/*
 * Marks a type that exposes a set of its extensions.
 */
package br.com.talreto.monitoring.monitorable.model.api.extension;

import java.util.Set;

public interface Extensable {

    Set<? extends Extension> getExtensions();

}
