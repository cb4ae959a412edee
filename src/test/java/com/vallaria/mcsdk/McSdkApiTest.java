/*
 * Drives McSdkApi as a game would and checks three things: what the game's callbacks receive, what
 * the channel adapter logs under OppoSdk.TAG, and what lands in SharedPreferences. Each test
 * starts the server and calls initApplication; tests that need callbacks call init first. Server
 * answers arrive through the main looper, so those tests wait with await, while channel-only calls
 * are checked at once.
 */
package com.vallaria.mcsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.sun.net.httpserver.HttpServer;
import com.vallaria.bean.LoginResult;
import com.vallaria.bean.PayParam;
import com.vallaria.bean.RoleParam;
import com.vallaria.callback.IMcCallback;
import com.vallaria.channel.OppoSdk;
import com.vallaria.stub.SdkServer;
import com.vallaria.support.utils.ResourceUtil;
import com.vallaria.utils.SaveUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Each job as a game runs it through McSdkApi.getInstance(), with channelId 3 (the OPPO stand-in)
 * and the SDK server stand-in on the address of the serverUrl resource.
 */
@RunWith(RobolectricTestRunner.class)
public class McSdkApiTest {
    
    private final McSdkApi api = McSdkApi.getInstance();
    private final Application application = RuntimeEnvironment.getApplication();
    /** The game's callbacks in the order they came, and the arguments of the last of each name. */
    private final List<String> calls = new ArrayList<>();
    private final Map<String, Object[]> args = new HashMap<>();
    /**
     * A dynamic proxy records every IMcCallback call by method name; returning null works because
     * every IMcCallback method is void.
     */
    private final IMcCallback game = (IMcCallback) Proxy.newProxyInstance(IMcCallback.class.getClassLoader(),
            new Class<?>[]{IMcCallback.class}, (proxy, method, arguments) -> {
                calls.add(method.getName());
                // put replaces the earlier arguments of the same name, so a test that expects a
                // callback twice must clear args before waiting for the second one.
                args.put(method.getName(), arguments);
                return null;
            });
    private HttpServer server;
    private Activity activity;
    
    @Before
    public void setUp() throws Exception {
        // The server starts before initApplication and init, so the first request finds it
        // listening.
        server = SdkServer.start(ResourceUtil.findStringByName(application, "serverUrl"));
        api.initApplication(application);
        // setup() brings a plain Activity to resumed, and every SDK call in these tests uses it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }
    
    @After
    public void tearDown() {
        server.stop(0);
        // OppoSdk's paid flag is static, so resetting it here keeps one test's setting out of the
        // next.
        OppoSdk.setPaid(false);
    }
    
    /** Runs the main looper until the game gets the named callback, and gives its arguments. */
    private Object[] await(String name) throws InterruptedException {
        // Idles the main looper every 10 ms for up to 10 s; idling runs the answers HttpUtil
        // posted, which record the callback in args.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (args.containsKey(name)) {
                return args.get(name);
            }
        }
        // The failure message lists every callback seen so far, which shows where the chain
        // stopped.
        fail("no " + name + " among " + calls);
        return null;
    }
    
    private void init() throws InterruptedException {
        api.init(activity, game);
        await("onInitSuccess");
    }
    
    private List<String> channelLog() {
        // In these tests, index 0 is the initApplication line from setUp, so other tests read the
        // lines after it from index 1.
        return ShadowLog.getLogsForTag(OppoSdk.TAG).stream().map(log -> log.msg).collect(Collectors.toList());
    }
    
    @Test
    public void initApplicationLoadsTheChannelNamedByTheChannelIdResource() {
        // Only setUp has run, so the single line is the one initApplication logged, naming the
        // application's package.
        assertEquals(List.of("initApplication com.vallaria.mcsdk"), channelLog());
    }
    
    @Test
    public void initSucceedsOnlyAfterTheChannelAndTheServer() throws Exception {
        init();
        // Exactly one callback shows that nothing else, failure included, came along the way.
        assertEquals(List.of("onInitSuccess"), calls);
    }
    
    @Test
    public void initFailsWhenTheServerCannotBeReached() throws Exception {
        // Stopping the server first makes init's request fail with a refused connection.
        server.stop(0);
        api.init(activity, game);
        assertTrue(((String) await("onInitFail")[0]).contains("Connection refused"));
        assertEquals(List.of("onInitFail"), calls);
    }
    
    @Test
    public void loginGivesTheGameTheAccountTheServerMade() throws Exception {
        init();
        api.login(activity);
        LoginResult result = (LoginResult) await("onLoginSuccess")[0];
        assertEquals("mc3_oppo10001", result.getUid());
        assertEquals(36, result.getToken().length());
    }
    
    @Test
    public void logoutReachesTheGame() throws Exception {
        init();
        api.logout(activity);
        // The channel reports logout with autoShowLogin true.
        assertEquals(true, await("onLogout")[0]);
    }
    
    @Test
    public void payPaysTheOrderTheServerMade() throws Exception {
        init();
        // Marks the next payment as paid, so the channel reports success instead of "unpaid".
        OppoSdk.setPaid(true);
        api.pay(activity, new PayParam("gem60", "60 gems", 600, "cp-1"));
        await("onPaySuccess");
        List<String> log = channelLog();
        // Two lines: initApplication and the channel's pay. The pay line carries the server's
        // order id, which shows the channel received the OrderParam only after the server filled
        // it.
        assertEquals(2, log.size());
        assertTrue(log.get(1).matches("pay MC3-\\d+-\\d+"));
    }
    
    @Test
    public void aRefusedOrderFailsWithoutReachingTheChannelAndAnUnpaidOneFails() throws Exception {
        init();
        // The server refuses price 0, so the message is its msg and the channel log keeps only the
        // initApplication line.
        api.pay(activity, new PayParam("gem60", "60 gems", 0, "cp-free"));
        assertEquals("bad product or price: gem60 0", await("onPayFail")[0]);
        assertEquals(1, channelLog().size());
        // Clearing args makes await wait for the second onPayFail instead of returning the first.
        args.clear();
        // A valid order reaches the channel, but with the paid flag false it fails with "unpaid:"
        // and the order id.
        api.pay(activity, new PayParam("gem60", "60 gems", 600, "cp-2"));
        assertTrue(((String) await("onPayFail")[0]).matches("unpaid: MC3-\\d+-\\d+"));
        assertEquals(List.of("onInitSuccess", "onPayFail", "onPayFail"), calls);
    }
    
    @Test
    public void setUserDataUploadsTheRoleAndKeepsItOnTheDevice() {
        RoleParam role = new RoleParam("r1", "Hero", 12, "s3", "Server 3");
        // No init is needed: setUserData reaches the channel and SharedPreferences without the
        // server.
        api.setUserData(activity, role);
        assertEquals("setUserData " + role, channelLog().get(1));
        SharedPreferences saved = application.getSharedPreferences(SaveUtil.PREFS_NAME, Context.MODE_PRIVATE);
        assertEquals("Hero", saved.getString("roleName", null));
        assertEquals(12, saved.getInt("roleLevel", 0));
        assertEquals("Server 3", saved.getString("serverName", null));
    }
    
    @Test
    public void exitReachesTheGame() throws Exception {
        init();
        api.exit(activity);
        await("onChannelExit");
    }
    
    @Test
    public void idsComeFromTheResourceAndTheDevice() {
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(application.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
        // The channel id comes from the channelId resource, the device id from TelephonyManager
        // once the permission is granted, and the oaid is null on this channel.
        assertEquals(3, api.getChannelId(activity));
        assertEquals("860000000000001", api.getDeviceId(activity));
        assertNull(api.getOaidId(activity));
    }
    
    @Test
    public void giftCenterOpensOnTheOppoChannel() {
        api.openGiftCenter(activity);
        assertEquals("openGiftCenter", channelLog().get(1));
    }
    
    @Test
    public void adCallbacksAreRelayedToTheGame() throws Exception {
        init();
        api.loadAd(activity);
        api.showAd(activity);
        api.destroyAd();
        // The ad calls deliver their callbacks before they return, so calls is checked without
        // await; the order runs from the ad request to its dismissal.
        assertEquals(List.of("onInitSuccess", "onAdRequestSuccess", "onAdLoadSuccess", "onAdPresent", "onVideoStart",
                "onVideoComplete", "onReward", "onAdDismissed"), calls);
        // loadAd and showAd add no channel log lines, so destroyAd's line is the first after
        // initApplication.
        assertEquals("destroyAd", channelLog().get(1));
    }
    
    @Test
    public void lifecycleIsForwardedToTheChannel() {
        api.onStart(activity);
        api.onRestart(activity);
        api.onResume(activity);
        api.onPause(activity);
        api.onStop(activity);
        api.onDestroy(activity);
        api.onNewIntent(activity, new Intent("open"));
        // RESULT_OK is -1, as the expected line shows.
        api.onActivityResult(activity, 7, Activity.RESULT_OK, null);
        api.onRequestPermissionsResult(activity, 8, new String[]{"p"}, new int[]{0});
        // subList(1, 10) skips the initApplication line and takes the nine forwarded calls in
        // order, each with the arguments the channel logged.
        assertEquals(Arrays.asList("onStart", "onRestart", "onResume", "onPause", "onStop", "onDestroy",
                "onNewIntent Intent { act=open }", "onActivityResult 7 -1", "onRequestPermissionsResult 8 [p]"),
                channelLog().subList(1, 10));
    }
}
