/*
 * Formats a locality label through the shared name-versus-source-id rule, and a null locality
 * yields null.
 */
package br.com.talreto.executionmobile.formatter;

import br.com.talreto.monitoring.monitorable.model.api.Locality;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;

import javax.inject.Inject;

public class LocalityFormatter {

  private final ExternalizableEntityFormatter entityFormatter;

  @Inject
  LocalityFormatter(ExternalizableEntityFormatter entityFormatter) {
    this.entityFormatter = entityFormatter;
  }

  public String format(Locality locality) {
    if (locality == null) {
      return null;
    }

    // The description is copied, but the shared formatter reads only the name and the source id.
    return entityFormatter.format(new RestExternalEntity(locality.getSourceId(), locality.getName(),
        locality.getDescription()));
  }

}
