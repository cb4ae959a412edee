/*
 * Drives one pass through the SDK the way a game would. onCreate starts init, and each success
 * callback starts the next step: init leads to login, login leads to role upload and a payment,
 * and either pay result leads to afterPay. afterPay runs ads, the gift centre, the id getters,
 * logout and exit. An exit callback finishes the Activity, which ends the chain. Every IMcCallback
 * method prints what it received, and every Activity lifecycle method forwards to the same sdk
 * instance after calling super.
 */
package com.vallaria.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vallaria.bean.LoginResult;
import com.vallaria.bean.PayParam;
import com.vallaria.bean.RoleParam;
import com.vallaria.callback.IMcCallback;
import com.vallaria.mcsdk.McSdkApi;

/**
 * A game's main Activity as it uses mcsdk: init, then login, role upload, pay, ads, gift centre,
 * ids, logout and exit, each callback printed.
 */
public class GameActivity extends Activity implements IMcCallback {
    
    /**
     * The one McSdkApi instance; every step and every lifecycle forward goes through it, so they
     * all share its state.
     */
    private final McSdkApi sdk = McSdkApi.getInstance();
    
    /**
     * Prefixes "game: " so these lines stand apart from the channel's log lines when RunExample
     * prints both.
     */
    private static void print(String line) {
        System.out.println("game: " + line);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdk.initApplication(getApplication());
        // The Activity passes itself twice: once as the Activity the SDK works with and once as
        // the IMcCallback that receives every result, init's included.
        sdk.init(this, this);
    }
    
    @Override
    public void onInitSuccess() {
        print("onInitSuccess");
        // Login is started only from here, so it never runs until init has succeeded.
        sdk.login(this);
    }
    
    @Override
    public void onInitFail(String msg) {
        print("onInitFail " + msg);
    }
    
    @Override
    public void onLoginSuccess(LoginResult loginResult) {
        print("onLoginSuccess uid=" + loginResult.getUid() + " token=" + loginResult.getToken());
        sdk.setUserData(this, new RoleParam("role-1", "Hero", 12, "s3", "Server 3"));
        // The time suffix gives each run a different game order id; 600 is in the unit PayParam's
        // price field documents.
        sdk.pay(this, new PayParam("gem60", "60 gems", 600, "cp-" + System.currentTimeMillis()));
    }
    
    @Override
    public void onLoginFail(String msg) {
        print("onLoginFail " + msg);
    }
    
    @Override
    public void onPaySuccess() {
        print("onPaySuccess");
        // afterPay runs on both pay paths, so the rest of the run goes on whether or not the
        // channel reports the payment as made.
        afterPay();
    }
    
    @Override
    public void onPayFail(String msg) {
        print("onPayFail " + msg);
        afterPay();
    }
    
    /**
     * Exit comes last because its callback finishes the Activity; the ad calls run load, show,
     * destroy in that order, and logout comes before exit.
     */
    private void afterPay() {
        sdk.loadAd(this);
        sdk.showAd(this);
        sdk.destroyAd();
        sdk.openGiftCenter(this);
        print("channelId=" + sdk.getChannelId(this) + " deviceId=" + sdk.getDeviceId(this) + " oaid=" + sdk.getOaidId(this));
        sdk.logout(this);
        sdk.exit(this);
    }
    
    @Override
    public void onLogout(boolean autoShowLogin) {
        print("onLogout autoShowLogin=" + autoShowLogin);
    }
    
    @Override
    public void onChannelExit() {
        print("onChannelExit");
        // finish() makes isFinishing() true, which is what RunExample's loop waits for before
        // tearing the Activity down.
        finish();
    }
    
    @Override
    public void onGameExit() {
        print("onGameExit");
        finish();
    }
    
    @Override
    public void onReward() {
        print("onReward");
    }
    
    @Override
    public void onAdPresent() {
        print("onAdPresent");
    }
    
    @Override
    public void onAdDismissed() {
        print("onAdDismissed");
    }
    
    @Override
    public void onAdFailed(String message) {
        print("onAdFailed " + message);
    }
    
    @Override
    public void onVideoStart() {
        print("onVideoStart");
    }
    
    @Override
    public void onVideoSkip() {
        print("onVideoSkip");
    }
    
    @Override
    public void onVideoComplete() {
        print("onVideoComplete");
    }
    
    @Override
    public void onPicAdEnd() {
        print("onPicAdEnd");
    }
    
    @Override
    public void onAdRequestSuccess() {
        print("onAdRequestSuccess");
    }
    
    @Override
    public void onAdLoadSuccess() {
        print("onAdLoadSuccess");
    }
    
    @Override
    public void onAdLoadFailed(int errorCode, String errorMsg) {
        print("onAdLoadFailed " + errorCode + " " + errorMsg);
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle method calls super first and then forwards the same arguments, so the
        // channel sees events in the Activity's own order.
        sdk.onStart(this);
    }
    
    @Override
    protected void onRestart() {
        super.onRestart();
        sdk.onRestart(this);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        sdk.onResume(this);
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        sdk.onPause(this);
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        sdk.onStop(this);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        sdk.onDestroy(this);
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sdk.onNewIntent(this, intent);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sdk.onActivityResult(this, requestCode, resultCode, data);
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        sdk.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
