/*
 * Carries a flattened JSON view of an expedition: the root and load monitorables, dock, transition
 * group, five transitions (presence, arrival, service start, service end, departure), carrier,
 * vehicle, truck, plate, last user, delay status, date, scheduling flag, localities, invoice items
 * grouped by a String key, and service type. Values arrive only through the 22-argument
 * constructor or Jackson, and there are no setters. Identity rests only on the root monitorable's
 * id and the transition group's id, so hash-based collections treat two expeditions with that same
 * pair as duplicates even when all other fields differ.
 */
package br.com.talreto.monitoring.monitorable.model.rest.expedition;

import br.com.talreto.monitoring.monitorable.model.rest.MonitorableDelayStatus;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableInvoiceItem;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransition;
import br.com.talreto.usermanagement.model.RestUser;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.validation.constraints.Size;

import org.joda.time.DateTime;

/**
 * Classe utilizada para mostrar a Expedição agrupada por Monitorable de Carga (Hierarquia Superior) de um
 * Monitorable Individual.
 */
public class RestExpedition {

  /**
   * Its id is half of the identity used by equals and hashCode, so this must be non-null whenever
   * either method runs.
   */
  @JsonProperty
  private RestExternalEntity restMonitorableRoot;
  @JsonProperty
  @Nullable
  private RestExternalEntity restMonitorableLoad;
  @JsonProperty
  private String tripObservation;
  @JsonProperty
  private RestExternalEntity dock;
  /**
   * Its id is the other half of the identity; like the root, it must be non-null for equals and
   * hashCode.
   */
  @JsonProperty
  private RestExternalEntity transitionGroup;
  @JsonProperty
  private RestTransition presence;
  @JsonProperty
  private RestTransition arrival;
  @JsonProperty
  private RestTransition serviceStart;
  @JsonProperty
  private RestTransition serviceEnd;
  @JsonProperty
  private RestTransition departure;
  @JsonProperty
  private RestExternalEntity carrier;
  @JsonProperty
  private RestExternalEntity vehicle;
  @JsonProperty
  private RestExternalEntity truck;
  @JsonProperty
  @Size(max = 255)
  private String currentPlate;
  @JsonProperty
  private RestUser lastUser;
  @JsonProperty
  private MonitorableDelayStatus monitorableDelayStatus;
  @JsonProperty
  private DateTime expeditionDate;
  /**
   * A primitive, so the no-argument constructor leaves it false; the isCanSchedule getter and the
   * field both map to the JSON name canSchedule.
   */
  @JsonProperty
  private boolean canSchedule;
  @JsonProperty
  private RestExpeditionLocality expeditionLocality;
  /**
   * Maps a String key to that key's invoice items; the constructor stores the map reference as
   * given.
   */
  @JsonProperty
  private Map<String, Collection<RestMonitorableInvoiceItem>> invoiceItemsByInvoice;
  @JsonProperty
  private RestExpeditionLocality destination;
  @JsonProperty
  private String serviceType;

  public RestExpedition() {
  }

  /**
   * Parameters follow the field order, and several neighbouring ones share a type (five
   * RestTransition, several RestExternalEntity), so a swapped argument still compiles; check the
   * order when adding or moving a field.
   */
  public RestExpedition(RestExternalEntity restMonitorableRoot, RestExternalEntity restMonitorableLoad, String tripObservation,
                        RestExternalEntity dock, RestExternalEntity transitionGroup, RestTransition presence, RestTransition arrival,
                        RestTransition serviceStart, RestTransition serviceEnd, RestTransition departure, RestExternalEntity carrier,
                        RestExternalEntity vehicle, RestExternalEntity truck, String currentPlate, RestUser lastUser,
                        MonitorableDelayStatus monitorableDelayStatus, DateTime expeditionDate, boolean canSchedule,
                        RestExpeditionLocality expeditionLocality, Map<String, Collection<RestMonitorableInvoiceItem>> invoiceItemsByInvoice,
                        RestExpeditionLocality destination, String serviceType) {
    this.restMonitorableRoot = restMonitorableRoot;
    this.restMonitorableLoad = restMonitorableLoad;
    this.tripObservation = tripObservation;
    this.dock = dock;
    this.transitionGroup = transitionGroup;
    this.presence = presence;
    this.arrival = arrival;
    this.serviceStart = serviceStart;
    this.serviceEnd = serviceEnd;
    this.departure = departure;
    this.carrier = carrier;
    this.vehicle = vehicle;
    this.truck = truck;
    this.currentPlate = currentPlate;
    this.lastUser = lastUser;
    this.monitorableDelayStatus = monitorableDelayStatus;
    this.expeditionDate = expeditionDate;
    this.canSchedule = canSchedule;
    this.expeditionLocality = expeditionLocality;
    this.invoiceItemsByInvoice = invoiceItemsByInvoice;
    this.destination = destination;
    this.serviceType = serviceType;
  }

  public RestExternalEntity getRestMonitorableRoot() {
    return restMonitorableRoot;
  }

  public RestExternalEntity getRestMonitorableLoad() {
    return restMonitorableLoad;
  }

  public String getTripObservation() {
    return tripObservation;
  }

  public RestTransition getPresence() {
    return presence;
  }

  public RestTransition getArrival() {
    return arrival;
  }

  public RestTransition getServiceStart() {
    return serviceStart;
  }

  public RestTransition getServiceEnd() {
    return serviceEnd;
  }

  public RestTransition getDeparture() {
    return departure;
  }

  public RestExternalEntity getCarrier() {
    return carrier;
  }

  public RestExternalEntity getVehicle() {
    return vehicle;
  }

  public RestExternalEntity getTruck() {
    return truck;
  }

  public String getCurrentPlate() {
    return currentPlate;
  }

  public RestUser getLastUser() {
    return lastUser;
  }

  public RestExternalEntity getDock() {
    return dock;
  }

  public RestExternalEntity getTransitionGroup() {
    return transitionGroup;
  }

  public MonitorableDelayStatus getMonitorableDelayStatus() {
    return monitorableDelayStatus;
  }

  public DateTime getExpeditionDate() {
    return expeditionDate;
  }

  public boolean isCanSchedule() {
    return canSchedule;
  }

  public RestExpeditionLocality getExpeditionLocality() {
    return expeditionLocality;
  }

  public Map<String, Collection<RestMonitorableInvoiceItem>> getInvoiceItemsByInvoice() {
    return invoiceItemsByInvoice;
  }

  public RestExpeditionLocality getDestination() {
    return destination;
  }

  public String getServiceType() {
    return serviceType;
  }

  @Override
  public int hashCode() {
    // Uses the same two ids as equals. Arrays.hashCode on a two-element array gives (31 +
    // h(rootId)) * 31 + h(groupId); with hashes 1 and 2 that is 32 * 31 + 2 = 994. A null root or
    // transition group throws NullPointerException.
    return Arrays.hashCode(new Object[]{this.getRestMonitorableRoot().getId(), this.getTransitionGroup().getId()});
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    // instanceof means a subclass instance can equal a plain RestExpedition when the two ids
    // match.
    if (!(o instanceof RestExpedition)) {
      return false;
    }

    final RestExpedition otherExpedition = (RestExpedition) o;

    // Objects.equals tolerates null ids, but a null root or transition group on either side throws
    // before the ids are compared.
    return Objects.equals(this.getRestMonitorableRoot().getId(), otherExpedition.getRestMonitorableRoot().getId())
        && Objects.equals(this.getTransitionGroup().getId(), otherExpedition.getTransitionGroup().getId());
  }

  @Override
  public String toString() {
    // Lists most fields but not expeditionLocality, destination or serviceType; with no
    // omitNullValues, null fields print as null.
    return MoreObjects.toStringHelper(this)
        .add("restMonitorableRoot", restMonitorableRoot)
        .add("restMonitorableLoad", restMonitorableLoad)
        .add("tripObservation", tripObservation)
        .add("presence", presence)
        .add("arrival", arrival)
        .add("serviceStart", serviceStart)
        .add("serviceEnd", serviceEnd)
        .add("departure", departure)
        .add("carrier", carrier)
        .add("vehicle", vehicle)
        .add("truck", truck)
        .add("currentPlate", currentPlate)
        .add("lastUser", lastUser)
        .add("monitorableDelayStatus", monitorableDelayStatus)
        .add("transitionGroup", transitionGroup)
        .add("dock", dock)
        .add("expeditionDate", expeditionDate)
        .add("invoiceItemsByInvoice", invoiceItemsByInvoice)
        .add("canSchedule", canSchedule)
        .toString();
  }

}
