/*
 * Turns drivers into display text by wrapping each driver's source id, name and description in a
 * RestExternalEntity and handing it to the shared entity formatter, while collections become one
 * comma-separated line.
 */
package br.com.talreto.executionmobile.formatter;

import br.com.talreto.monitoring.monitorable.model.api.Driver;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;

import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;

import java.util.Collection;

import javax.inject.Inject;

public class DriverFormatter {

  private final ExternalizableEntityFormatter entityFormatter;

  @Inject
  DriverFormatter(ExternalizableEntityFormatter entityFormatter) {
    this.entityFormatter = entityFormatter;
  }

  public String format(Driver driver) {
    if (driver == null) {
      return null;
    }
    return entityFormatter.format(new RestExternalEntity(driver.getSourceId(), driver.getName(),
        driver.getDescription()));
  }

  public String format(Collection<? extends Driver> driverList) {
    if (driverList == null || driverList.isEmpty()) {
      return null;
    } else {
      // Each driver goes through the single-item format, so drivers named "A" with id "1" and "B"
      // with id "B" join to "A - 1, B". The transform is lazy and runs only while Joiner iterates.
      final Iterable<String> transform =
          Iterables.transform(driverList, this::format);
      return Joiner.on(", ").join(transform);
    }
  }

}
