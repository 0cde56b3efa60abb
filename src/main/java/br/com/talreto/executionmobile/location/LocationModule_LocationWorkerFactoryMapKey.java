package br.com.talreto.executionmobile.location;

import androidx.work.ListenableWorker;

/**
 * Supplies the map key of the location worker's factory; the Worker class is not visible outside
 * this package, so the component asks for it here.
 */
public final class LocationModule_LocationWorkerFactoryMapKey {
  private LocationModule_LocationWorkerFactoryMapKey() {
  }

  /**
   * Must stay the same class as the DaggerWorkerFactoryKey on locationWorkerFactory.
   */
  public static Class<? extends ListenableWorker> create() {
    return LocationWorkerFactory.Worker.class;
  }
}
