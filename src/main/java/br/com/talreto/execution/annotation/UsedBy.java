/*
 * Marker naming the systems or modules that use a type or method. SOURCE retention keeps it out of
 * runtime reflection, so it serves only as documentation. DefaultValues offers four ready string
 * constants for value.
 */
package br.com.talreto.execution.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.METHOD})
@Documented
public @interface UsedBy {

    /**
     * @return The systems or modules that uses it
     */
    String[] value();

    interface DefaultValues {
        String FRONT_END = "FRONT_END";
        String WFA_FRONT_END = "WFA_FRONT_END";
        String R2_FRONT_END = "R2_FRONT_END";
        String MOBILE = "MOBILE";
    }

}
