// Capacitor stand-in (see README).
package com.getcapacitor;

public enum PermissionState { GRANTED, DENIED }
