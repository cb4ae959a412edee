/*
 * Stand-in for the OPPO channel SDK (sign-in, pay, ads, gift centre), on the test and example
 * class path only. It signs in one account and calls the callbacks back plainly; its pay is a
 * billing stand-in that answers unpaid unless a test has called setPaid(true).
 */
package com.vallaria.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.vallaria.api.ChannelLoginResult;
import com.vallaria.api.IChannelCallback;
import com.vallaria.api.IChannelSdk;
import com.vallaria.api.IChannelSpecialService;
import com.vallaria.bean.OrderParam;
import com.vallaria.bean.PayParam;
import com.vallaria.bean.RoleParam;

import java.util.Arrays;

/**
 * Answers each sign-in, logout, pay, exit and ad call at once, on the calling thread, through the
 * callback that init stores, so init must run before any of them. Login always gives the fixed
 * account with its hash-derived token. Pay succeeds or fails by one static flag that all instances
 * share. The lifecycle, gift-centre and user-data calls only log.
 */
public class OppoSdk implements IChannelSdk, IChannelSpecialService {
    
    public static final String TAG = "OppoSdk";
    private static final String ACCOUNT = "oppo10001";
    private static boolean paid;
    private IChannelCallback callback;
    
    /**
     * For tests only: whether pay answers paid.
     */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }
    
    /**
     * The token the channel signs an account with; the SDK server stand-in checks it.
     */
    public static String token(String uid) {
        return Integer.toHexString(("oppo:" + uid).hashCode());
    }
    
    @Override
    public void initApplication(Application application) {
        Log.i(TAG, "initApplication " + application.getPackageName());
    }
    
    @Override
    public void init(Activity activity, IChannelCallback callback) {
        this.callback = callback;
        callback.onInitSuccess();
    }
    
    @Override
    public void login(Activity activity) {
        callback.onLoginSuccess(new ChannelLoginResult(ACCOUNT, token(ACCOUNT)));
    }
    
    @Override
    public void logout(Activity activity) {
        callback.onLogout(true);
    }
    
    @Override
    public OrderParam createOrderParam(PayParam payParam) {
        return new OrderParam(payParam);
    }
    
    @Override
    public void pay(Activity activity, OrderParam orderParam) {
        Log.i(TAG, "pay " + orderParam.getOrderId());
        if (paid) {
            callback.onPaySuccess();
        } else {
            callback.onPayFail("unpaid: " + orderParam.getOrderId());
        }
    }
    
    @Override
    public void setUserData(Activity activity, RoleParam roleParam) {
        Log.i(TAG, "setUserData " + roleParam);
    }
    
    @Override
    public void exit(Activity activity) {
        callback.onChannelExit();
    }
    
    @Override
    public void loadAd(Activity activity) {
        callback.onAdRequestSuccess();
        callback.onAdLoadSuccess();
    }
    
    @Override
    public void showAd(Activity activity) {
        callback.onAdPresent();
        callback.onVideoStart();
        callback.onVideoComplete();
        callback.onReward();
        callback.onAdDismissed();
    }
    
    @Override
    public void destroyAd() {
        Log.i(TAG, "destroyAd");
    }
    
    @Override
    public void openGiftCenter(Context context) {
        Log.i(TAG, "openGiftCenter");
    }
    
    @Override
    public void onStart(Activity activity) {
        Log.i(TAG, "onStart");
    }
    
    @Override
    public void onRestart(Activity activity) {
        Log.i(TAG, "onRestart");
    }
    
    @Override
    public void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }
    
    @Override
    public void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }
    
    @Override
    public void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }
    
    @Override
    public void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
    }
    
    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        Log.i(TAG, "onNewIntent " + intent);
    }
    
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }
    
    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions));
    }
}
