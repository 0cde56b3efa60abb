package br.com.talreto.executionmobile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Map key for view model bindings: the class that {@link ViewModelFactory} is asked to create.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@MapKey
public @interface ViewModelKey {
    /**
     * The exact class bound. ViewModelFactory also serves supertypes of it. Dagger rejects
     * duplicate keys in one map.
     */
    Class<? extends ViewModel> value();
}
