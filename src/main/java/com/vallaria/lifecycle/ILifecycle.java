/*
 * Activity lifecycle hooks, each taking the Activity first; IChannelSdk extends this interface,
 * and McSdkApiTest checks that each call reaches the channel in the order it was made.
 */
package com.vallaria.lifecycle;

import android.app.Activity;
import android.content.Intent;

/**
 * The game's Activity callbacks, which the SDK forwards to the channel.
 */
public interface ILifecycle {
    
    void onStart(Activity activity);
    
    void onRestart(Activity activity);
    
    void onResume(Activity activity);
    
    void onPause(Activity activity);
    
    void onStop(Activity activity);
    
    void onDestroy(Activity activity);
    
    void onNewIntent(Activity activity, Intent intent);
    
    /**
     * data may be null, as McSdkApiTest passes it.
     */
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    
    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
