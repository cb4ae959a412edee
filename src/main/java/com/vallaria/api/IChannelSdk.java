/*
 * Contract for one channel adapter: the lifecycle forwards from ILifecycle plus init, account,
 * payment, role, exit and ad calls. A payment takes three steps: createOrderParam builds the
 * OrderParam, RequestController.pay has the server fill in its order id, and only then does pay
 * hand it to the channel.
 */
package com.vallaria.api;

import android.app.Activity;
import android.app.Application;

import com.vallaria.bean.OrderParam;
import com.vallaria.bean.PayParam;
import com.vallaria.bean.RoleParam;
import com.vallaria.lifecycle.ILifecycle;

/**
 * One channel's SDK adapter. McSdkApiImpl loads it by the class name in ChannelEnum, so it needs a
 * public no-arg constructor.
 */
public interface IChannelSdk extends ILifecycle {
    
    void initApplication(Application application);
    
    /**
     * Every result of this channel, init included, is reported through the callback given here.
     */
    void init(Activity activity, IChannelCallback callback);
    
    void login(Activity activity);
    
    void logout(Activity activity);
    
    /**
     * The order that the SDK server is asked to create for this payment.
     */
    OrderParam createOrderParam(PayParam payParam);
    
    /**
     * Pays an order that the SDK server has created.
     */
    void pay(Activity activity, OrderParam orderParam);
    
    void setUserData(Activity activity, RoleParam roleParam);
    
    void exit(Activity activity);
    
    void loadAd(Activity activity);
    
    void showAd(Activity activity);
    
    void destroyAd();
}
