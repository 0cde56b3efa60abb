package br.com.talreto.monitoring.monitorable.model.rest.expedition;

import br.com.talreto.monitoring.monitorable.model.api.Locality;
import br.com.talreto.monitoring.monitorable.model.api.LocalityType;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

/**
 * Locality of an expedition shown as an external entity plus its type (origin, destination, ...).
 * Equality is inherited: the type is not part of it.
 */
public class RestExpeditionLocality extends RestExternalEntity {

  /**
   * The annotation lets Jackson read and write this private field, which has no setter.
   */
  @JsonProperty
  private LocalityType localityType;

  /**
   * For Jackson; localityType stays null until the JSON sets it.
   */
  public RestExpeditionLocality() {
  }

  public RestExpeditionLocality(Integer id, String sourceId, String name, String description, LocalityType localityType) {
    super(id, sourceId, name, description);
    this.localityType = localityType;
  }

  /**
   * Returns null for a null locality; the address is not carried over.
   */
  public static RestExpeditionLocality from(Locality locality) {
    if (locality == null) {
      return null;
    }
    return new RestExpeditionLocality(locality.getId(), locality.getSourceId(), locality.getName(), locality.getDescription(),
                                      locality.getLocalityType());
  }

  public LocalityType getLocalityType() {
    return localityType;
  }

  @Override
  public String toString() {
    // Written out here so the type appears in the text. As in the parent, null parts are left out.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("sourceId", getSourceId())
        .add("name", getName())
        .add("description", getDescription())
        .add("localityType", localityType)
        .omitNullValues()
        .toString();
  }
}
