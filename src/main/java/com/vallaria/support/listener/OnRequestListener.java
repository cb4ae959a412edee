/*
 * Result callback for server requests: onSuccess gets a value whose type depends on the request,
 * and onFail gets a message.
 */
package com.vallaria.support.listener;

/**
 * The answer to a request to the SDK server, delivered on the main thread.
 */
public interface OnRequestListener {
    
    void onSuccess(Object o);
    
    void onFail(String msg);
}
