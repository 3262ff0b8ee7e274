// Capacitor stand-in (see README).
package com.getcapacitor;

public class PluginCall {
    public JSObject data;
    public String error;

    /**
     * Stores outcomes in fields; Capacitor sends them to JavaScript.
     */
    public void resolve() {
        data = new JSObject();
    }

    public void resolve(JSObject data) {
        this.data = data;
    }

    public void reject(String error) {
        this.error = error;
    }
}
