/*
 * Puts a subcomponent factory for NetworkStateChangeReceiver into Dagger's class-keyed injector
 * map. Dagger's Android injection looks up the receiver's class in that map and uses the factory
 * to build an injector for that receiver. The private constructor means the class is only used for
 * its annotations and abstract binding.
 */
package br.com.talreto.executionmobile.connection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =  ConnectionModule_NetworkStateChangeReceiver.NetworkStateChangeReceiverSubcomponent.class)
public abstract class ConnectionModule_NetworkStateChangeReceiver {
  private ConnectionModule_NetworkStateChangeReceiver() {}

  /**
   * The map key is the receiver class, and lookups at injection time find this factory through
   * that key.
   */
  @Binds
  @IntoMap
  @ClassKey(NetworkStateChangeReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NetworkStateChangeReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface NetworkStateChangeReceiverSubcomponent extends AndroidInjector<NetworkStateChangeReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NetworkStateChangeReceiver> {}
  }
}
