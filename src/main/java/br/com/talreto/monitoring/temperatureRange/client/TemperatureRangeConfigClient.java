/*
 * Declares saving a temperature range configuration, which returns remote messages. It also
 * declares reads by monitorable id, by source id or of every configuration, and deletion by
 * Integer id.
 */
package br.com.talreto.monitoring.temperatureRange.client;

import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;
import br.com.talreto.monitoring.monitorable.model.rest.RestTemperatureRangeConfig;

import java.util.List;

public interface TemperatureRangeConfigClient {

    List<RestRemoteMessage> save(RestTemperatureRangeConfig config);

    RestTemperatureRangeConfig getConfigOrDefault(Integer monitorableId);

    RestTemperatureRangeConfig findBySourceId(String sourceId);

    void delete(Integer id);

    List<RestTemperatureRangeConfig> getConfigs();



}
