package br.com.talreto.tracking.model.api;

/**
 * Tracking device installed on a truck, tied to a provider and a plate.
 */
public interface TruckDevice {

  public Long getId();

  /**
   * Observations about the device.
   */
  public String getDescription();

  /**
   * Identifier for the provider that configured this truck device.
   */
  public String getProviderId();

  /**
   * Identifier of the monitorable tracking device.
   */
  public String getDeviceId();

  /**
   * Plate of the truck with this device configured.
   */
  public String getPlate();
}
