/*
 * Schedules a one-shot callback on the main looper that runs after 30000 ms unless over() is
 * called first, and is used as the login retry timer. shouldTimeOut returns false, so timeout
 * returns without scheduling anything.
 */
package com.vallaria.mcsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/*
 * 超时处理
 */
public class TimeOutHandler {
    
    //超时时间
    private final static int timeout = 30000;
    private Handler mHandler;
    
    public TimeOutHandler() {
        mHandler = new Handler(Looper.getMainLooper());
    }
    
    /**
     * A single flag is shared by all scheduled runnables: each timeout call resets it, so an
     * over() made before that call no longer suppresses an older pending runnable.
     */
    private AtomicBoolean isOver = new AtomicBoolean(false);
    
    public static TimeOutHandler instance = new TimeOutHandler();
    
    public void timeout(final Activity activity, final Runnable runnable) {
        if (!shouldTimeOut(activity)) {
            return;
        }
        
        //设置为未超时
        isOver.set(false);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isOver.get()) {
                    runnable.run();
                }
            }
        }, timeout);
    }
    
    public void over() {
        isOver.set(true);
    }
    
    /**
     * 是否需要超时处理
     */
    public boolean shouldTimeOut(final Activity activity) {
        return false;
    }
}
