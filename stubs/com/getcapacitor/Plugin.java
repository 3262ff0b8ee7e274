// Capacitor stand-in (see README).
package com.getcapacitor;

import android.content.Context;
import android.content.pm.PackageManager;

import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.annotation.Permission;

import java.util.HashMap;
import java.util.Map;

public class Plugin {
    BridgeActivity activity;
    private final Map<String, PluginCall> listeners = new HashMap<>();

    public Context getContext() {
        return activity;
    }

    /**
     * Keeps one call per event, replacing any earlier one, whereas Capacitor keeps a list per
     * event and takes the event name from the call.
     */
    public void addListener(String eventName, PluginCall call) {
        listeners.put(eventName, call);
    }

    protected void notifyListeners(String eventName, JSObject data) {
        PluginCall call = listeners.get(eventName);
        if (call != null) call.resolve(data);
    }

    private String[] permissions(String alias) {
        for (Permission permission : getClass().getAnnotation(CapacitorPlugin.class).permissions())
            if (permission.alias().equals(alias)) return permission.strings();
        return new String[0];
    }

    public PermissionState getPermissionState(String alias) {
        for (String permission : permissions(alias))
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return PermissionState.DENIED;
        return PermissionState.GRANTED;
    }

    protected void requestPermissionForAlias(String alias, PluginCall call, String callbackName) {
        activity.permissionCallback = () -> {
            try {
                var callback = getClass().getDeclaredMethod(callbackName, PluginCall.class);
                callback.setAccessible(true);
                callback.invoke(this, call);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        };
        activity.requestPermissions(permissions(alias), 0);
    }

    protected void handleOnPause() {
    }
}
