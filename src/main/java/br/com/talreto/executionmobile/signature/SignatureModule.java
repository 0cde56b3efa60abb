/*
 * Declares that SignatureActivity gets its own injector subcomponent, so its fields can be
 * injected.
 */
package br.com.talreto.executionmobile.signature;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SignatureModule {

    @ContributesAndroidInjector
    public abstract SignatureActivity contributeSignatureActivity();
}
