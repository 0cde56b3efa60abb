/*
 * Builds an entity's display label from its name and source id.
 */
package br.com.talreto.executionmobile.formatter;

import br.com.talreto.monitoring.monitorable.model.api.ExternalEntity;

import com.google.common.base.Objects;

import javax.inject.Inject;

public class ExternalizableEntityFormatter {

  @Inject
  ExternalizableEntityFormatter() {
  }

  public String format(ExternalEntity externalizableEntity) {
    if (externalizableEntity == null) {
      return null;
    }

    String sourceId = externalizableEntity.getSourceId();
    String name = externalizableEntity.getName();
    // Objects.equal handles nulls. Name "Pump" with id "P7" gives "Pump - P7", and matching values
    // give just the name.
    return Objects.equal(name, sourceId) ? name : name + " - " + sourceId;
  }

}
