/*
 * Contract with four lookups, each taking one criteria string and returning a list of external
 * entities for carriers, trucks, docks or vehicles.
 */
package br.com.talreto.cockpit;

import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;

import java.util.List;

public interface CockpitEntityClient {

    List<RestExternalEntity> getCarrier(String carrierCriteria);

    List<RestExternalEntity> getTruck(String truckCriteria);

    List<RestExternalEntity> getDock(String dockCriteria);

    List<RestExternalEntity> getVehicle(String vehicleCriteria);
}
