/*
 * Declares create, read, update and delete for truck devices, addressed by a numeric Long id or by
 * a device id and provider string pair. It also declares searches by description and device types,
 * by monitorable and by plate.
 */
package br.com.talreto.tracking.client;

import br.com.talreto.tracking.model.rest.RestTruckDevice;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotNull;

public interface TrackingTruckDeviceClient {

    RestTruckDevice findById(Long id);

    List<RestTruckDevice> findByIds(List<Long> ids);

    RestTruckDevice findByDeviceIdAndProviderId(@NotNull String deviceId, @NotNull String provider);

    RestTruckDevice findByDeviceIdAndProviderIdOrCreate(@NotNull String deviceId, @NotNull String provider);

    /**
     * delete is overloaded: two strings address a device by device and provider id, while the Long
     * form below addresses it by numeric id.
     */
    void delete(@NotNull String deviceId, @NotNull String providerId);

    void create(RestTruckDevice restTruckDevice);

    /**
     * The id is passed apart from the body, so it picks the record to change.
     */
    void update(@NotNull Long id, RestTruckDevice restTruckDevice);

    void delete(@NotNull Long id);

    List<RestTruckDevice> findByDescriptionLike(String text, Set<String> deviceTypes);

    List<RestTruckDevice> findByMonitorableId(Integer monitorableId);

    RestTruckDevice getByPlate(@NotNull String plate);

}
