// Capacitor stand-in (see README).
package com.getcapacitor.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CapacitorPlugin {
    /**
     * Required here, unlike Capacitor's optional name.
     */
    String name();
    Permission[] permissions() default {};
}
