/*
 * Declares the facade the game calls for init, login, payment, role data, exit, device ids and
 * ads, along with the lifecycle and channel-special hooks it inherits; getInstance hands out one
 * shared McSdkApiImpl.
 */
package com.vallaria.mcsdk;

import android.app.Activity;
import android.app.Application;

import com.vallaria.api.IChannelSpecialService;
import com.vallaria.bean.PayParam;
import com.vallaria.bean.RoleParam;
import com.vallaria.callback.IMcCallback;
import com.vallaria.lifecycle.ILifecycle;

public abstract class McSdkApi implements ILifecycle, IChannelSpecialService {
    
    private static McSdkApi mcSdkApi;
    
    protected McSdkApi() {
    }
    
    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists, and
     * the inner check stops two threads that both saw null from creating two instances.
     */
    public static McSdkApi getInstance() {
        if (mcSdkApi == null) {
            synchronized (McSdkApi.class) {
                if (mcSdkApi == null) {
                    mcSdkApi = new McSdkApiImpl();
                }
            }
        }
        return mcSdkApi;
    }
    
    /**
     * In McSdkApiImpl this loads the channel SDK that every other method forwards to, so it must
     * run before init and the rest.
     */
    public abstract void initApplication(Application application);
    
    /**
     * 初始化
     *
     * @param activity 主Activity
     * @param callback 初始化回调
     */
    public abstract void init(Activity activity, IMcCallback callback);
    
    /**
     * 登录
     */
    public abstract void login(Activity activity);
    
    /**
     * 登出
     */
    public abstract void logout(Activity activity);
    
    /**
     * 支付
     */
    public abstract void pay(Activity activity, PayParam payParam);
    
    /**
     * 设置用户数据
     */
    public abstract void setUserData(Activity activity, RoleParam roleParam);
    
    /**
     * 退出游戏
     */
    public abstract void exit(Activity activity);
    
    /**
     * 获取渠道号
     */
    public abstract int getChannelId(Activity activity);
    
    /**
     * 获取imei号
     */
    public abstract String getDeviceId(Activity activity);
    
    /**
     * 获取oaid
     */
    public abstract String getOaidId(Activity activity);
    
    /**
     * 加载广告
     */
    public abstract void loadAd(Activity activity);
    
    /**
     * 显示广告
     */
    public abstract void showAd(Activity activity);
    
    /**
     * 回收广告资源
     */
    public abstract void destroyAd();
}
