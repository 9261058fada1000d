package com.pelbenor.sports;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in server of stubs/ answers every request, through the
 * JVM's proxy settings, and waitFor runs the main looper until an answer has been shown.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty("http.proxyPort") == null) {
            StubServer.start();
        }
    }

    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews under view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The text of the TextView with that id under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The shown TextView under view whose text is text, or null. */
    protected static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view under root that shows text (dialog buttons have no ids). */
    protected static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        view.performClick();
    }

    protected static void click(Dialog dialog, String text) {
        click(dialog.getWindow().getDecorView(), text);
    }

    /** A finger drag on view from fromY to toY (a pull on a refresh layout). */
    protected static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /**
     * Pulls refreshLayout from fromY to toY while the answer is held: the old rows of rv go at once
     * (the adapter is told the list was cleared); the error answer that then comes shows 数据异常,
     * and no thread dies of it.
     */
    protected static void refreshWithHeldErrorAnswer(View refreshLayout, RecyclerView rv, float fromY, float toY)
            throws Exception {
        try (OwnServer server = new OwnServer(500, "error", true)) {
            drag(refreshLayout, fromY, toY);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(0, rv.getChildCount());
            ShadowToast.reset();
            server.release();
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("java.io.IOException: 数据异常", ShadowToast.getTextOfLatestToast());
            server.assertNoThreadDied();
        }
    }

    /**
     * A server of the test's own in place of the stand-in, through the proxy port: it answers every
     * request with one status and body, a held one only after release(). Meanwhile it keeps what the
     * app's threads die of (an OkHttp callback that throws ends its thread, which crashes an app).
     */
    protected static final class OwnServer implements AutoCloseable {
        private final HttpServer server;
        private final String standIn = System.getProperty("http.proxyPort");
        private final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        private final CountDownLatch held;
        private final AtomicInteger received = new AtomicInteger();
        private final List<Throwable> thrown = new CopyOnWriteArrayList<>();

        public OwnServer(int status, String body, boolean hold) throws IOException {
            held = new CountDownLatch(hold ? 1 : 0);
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.setExecutor(Executors.newCachedThreadPool());
            server.createContext("/", exchange -> {
                received.incrementAndGet();
                try {
                    held.await();
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                byte[] out = body.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(status, out.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(out);
                }
            });
            server.start();
            System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.add(e));
        }

        public int received() {
            return received.get();
        }

        public void release() {
            held.countDown();
        }

        /** Once no OkHttp call runs any more: fails with what a thread died of, if one did. */
        public void assertNoThreadDied() throws InterruptedException {
            waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                    .noneMatch(t -> t.getName().startsWith("OkHttp http")));
            Thread.sleep(300);
            if (!thrown.isEmpty()) {
                throw new AssertionError("a thread died", thrown.get(0));
            }
        }

        @Override
        public void close() {
            release();
            server.stop(0);
            System.setProperty("http.proxyPort", standIn);
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }
}
