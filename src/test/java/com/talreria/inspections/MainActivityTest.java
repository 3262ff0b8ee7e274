/*
 * Robolectric tests that build a set-up MainActivity and check its registered plugins, its WebView
 * mixed-content mode and the Torch plugin's handling of permissions and the camera. JUnit creates
 * a new instance for each test method, so the field initializers give every test a fresh activity.
 * Permission prompts are answered by calling onRequestPermissionsResult directly, which in the
 * stub bridge runs whatever callback the last permission request stored. Shadow camera and
 * permission state then decide each outcome.
 */
package com.talreria.inspections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.webkit.WebSettings;

import com.getcapacitor.PluginCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() takes the activity through create, start and resume, so its plugins are registered
     * and the later pause() call can reach them.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final TorchPlugin torch = (TorchPlugin) activity.getPlugin("Torch");

    @Test
    public void startsWithPluginsAndMixedContent() {
        assertTrue(activity.getPlugin("Update") instanceof UpdatePlugin);
        assertNotNull(torch);
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, activity.getWebView().getSettings().getMixedContentMode());
    }

    @Test
    public void toggleRejects() {
        var call = new PluginCall();
        torch.toggle(call);
        // The stub bridge ignores these arguments and runs the callback saved by the permission
        // request, which here still sees the camera permission denied.
        activity.onRequestPermissionsResult(0, null, null);
        assertEquals("Camera permission denied.", call.error);
        shadowOf(activity).grantPermissions("android.permission.CAMERA");
        torch.toggle(call);
        assertEquals("No controllable torch on this device.", call.error);
    }

    @Test
    public void switchesTheFlashCameraTorch() {
        var cameras = activity.getSystemService(CameraManager.class);
        var flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", flash);
        var call = new PluginCall();
        torch.isAvailable(call);
        assertTrue(call.data.optBoolean("available"));
        var events = new PluginCall();
        // Each torchChange notification replaces events.data, so it holds only the latest state.
        torch.addListener("torchChange", events);
        torch.toggle(call);
        shadowOf(activity).grantPermissions("android.permission.CAMERA");
        activity.onRequestPermissionsResult(0, null, null);
        assertTrue(call.data.optBoolean("on"));
        assertTrue(events.data.optBoolean("on"));
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        torch.off(call);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        torch.toggle(call);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        // Pausing reaches each plugin's handleOnPause, which is expected to turn the torch off and
        // notify listeners with on false.
        controller.pause();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertFalse(events.data.optBoolean("on"));
    }
}
