/*
 * Runtime-retained injection scope annotation that marks the lifetime of BindingComponent.
 */
package br.com.talreto.executionmobile.databinding;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(value= RetentionPolicy.RUNTIME)
public @interface DataBinding {
}
