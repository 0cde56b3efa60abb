/*
 * Defines the subcomponent that injects SignatureActivity and puts its factory into a map keyed by
 * the activity class. The injector lookup can then find the right factory from an activity
 * instance's class.
 */
package br.com.talreto.executionmobile.signature;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SignatureModule_ContributeSignatureActivity.SignatureActivitySubcomponent.class)
public abstract class SignatureModule_ContributeSignatureActivity {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private SignatureModule_ContributeSignatureActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SignatureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignatureActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SignatureActivitySubcomponent extends AndroidInjector<SignatureActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignatureActivity> {}
  }
}
