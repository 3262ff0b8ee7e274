// Capacitor stand-in (see README).
package com.getcapacitor;

import org.json.JSONException;
import org.json.JSONObject;

public class JSObject extends JSONObject {
    @Override
    public JSObject put(String name, boolean value) {
        try {
            return (JSObject) super.put(name, value);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
