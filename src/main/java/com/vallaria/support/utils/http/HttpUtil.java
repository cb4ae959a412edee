/*
 * Sends a JSON body by HTTP POST on one background thread and hands the parsed JSON answer, or the
 * error text, to a listener on the main thread. post queues the work, postJson makes the blocking
 * connection, and the result is wrapped in a Runnable posted to the main Looper. Listeners never
 * run on the worker thread or before post returns.
 */
package com.vallaria.support.utils.http;

import android.os.Handler;
import android.os.Looper;

import com.vallaria.support.listener.OnRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtil {
    
    /**
     * 语言，RequestController 随每个请求发给服务器
     */
    public static String lang;
    
    /**
     * In milliseconds; used for both the connect and the read timeout, so a silent server fails
     * each stage after 15 s.
     */
    private static final int TIMEOUT = 15000;
    /**
     * One thread, so requests are answered in the order they were made.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    
    /**
     * POSTs the JSON body off the main thread. The JSON answer goes to onSuccess, an I/O or JSON
     * error to onFail, both on the main thread.
     */
    public static void post(final String url, final JSONObject body, final OnRequestListener listener) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Runnable answer;
                try {
                    // The whole answer must be one JSON object; any other body throws
                    // JSONException, which is reported through onFail.
                    final JSONObject json = new JSONObject(postJson(url, body.toString()));
                    answer = new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(json);
                        }
                    };
                } catch (final IOException | JSONException e) {
                    // e.toString() starts with the exception's class name; a refused connection
                    // gives text containing "Connection refused", which McSdkApiTest checks.
                    answer = new Runnable() {
                        @Override
                        public void run() {
                            listener.onFail(e.toString());
                        }
                    };
                }
                // A new Handler on the main Looper is made for each request; since the worker runs
                // one task at a time, answers arrive in submit order.
                new Handler(Looper.getMainLooper()).post(answer);
            }
        });
    }
    
    private static String postJson(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            // getInputStream throws IOException for an HTTP error status such as 500, so such
            // answers go to onFail even when they have a JSON body.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads 4096-byte chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            // Decoding happens once all bytes are in, so a multibyte character split across chunks
            // stays whole.
            return bytes.toString("UTF-8");
        } finally {
            // disconnect runs in finally, on success and on exception alike.
            connection.disconnect();
        }
    }
}
