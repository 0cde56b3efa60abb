/*
 * Empty Dagger module that BindingComponent lists; it declares no bindings.
 */
package br.com.talreto.executionmobile.databinding;

import androidx.databinding.DataBindingComponent;

@dagger.Module
public interface DataBindingModule extends DataBindingComponent {

}
