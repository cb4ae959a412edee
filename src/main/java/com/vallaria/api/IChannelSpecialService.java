/*
 * An optional extra that a channel adapter may offer beside IChannelSdk; McSdkApiTest opens the
 * gift centre on channel id 3.
 */
package com.vallaria.api;

import android.content.Context;

/**
 * Services that only some channels have.
 */
public interface IChannelSpecialService {
    
    void openGiftCenter(Context context);
}
