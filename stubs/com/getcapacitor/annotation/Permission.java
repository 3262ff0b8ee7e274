// Capacitor stand-in (see README).
package com.getcapacitor.annotation;

public @interface Permission {
    String alias();
    String[] strings();
}
