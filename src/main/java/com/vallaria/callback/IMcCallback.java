/*
 * Callbacks the SDK makes to the game, matching IChannelCallback method for method. The exception
 * is login success, which carries the server-issued LoginResult instead of the channel's account.
 * GameActivity starts each next call from a success here.
 */
package com.vallaria.callback;

import com.vallaria.bean.LoginResult;

/**
 * What the SDK reports back to the game. The pay results arrive on the main thread.
 */
public interface IMcCallback {
    
    void onInitSuccess();
    
    void onInitFail(String msg);
    
    void onLoginSuccess(LoginResult loginResult);
    
    void onLoginFail(String msg);
    
    void onLogout(boolean autoShowLogin);
    
    /**
     * The channel showed its own exit dialog.
     */
    void onChannelExit();
    
    /**
     * The channel has no exit dialog; the game shows its own.
     */
    void onGameExit();
    
    void onPaySuccess();
    
    /**
     * Carries the server's "msg" when it refuses the order, or the channel's "unpaid:" text with
     * the order id when the payment is not made, as McSdkApiTest shows.
     */
    void onPayFail(String msg);
    
    void onReward();
    
    void onAdPresent();
    
    void onAdDismissed();
    
    void onAdFailed(String message);
    
    void onVideoStart();
    
    void onVideoSkip();
    
    void onVideoComplete();
    
    void onPicAdEnd();
    
    void onAdRequestSuccess();
    
    void onAdLoadSuccess();
    
    void onAdLoadFailed(int errorCode, String errorMsg);
}
