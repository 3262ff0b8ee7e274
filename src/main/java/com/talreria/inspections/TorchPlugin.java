/*
 * Controls the device flashlight for the web layer through the platform camera service. A toggle
 * call first checks camera permission and may prompt for it, with the callback resuming the same
 * call. Both routes then reach one shared step that flips the torch and reports the new state as
 * the call's result and as a torchChange event. The on flag and cached camera id are shared by
 * every path, and off and the pause hook act only while the flag is true.
 */
package com.talreria.inspections;

import android.Manifest;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.getcapacitor.JSObject;
import com.getcapacitor.PermissionState;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.annotation.Permission;
import com.getcapacitor.annotation.PermissionCallback;

/**
 * Torch (flashlight) control driven natively via CameraManager. Exposes
 * isAvailable/toggle/off plus a torchChange event.
 * Leaving the app turns the torch off.
 */
@CapacitorPlugin(
    name = "Torch",
    permissions = { @Permission(alias = "camera", strings = { Manifest.permission.CAMERA }) }
)
public class TorchPlugin extends Plugin {

    // Records only what this plugin last set; nothing here listens for torch changes made
    // elsewhere.
    private boolean on = false;
    private String cameraId = null;

    private CameraManager manager() {
        return (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
    }

    private String findFlashCamera() {
        // The first camera reporting a flash unit is cached, and any exception while scanning
        // yields null, which callers treat as no torch.
        if (cameraId != null) return cameraId;
        try {
            for (String id : manager().getCameraIdList()) {
                CameraCharacteristics chars = manager().getCameraCharacteristics(id);
                Boolean flash = chars.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    cameraId = id;
                    return cameraId;
                }
            }
        } catch (Exception ignored) {}
        return null;
    }

    private void emitState() {
        JSObject data = new JSObject();
        data.put("on", on);
        notifyListeners("torchChange", data);
    }

    @PluginMethod
    public void isAvailable(PluginCall call) {
        JSObject ret = new JSObject();
        ret.put("available", findFlashCamera() != null);
        call.resolve(ret);
    }

    @PluginMethod
    public void toggle(PluginCall call) {
        if (getPermissionState("camera") != PermissionState.GRANTED) {
            // The pending call is handed to toggleCallback, which finishes it once the user
            // answers the prompt.
            requestPermissionForAlias("camera", call, "toggleCallback");
            return;
        }
        doToggle(call);
    }

    @PermissionCallback
    private void toggleCallback(PluginCall call) {
        if (getPermissionState("camera") == PermissionState.GRANTED) {
            doToggle(call);
        } else {
            call.reject("Camera permission denied.");
        }
    }

    private void doToggle(PluginCall call) {
        String id = findFlashCamera();
        if (id == null) {
            call.reject("No controllable torch on this device.");
            return;
        }
        try {
            // The flag flips only after setTorchMode returns, so a thrown exception rejects the
            // call and leaves state unchanged.
            manager().setTorchMode(id, !on);
            on = !on;
            emitState();
            JSObject ret = new JSObject();
            ret.put("on", on);
            call.resolve(ret);
        } catch (Exception e) {
            call.reject(e.getMessage());
        }
    }

    @PluginMethod
    public void off(PluginCall call) {
        turnOff();
        call.resolve();
    }

    private void turnOff() {
        if (!on) return;
        try {
            // cameraId is set here because on becomes true only after doToggle found an id.
            manager().setTorchMode(cameraId, false);
        } catch (Exception ignored) {}
        // Cleared even when the switch-off call threw.
        on = false;
        emitState();
    }

    // Pausing the app turns the torch off.
    @Override
    protected void handleOnPause() {
        super.handleOnPause();
        turnOff();
    }
}
