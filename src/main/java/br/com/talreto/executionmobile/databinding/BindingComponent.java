/*
 * Dagger component built on AppComponent that serves as the DataBindingComponent supplying
 * instance binding adapters to inflated layouts.
 */
package br.com.talreto.executionmobile.databinding;

import androidx.databinding.DataBindingComponent;

import br.com.talreto.executionmobile.di.AppComponent;

import dagger.Component;

@DataBinding
@Component(dependencies = AppComponent.class, modules = DataBindingModule.class)
public interface BindingComponent extends DataBindingComponent {

}
