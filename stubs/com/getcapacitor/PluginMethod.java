// Capacitor stand-in (see README).
package com.getcapacitor;

public @interface PluginMethod {}
