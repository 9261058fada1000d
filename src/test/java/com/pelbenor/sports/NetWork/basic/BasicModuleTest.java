package com.pelbenor.sports.NetWork.basic;

import android.content.Context;
import android.content.Intent;

import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Login.LoginActivity;
import com.pelbenor.sports.utils.PreferencesUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import h.a.a.a.c.BaseResponse;
import h.a.a.a.d.ResponseCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** BasicModule's get and post against a local server of the test's own, reached through the proxy settings. */
public class BasicModuleTest extends AppTest {

    public static class Item {
        String name;
    }

    public static class Req {
        String city = "天津";
    }

    private HttpServer server;
    private String proxyPort;
    private final List<String> requests = new ArrayList<>();
    private String answer;
    private LoginActivity activity;
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body
                    + " token=" + exchange.getRequestHeaders().getFirst("token"));
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        proxyPort = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.setProperty("http.proxyPort", proxyPort);
        server.stop(0);
    }

    private ResponseCallback<BaseResponse<Item>> callback() {
        return new ResponseCallback<BaseResponse<Item>>() {
            @Override
            public void onReqSuccess(BaseResponse<Item> result) {
                results.add(result.getData().name);
            }

            @Override
            public void onReqFailed(BaseResponse response) {
                results.add("failed " + response.getCode());
            }
        };
    }

    @Test
    public void getAndPostSendTheFieldsAndAnswerTheData() {
        answer = "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"name\":\"篮球\"}}";
        new BasicModule().get(activity, "/list", new Req(), callback(), Item.class);
        waitFor(() -> results.size() == 1);
        activity.getSharedPreferences("sports", Context.MODE_PRIVATE).edit().putString("token", "t1").commit();
        new BasicModule().post(activity, "/save", new Req(), callback(), Item.class);
        waitFor(() -> results.size() == 2);

        assertEquals("篮球", results.get(0));
        assertEquals("篮球", results.get(1));
        assertEquals("GET http://mock-api.com/PKepMGn0.mock/list?city=%E5%A4%A9%E6%B4%A5  token=null", requests.get(0));
        assertEquals("POST http://v.juhe.cn/save city=%E5%A4%A9%E6%B4%A5 token=t1", requests.get(1));
    }

    @Test
    public void expiredTokenOpensLoginOnlyWhenOneIsSaved() {
        answer = "{\"code\":\"201\",\"msg\":\"expired\"}";
        new BasicModule().get(activity, "/list", new Req(), callback(), Item.class);
        shadowOf(activity.getMainLooper()).idle();
        waitFor(() -> requests.size() == 1);
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.getSharedPreferences("sports", Context.MODE_PRIVATE).edit().putString("token", "t1").commit();
        new BasicModule().post(activity, "/save", new Req(), callback(), Item.class);
        waitFor(() -> results.size() == 1);
        assertEquals("failed 201", results.get(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", PreferencesUtil.getUserToken(activity));
        assertEquals(activity.getString(R.string.token_error_again_login), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answerThatDoesNotFitTheDataReports666() {
        answer = "{\"code\":\"0\",\"data\":\"not an item\"}";
        new BasicModule().get(activity, "/list", new Req(), callback(), Item.class);
        waitFor(() -> results.size() == 1);
        assertEquals("failed 666", results.get(0));
        answer = "{\"code\":\"500\",\"msg\":\"error\"}";
        new BasicModule().post(activity, "/save", new Req(), callback(), Item.class);
        waitFor(() -> results.size() == 2);
        assertTrue(results.get(1).equals("failed 500"));
    }
}
