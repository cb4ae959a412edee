/*
 * Callbacks a channel adapter makes to the SDK, one for each IMcCallback method with the same name
 * and arguments. The exception is login success, which carries the channel's ChannelLoginResult.
 */
package com.vallaria.api;

/**
 * What a channel reports back to the SDK.
 */
public interface IChannelCallback {
    
    void onInitSuccess();
    
    void onInitFail(String error);
    
    /**
     * These credentials are the channel's own; the game sees an account only after
     * RequestController.login has had the server check them.
     */
    void onLoginSuccess(ChannelLoginResult loginResult);
    
    void onLoginFail(String error);
    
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
    
    void onPayFail(String error);
    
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
