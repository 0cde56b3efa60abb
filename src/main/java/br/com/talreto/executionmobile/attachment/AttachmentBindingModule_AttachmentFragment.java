/*
 * Registers an injector factory for AttachmentFragment in the map keyed by class, so Android
 * injection can find the subcomponent that fills that fragment's injected fields. The private
 * constructor keeps the module from being instantiated.
 */
package br.com.talreto.executionmobile.attachment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AttachmentBindingModule_AttachmentFragment.AttachmentFragmentSubcomponent.class)
public abstract class AttachmentBindingModule_AttachmentFragment {
  private AttachmentBindingModule_AttachmentFragment() {}

  @Binds
  @ClassKey(AttachmentFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AttachmentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AttachmentFragmentSubcomponent extends AndroidInjector<AttachmentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttachmentFragment> {}
  }
}
