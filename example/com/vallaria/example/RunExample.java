/*
 * Runs GameActivity's whole chain once under Robolectric and prints what the channel adapter
 * logged. It prepares the phone state and the server, lets the main looper run until the Activity
 * finishes, then drives the remaining lifecycle.
 */
package com.vallaria.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.sun.net.httpserver.HttpServer;
import com.vallaria.stub.SdkServer;
import com.vallaria.support.utils.ResourceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs GameActivity under Robolectric (mvn -q test -Pexample): the device, with a phone id the
 * user let the game read, and the SDK server stand-in on the serverUrl address. The channel is
 * the OPPO stand-in, which answers pay unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class RunExample {
    
    @Test
    public void run() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // With the permission granted and this id set, getDeviceId returns this id instead of "".
        shadowOf(application.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
        // The server listens on the address from the same serverUrl resource that
        // RequestController posts to.
        HttpServer server = SdkServer.start(ResourceUtil.findStringByName(application, "serverUrl"));
        try {
            // setup() takes the Activity through create, start and resume, so onCreate has already
            // started init.
            ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
            // HttpUtil posts answers to the main looper, which Robolectric runs only when idled;
            // the loop stops once the Activity is finishing or after 10 s.
            for (long end = System.currentTimeMillis() + 10000; !game.get().isFinishing() && System.currentTimeMillis() < end; Thread.sleep(10)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Drives the rest of the lifecycle so that the pause, stop and destroy forwards also
            // reach the channel log.
            game.pause().stop().destroy();
            ShadowLog.getLogsForTag("OppoSdk").forEach(log -> System.out.println("channel: " + log.msg));
        } finally {
            // The server is stopped in finally, so it is released even when the run throws.
            server.stop(0);
        }
    }
}
