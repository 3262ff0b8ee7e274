// Capacitor stand-in (see README).
package com.getcapacitor.annotation;

public @interface PermissionCallback {}
