/*
 * Pairs a monitorable id with a reschedule date, set by the constructor and exposed through
 * getters; toString prints null values as well, since it does not call omitNullValues.
 */
package br.com.talreto.monitoring.monitorable.model.rest.expedition;

import com.google.common.base.MoreObjects;

import org.joda.time.DateTime;

public class RescheduleInfo {

  private Integer monitorableId;

  private DateTime rescheduleDate;

  public RescheduleInfo(Integer monitorableId, DateTime rescheduleDate) {
    this.monitorableId = monitorableId;
    this.rescheduleDate = rescheduleDate;
  }

  /**
   * Leaves both fields null.
   */
  public RescheduleInfo() {
  }

  public Integer getMonitorableId() {
    return monitorableId;
  }

  public DateTime getRescheduleDate() {
    return rescheduleDate;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("monitorableId", monitorableId)
        .add("rescheduleDate", rescheduleDate)
        .toString();
  }

}
