/*
 * Builds and sends the SDK's three server requests and turns each answer into a typed result. Each
 * public method gives post a path, its own fields and an Answer subclass whose read picks the
 * result out of the data object. post adds the shared fields, and HttpUtil.post reports back to
 * that Answer, which checks code before calling read. The one shared instance keeps no state of
 * its own.
 */
package com.vallaria.network;

import android.content.Context;

import com.vallaria.api.ChannelLoginResult;
import com.vallaria.bean.LoginResult;
import com.vallaria.bean.OrderParam;
import com.vallaria.bean.PayParam;
import com.vallaria.support.listener.OnRequestListener;
import com.vallaria.support.utils.ResourceUtil;
import com.vallaria.support.utils.http.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests to the SDK server, whose address is the string resource "serverUrl". Each request
 * carries the channel id and the language; the server answers {"code":0,"data":{...}} or a code
 * other than 0 and a "msg", which goes to onFail.
 */
public class RequestController {
    
    private static RequestController sInstance;
    
    /**
     * Synchronized, so two threads making the first call cannot create two instances.
     */
    public static synchronized RequestController getInstance() {
        if (sInstance == null) {
            sInstance = new RequestController();
        }
        return sInstance;
    }
    
    /**
     * 聚合初始化，成功时给出服务器的 data
     */
    public void init(Context context, OnRequestListener listener) {
        // The path is appended to serverUrl with nothing between them, so the resource must end
        // where a path can follow.
        post(context, "init", new Answer(listener) {
            @Override
            Object read(JSONObject data) {
                // init's result is the server's data object as it came, unparsed.
                return data;
            }
        });
    }
    
    /**
     * 服务器校验渠道账号，成功时给出游戏的 LoginResult
     */
    public void login(Context context, ChannelLoginResult loginResult, OnRequestListener listener) {
        post(context, "login", new Answer(listener) {
            @Override
            Object read(JSONObject data) throws JSONException {
                // getString throws JSONException when a field is missing, and Answer.onSuccess
                // turns that into onFail.
                return new LoginResult(data.getString("uid"), data.getString("token"));
            }
        }, "uid", loginResult.getUid(), "token", loginResult.getToken());
    }
    
    /**
     * 服务器下单，成功时给出带服务器订单号的 OrderParam
     */
    public void pay(Context context, final OrderParam orderParam, OnRequestListener listener) {
        PayParam payParam = orderParam.getPayParam();
        post(context, "order", new Answer(listener) {
            @Override
            Object read(JSONObject data) throws JSONException {
                // The OrderParam passed in is filled and returned, so the caller's own object
                // gains the server's order id.
                orderParam.setOrderId(data.getString("orderId"));
                return orderParam;
            }
        }, "productId", payParam.getProductId(), "productName", payParam.getProductName(),
                "price", payParam.getPrice(), "cpOrderId", payParam.getCpOrderId());
    }
    
    /**
     * @param keysAndValues the request's own fields, each key followed by its value
     */
    private void post(Context context, String path, Answer answer, Object... keysAndValues) {
        try {
            JSONObject body = new JSONObject()
                    .put("channelId", ResourceUtil.findStringByName(context, "channelId"))
                    .put("lang", HttpUtil.lang);
            // Fields come in key, value order: login passes {"uid", uid, "token", token}, so i
            // takes 0 and 2 and the length must be even.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                // The caller's fields are put after channelId and lang, so a field with either of
                // those names would replace it.
                body.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
            // The Answer itself is HttpUtil's listener, so the code check runs before the caller
            // hears anything.
            HttpUtil.post(ResourceUtil.findStringByName(context, "serverUrl") + path, body, answer);
        } catch (JSONException e) {
            // A failure while building the body goes to the listener at once, and no request is
            // sent.
            answer.onFail(e.toString());
        }
    }
    
    /**
     * Turns the server's answer into the listener's result, or its refusal into onFail.
     */
    private abstract static class Answer implements OnRequestListener {
        
        private final OnRequestListener listener;
        
        Answer(OnRequestListener listener) {
            this.listener = listener;
        }
        
        /**
         * Maps the data object of an accepted answer to what listener.onSuccess receives; it may
         * throw JSONException when a field is missing.
         */
        abstract Object read(JSONObject data) throws JSONException;
        
        @Override
        public void onSuccess(Object o) {
            JSONObject answer = (JSONObject) o;
            // A missing code counts as -1, which is a refusal: {"code":1,"msg":"bad"} gives
            // onFail("bad"), and {} gives onFail("{}").
            if (answer.optInt("code", -1) != 0) {
                listener.onFail(answer.optString("msg", answer.toString()));
                return;
            }
            try {
                // When "data" is absent or not an object, read receives null.
                listener.onSuccess(read(answer.optJSONObject("data")));
            } catch (JSONException e) {
                listener.onFail(e.toString());
            }
        }
        
        @Override
        public void onFail(String msg) {
            // Transport and parse errors from HttpUtil pass to the caller unchanged.
            listener.onFail(msg);
        }
    }
}
