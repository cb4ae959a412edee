/*
 * Binds the facade to one channel SDK chosen at startup: initApplication reads the "channelId"
 * resource, resolves a class name through ChannelEnum, instantiates that class by reflection, and
 * later calls forward to the instance. init wraps the game callback in an IChannelCallback that
 * adds a server round trip through RequestController after channel init and after channel login.
 * pay asks the server for an order before handing it to the channel. The game callback lives in a
 * static field shared by all these paths, so init must run before any channel event arrives.
 */
package com.vallaria.mcsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vallaria.api.ChannelLoginResult;
import com.vallaria.api.IChannelCallback;
import com.vallaria.api.IChannelSdk;
import com.vallaria.api.IChannelSpecialService;
import com.vallaria.bean.LoginResult;
import com.vallaria.bean.OrderParam;
import com.vallaria.bean.PayParam;
import com.vallaria.bean.RoleParam;
import com.vallaria.callback.IMcCallback;
import com.vallaria.lifecycle.ILifecycle;
import com.vallaria.network.RequestController;
import com.vallaria.support.listener.OnRequestListener;
import com.vallaria.support.utils.LogUtil;
import com.vallaria.support.utils.ResourceUtil;
import com.vallaria.support.utils.SystemUtils;
import com.vallaria.support.utils.http.HttpUtil;
import com.vallaria.utils.SaveUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Package-private, so it is only created through McSdkApi.getInstance.
 */
class McSdkApiImpl extends McSdkApi implements ILifecycle {
    
    
    /**
     * Static and overwritten by each init call; every channel and server callback reads it when it
     * fires, so the most recently registered callback receives all events.
     */
    private static IMcCallback sMcCallback;
    
    
    private static AtomicBoolean hasLoginTimeOut = new AtomicBoolean(true);
    /**
     * Null until initApplication succeeds; the forwarding methods below dereference it without a
     * check, so they require a successful initApplication first.
     */
    private IChannelSdk mChannelSdk;
    
    
    public McSdkApiImpl() {
    }
    
    @Override
    public void initApplication(Application application) {
        Log.w("yoyo", "\n\n=======================   mc初始化   =================================");
        //语言，中文
        HttpUtil.lang = "zh-CN";
    
        // 按渠道id反射加载渠道实现类
        String channelId = "";
        String className = "";
        try {
            // Reads a string resource named "channelId" from the application's resources; its text
            // must exactly equal an id in ChannelEnum.
            channelId = ResourceUtil.findStringByName(application, "channelId");
            Log.d("yoyo", "initApplication: ------channelId------" + channelId);
            // An unknown id yields "", which makes the next line throw ClassNotFoundException.
            className = ChannelEnum.getChannelClassName(channelId);
            Class<?> channelClass = Class.forName(className);
            Log.d("yoyo", "initApplication: ------channelClassName------" + className);
            // The channel class needs a public no-argument constructor, otherwise getConstructor
            // throws NoSuchMethodException.
            Constructor<?> constructor = channelClass.getConstructor();
            // The instance must implement IChannelSdk; otherwise the cast throws
            // ClassCastException, which none of the catch clauses below handles.
            mChannelSdk = (IChannelSdk) constructor.newInstance();
            Log.d("yoyo", "initApplication: ------mChannelSdk------" + mChannelSdk);
            // Channel-specific application setup runs only after the instance is stored in
            // mChannelSdk.
            mChannelSdk.initApplication(application);
        } catch (ClassNotFoundException e) {
            LogUtil.e("找不到渠道类：" + className);
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            LogUtil.e("找不到构造方法");
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            LogUtil.e("非法访问");
            e.printStackTrace();
        } catch (InstantiationException e) {
            LogUtil.e("实例化异常");
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            LogUtil.e("调用目标异常");
            e.printStackTrace();
        }
        
    }
    
    /**
     * These lifecycle callbacks pass straight through to the channel SDK and do no work of their
     * own.
     */
    @Override
    public void onStop(Activity activity) {
        mChannelSdk.onStop(activity);
    }
    
    @Override
    public void onDestroy(Activity activity) {
        mChannelSdk.onDestroy(activity);
    }
    
    @Override
    public void onResume(Activity activity) {
        mChannelSdk.onResume(activity);
        
        
    }
    
    @Override
    public void onPause(Activity activity) {
        mChannelSdk.onPause(activity);
    }
    
    @Override
    public void onStart(Activity activity) {
        mChannelSdk.onStart(activity);
    }
    
    @Override
    public void onRestart(Activity activity) {
        
        mChannelSdk.onRestart(activity);
    }
    
    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        mChannelSdk.onNewIntent(activity, intent);
    }
    
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        mChannelSdk.onActivityResult(activity, requestCode, resultCode, data);
    }
    
    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        mChannelSdk.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }
    
    @Override
    public void init(final Activity activity, IMcCallback callback) {
        // Stored before channel init so the anonymous callback below can reach it when the channel
        // reports back, possibly later and asynchronously.
        sMcCallback = callback;
        
        mChannelSdk.init(activity, new IChannelCallback() {
            @Override
            public void onInitSuccess() {
                //渠道初始化完成，再做聚合初始化
                LogUtil.i("McSdkApiImpl onInitSuccess");
                // Init has two stages: the game gets onInitSuccess only after both the channel
                // init and the RequestController init succeed, and a failure in either stage
                // reports onInitFail with that stage's message.
                RequestController.getInstance().init(activity.getApplicationContext(), new OnRequestListener() {
                    @Override
                    public void onSuccess(Object o) {
                        Log.d("zzzzhang", "onSuccess: 聚合初始化成功");
                        sMcCallback.onInitSuccess();
                    }
                    
                    @Override
                    public void onFail(String msg) {
                        Log.d("zzzzhang", "onFail: " + msg);
                        sMcCallback.onInitFail(msg);
                    }
                });
            }
            
            @Override
            public void onInitFail(String error) {
                LogUtil.e("McSdkApiImpl onInitFail:" + error);
                Log.d("zzzzhang", "onFail: " + error);
                sMcCallback.onInitFail(error);
            }
            
            
            @Override
            public void onLoginSuccess(ChannelLoginResult loginResult) {
                //取消登录超时
                TimeOutHandler.instance.over();
                // The call just above marks the pending login timeout as over so its retry does
                // not fire; onLoginFail does the same. The server login then turns the
                // ChannelLoginResult into the LoginResult the game receives, so a channel success
                // can still end in onLoginFail.
                LogUtil.i("McSdkApiImpl onLoginSuccess:" + loginResult.toString());
                RequestController.getInstance().login(activity.getApplicationContext(), loginResult, new OnRequestListener() {
                    @Override
                    public void onSuccess(Object o) {
                        // Relies on RequestController.login passing a LoginResult to onSuccess;
                        // any other type throws ClassCastException here.
                        sMcCallback.onLoginSuccess((LoginResult) o);
                    }
                    
                    @Override
                    public void onFail(String msg) {
                        sMcCallback.onLoginFail(msg);
                    }
                });
            }
            
            @Override
            public void onLoginFail(String error) {
                TimeOutHandler.instance.over();
                LogUtil.e("onLoginFail onLoginFail:" + error);
                sMcCallback.onLoginFail(error);
            }
            
            @Override
            public void onLogout(boolean autoShowLogin) {
                LogUtil.i("McSdkApiImpl onLogout");
                sMcCallback.onLogout(autoShowLogin);
            }
            
            @Override
            public void onChannelExit() {
                LogUtil.i("McSdkApiImpl onChannelExit");
                sMcCallback.onChannelExit();
            }
            
            @Override
            public void onGameExit() {
                LogUtil.i("McSdkApiImpl onGameExit");
                sMcCallback.onGameExit();
            }
            
            @Override
            public void onPaySuccess() {
                LogUtil.i("McSdkApiImpl onPaySuccess");
                // Pay results are posted to the main looper, so the game receives them on the UI
                // thread whatever thread the channel reports on; the other callbacks run on the
                // calling thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        sMcCallback.onPaySuccess();
                    }
                });
            }
            
            @Override
            public void onPayFail(final String error) {
                LogUtil.i("McSdkApiImpl onPayFail:" + error);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        
                        sMcCallback.onPayFail(error);
                    }
                });
            }
            
            // Reward, ad and video events pass through to the game callback unchanged.
            @Override
            public void onReward() {
                sMcCallback.onReward();
            }
            
            @Override
            public void onAdPresent() {
                sMcCallback.onAdPresent();
            }
            
            @Override
            public void onAdDismissed() {
                sMcCallback.onAdDismissed();
            }
            
            @Override
            public void onAdFailed(String message) {
                sMcCallback.onAdFailed(message);
            }
            
            @Override
            public void onVideoStart() {
                sMcCallback.onVideoStart();
            }
            
            @Override
            public void onVideoSkip() {
                sMcCallback.onVideoSkip();
            }
            
            @Override
            public void onVideoComplete() {
                sMcCallback.onVideoComplete();
            }
            
            @Override
            public void onPicAdEnd() {
                sMcCallback.onPicAdEnd();
            }
    
            @Override
            public void onAdRequestSuccess() {
                sMcCallback.onAdRequestSuccess();
            }
    
            @Override
            public void onAdLoadSuccess() {
                sMcCallback.onAdLoadSuccess();
            }
    
            @Override
            public void onAdLoadFailed(int errorCode, String errorMsg) {
                sMcCallback.onAdLoadFailed(errorCode, errorMsg);
            }
    
        });
        
    }
    
    
    /**
     * 登录
     */
    @Override
    public void login(final Activity activity) {
        Log.w("yoyo", "\n\n=======================   mc登录   =================================");
        // Channel login starts first and then a retry is scheduled; because
        // TimeOutHandler.shouldTimeOut returns false, timeout returns without scheduling anything,
        // so no retry runs.
        mChannelSdk.login(activity);
        //登录超时处理
        TimeOutHandler.instance.timeout(activity, new Runnable() {
            // If this timer ever fired, it would call login again, which starts another channel
            // login and schedules a fresh timeout.
            @Override
            public void run() {
                //超时重新登录
                login(activity);
            }
        });
    }
    
    @Override
    public void logout(Activity activity) {
        Log.w("yoyo", "\n\n=======================   mc登出   =================================");
        
        mChannelSdk.logout(activity);
    }
    
    /**
     * 支付
     */
    @Override
    public void pay(final Activity activity, PayParam payParam) {
        // createOrderParam builds the server order request from the game's PayParam; the server's
        // response, cast to OrderParam, is what the channel pays with.
        Log.w("yoyo", "\n\n=======================   mc支付   =================================");
        
        // 服务端下单
        RequestController.getInstance().pay(activity.getApplicationContext(), mChannelSdk.createOrderParam(payParam), new OnRequestListener() {
            @Override
            public void onSuccess(Object o) {
                //调用渠道支付
                mChannelSdk.pay(activity, (OrderParam) o);
            }
            
            @Override
            public void onFail(String msg) {
                // A server order failure calls onPayFail directly on the listener's thread, unlike
                // the channel pay results, which are posted to the main looper.
                sMcCallback.onPayFail(msg);
            }
        });
    }
    
    /**
     * 上传游戏数据
     */
    @Override
    public void setUserData(final Activity activity, RoleParam roleParam) {
        //上传数据
        Log.w("yoyo", "\n\n=======================   mc上传用户数据   =================================");
        // roleParam must be non-null, since toString is called on it first.
        LogUtil.i("角色数据：" + roleParam.toString());
        // The local save runs after this call returns, so an exception thrown by the channel skips
        // the save.
        mChannelSdk.setUserData(activity, roleParam);
        
        //本地保存角色数据
        SaveUtil.saveRoleParam(activity, roleParam);
        
    }
    
    @Override
    public void exit(Activity activity) {
        Log.w("yoyo", "\n\n=======================   mc退出   =================================");
        mChannelSdk.exit(activity);
    }
    
    @Override
    public int getChannelId(Activity activity) {
        LogUtil.i("getChannelId000");
        String channelId = ResourceUtil.findStringByName(activity, "channelId");
        LogUtil.i("getChannelId### : channelId: " + channelId);
        // trim allows surrounding whitespace, and a non-numeric value throws
        // NumberFormatException. Example: " 5 " returns 5 and "2003" returns 2003.
        return Integer.parseInt(channelId.trim());
    }
    
    @Override
    public String getDeviceId(Activity activity) {
        // Delegates to SystemUtils, not to the channel SDK.
        return SystemUtils.getIMEI(activity);
    }
    
    @Override
    public String getOaidId(Activity activity) {
        // Always returns null, so callers must handle a null oaid.
        return null;
    }
    
    @Override
    public void openGiftCenter(Context context) {
        String channelId = ResourceUtil.findStringByName(context, "channelId");
        // Acts only when the configured id equals the id of ChannelEnum.OPPO, which is "3"; for
        // other channels it does nothing.
        if (ChannelEnum.OPPO.getChannelId().equals(channelId)) {
            // The loaded channel class must also implement IChannelSpecialService, otherwise the
            // cast below throws ClassCastException.
            LogUtil.i("oppo openGiftCenter");
            ((IChannelSpecialService) mChannelSdk).openGiftCenter(context);
        }
        
    }
    
    @Override
    public void loadAd(Activity activity) {
        Log.i("yoyo","加载广告");
        // The three ad methods only forward to the channel SDK.
        mChannelSdk.loadAd(activity);
    }
    
    @Override
    public void showAd(Activity activity) {
        Log.i("yoyo","显示广告");
        mChannelSdk.showAd(activity);
    }
    
    @Override
    public void destroyAd() {
        Log.i("yoyo","回收广告");
        mChannelSdk.destroyAd();
    }
}
