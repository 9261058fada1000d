/*
 * Tests BasicModule's get and post end to end over real TLS. A keytool run before the class makes
 * a self-signed PKCS12 key for both hosts and makes it the JVM trust store. The first setUp starts
 * an HttpsServer with that key, plus a CONNECT proxy that tunnels every HTTPS connection to it.
 * The server records each request's method, URL, body and token header in requests and replies
 * with whatever answer holds. Each test sets answer, calls BasicModule with a callback that
 * appends to results, waits on the size of results, and checks the outcomes and the recorded
 * requests.
 */
package com.pelbenor.sports.NetWork.basic;

import android.content.Context;
import android.content.Intent;

import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Login.LoginActivity;
import com.pelbenor.sports.utils.PreferencesUtil;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import h.a.a.a.c.BaseResponse;
import h.a.a.a.d.ResponseCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * BasicModule's get and post against an HTTPS server of the test's own, for both hosts, with a
 * certificate made here that the JVM is told to trust; a tunnelling proxy (https.proxyHost) leads
 * every HTTPS request there.
 */
public class BasicModuleTest extends AppTest {

    /**
     * The type that the answer's data is mapped to; the callback reads only name.
     */
    public static class Item {
        String name;
    }

    /**
     * The request fields: city goes URL-encoded into the query for get and into the body for post.
     */
    public static class Req {
        String city = "天津";
    }

    private static File keys;
    private static HttpsServer server;
    private static ServerSocket proxy;
    /**
     * Server threads add to this list while the test thread reads it, hence the copy-on-write
     * list.
     */
    private static final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * volatile, so a server thread sees the answer a test set just before starting its call.
     */
    private static volatile String answer;
    private LoginActivity activity;
    /**
     * Callback outcomes in arrival order: the data's name on success, "failed <code>" on failure.
     * Tests wait on its size.
     */
    private final List<Object> results = new ArrayList<>();

    @BeforeClass
    public static void makeCertificate() throws Exception {
        keys = new File("target/basic-module-test.p12");
        // keytool fails if the alias already exists in the keystore, so a file left by an earlier
        // run is removed first.
        keys.delete();
        // Both hosts go into the subject alternative names, so hostname checks pass for either
        // one.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "server", "-keyalg", "RSA", "-dname", "CN=v.juhe.cn", "-ext", "SAN=dns:v.juhe.cn,dns:mock-api.com",
                "-validity", "2", "-keystore", keys.getPath(), "-storepass", "secret", "-storetype", "PKCS12")
                .inheritIO().start();
        // A non-zero exit means there is no keystore, and every later handshake would fail.
        assertEquals(0, keytool.waitFor());
        // The same file is the server's key store and the JVM's default trust store, so the client
        // accepts the self-signed certificate.
        System.setProperty("javax.net.ssl.trustStore", keys.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** Started within the first test, where the TLS provider that the app's client uses is installed. */
    private static void startHttpsServer() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            store.load(in, "secret".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, "secret".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        // Port 0 lets the OS choose a free port; the proxy reads it back when it opens tunnels.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Every connection arrives through the tunnel, so the Host header shows which host the
            // client asked for. getFirst gives null for a missing token header, which prints as
            // token=null.
            requests.add(exchange.getRequestMethod() + " https://" + exchange.getRequestHeaders().getFirst("Host")
                    + exchange.getRequestURI() + " " + body + " token=" + exchange.getRequestHeaders().getFirst("token"));
            // answer is read when the reply is sent, so each test sets it before starting its
            // call.
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();

        // CONNECT host:443 → a tunnel to the server
        proxy = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        // The accept loop runs until stopHttpsServer closes proxy, which makes accept throw.
        new Thread(() -> {
            try {
                while (true) {
                    Socket client = proxy.accept();
                    InputStream in = client.getInputStream();
                    StringBuilder head = new StringBuilder();
                    // Reads the CONNECT head byte by byte up to the blank line, so no TLS bytes
                    // that follow are consumed. The requested host and port are ignored.
                    while (head.indexOf("\r\n\r\n") < 0) {
                        head.append((char) in.read());
                    }
                    // The client begins its TLS handshake only after this reply.
                    client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    // Every tunnel leads to the one HTTPS server, whatever host the client named.
                    Socket target = new Socket("127.0.0.1", server.getAddress().getPort());
                    // Two pipe threads copy the two directions until one end closes.
                    pipe(in, target.getOutputStream());
                    pipe(target.getInputStream(), client.getOutputStream());
                }
            } catch (IOException closed) {
                // the proxy was closed
            }
        }).start();
        // Set last, so HTTPS requests are routed through the proxy only once the server and the
        // accept loop are ready.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
    }

    /**
     * Each direction gets its own thread, because transferTo blocks until its input ends.
     */
    private static void pipe(InputStream in, OutputStream out) {
        new Thread(() -> {
            try {
                in.transferTo(out);
            } catch (IOException closed) {
                // one end was closed
            }
        }).start();
    }

    @AfterClass
    public static void stopHttpsServer() throws IOException {
        // Clears the proxy and trust settings so later test classes are not routed to the closed
        // proxy.
        for (String key : new String[]{"https.proxyHost", "https.proxyPort", "javax.net.ssl.trustStore",
                "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"}) {
            System.clearProperty(key);
        }
        // server is set only if setUp ran, and proxy is set along with it.
        if (server != null) {
            proxy.close();
            server.stop(0);
        }
    }

    @Before
    public void setUp() throws Exception {
        // Started once, on the first test; later tests reuse the same server and proxy.
        if (server == null) {
            startHttpsServer();
        }
        // requests is static, so it is cleared here and indexes 0 and 1 count only this test's
        // calls.
        requests.clear();
        // A real activity gives BasicModule its context for preferences, toasts and activity
        // starts, which the tests inspect.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private ResponseCallback<BaseResponse<Item>> callback() {
        return new ResponseCallback<BaseResponse<Item>>() {
            @Override
            public void onReqSuccess(BaseResponse<Item> result) {
                // On success only data.name is kept, so the assertions compare plain strings.
                results.add(result.getData().name);
            }

            @Override
            public void onReqFailed(BaseResponse response) {
                // On failure the code BasicModule reports is kept, for example 201 or 666.
                results.add("failed " + response.getCode());
            }
        };
    }

    @Test
    public void getAndPostSendTheFieldsAndAnswerTheData() {
        // code "0" is treated as success, so both calls should yield the name 篮球.
        answer = "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"name\":\"篮球\"}}";
        new BasicModule().get(activity, "/list", new Req(), callback(), Item.class);
        waitFor(() -> results.size() == 1);
        // The token is saved between the calls, so get sends no token and post sends t1.
        activity.getSharedPreferences("sports", Context.MODE_PRIVATE).edit().putString("token", "t1").commit();
        new BasicModule().post(activity, "/save", new Req(), callback(), Item.class);
        waitFor(() -> results.size() == 2);

        assertEquals("篮球", results.get(0));
        assertEquals("篮球", results.get(1));
        // get is expected at one host, under an extra path prefix, with the field URL-encoded in
        // the query. Its body is empty, hence the two spaces before token.
        assertEquals("GET https://mock-api.com/PKepMGn0.mock/list?city=%E5%A4%A9%E6%B4%A5  token=null", requests.get(0));
        // post is expected at the other host with the same field as its body and the saved token
        // in the header.
        assertEquals("POST https://v.juhe.cn/save city=%E5%A4%A9%E6%B4%A5 token=t1", requests.get(1));
    }

    @Test
    public void expiredTokenOpensLoginOnlyWhenOneIsSaved() {
        answer = "{\"code\":\"201\",\"msg\":\"expired\"}";
        new BasicModule().get(activity, "/list", new Req(), callback(), Item.class);
        waitFor(() -> results.size() == 1);
        assertEquals("failed 201", results.get(0));
        // With no token saved, code 201 only reports the failure and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.getSharedPreferences("sports", Context.MODE_PRIVATE).edit().putString("token", "t1").commit();
        new BasicModule().post(activity, "/save", new Req(), callback(), Item.class);
        waitFor(() -> results.size() == 2);
        assertEquals("failed 201", results.get(1));
        // With a token saved, code 201 is expected to also clear it, start LoginActivity and toast
        // the re-login message.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", PreferencesUtil.getUserToken(activity));
        assertEquals(activity.getString(R.string.token_error_again_login), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answerThatDoesNotFitTheDataReports666() {
        // data is a string where an object is expected, so it cannot become an Item, and the
        // failure is reported as 666.
        answer = "{\"code\":\"0\",\"data\":\"not an item\"}";
        new BasicModule().get(activity, "/list", new Req(), callback(), Item.class);
        waitFor(() -> results.size() == 1);
        assertEquals("failed 666", results.get(0));
        // A well-formed answer with a non-zero code reports that code, not 666.
        answer = "{\"code\":\"500\",\"msg\":\"error\"}";
        new BasicModule().post(activity, "/save", new Req(), callback(), Item.class);
        waitFor(() -> results.size() == 2);
        assertTrue(results.get(1).equals("failed 500"));
        // 不是 JSON：只报一次 666
        answer = "not json";
        new BasicModule().get(activity, "/list", new Req(), callback(), Item.class);
        waitFor(() -> results.size() == 3);
        // If the unparsable answer called back twice, the fourth result would be a second 666
        // instead of 篮球. This follow-up get makes that case visible.
        answer = "{\"code\":\"0\",\"data\":{\"name\":\"篮球\"}}";
        new BasicModule().get(activity, "/list", new Req(), callback(), Item.class);
        waitFor(() -> results.size() == 4);
        assertEquals(List.of("failed 666", "篮球"), results.subList(2, 4));
    }
}
