/*
 * Drives DetailsActivity under Robolectric to check its comment box and how its WebView handles
 * links. Each test starts a fresh activity through open(), which supplies a title and a page url
 * as extras.
 */
package com.pelbenor.sports.UI.Main.Home;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DetailsActivityTest extends AppTest {

    /**
     * Builds the intent with the two extras that the second test reads back: the title shown in
     * tv_title and the url the WebView loads first. setup() takes the activity through create,
     * start and resume before it is returned.
     */
    private static DetailsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("title", "赛事资讯").putExtra("url", "http://203.0.113.1:8001/news.html");
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    @Test
    public void sentCommentsJoinTheListAnEmptyOneToasts() {
        DetailsActivity a = open();
        EditText ed = a.findViewById(R.id.ed_name);
        RecyclerView rv = a.findViewById(R.id.rv_content);
        // Sending while the box is empty must show a toast and leave tv_text, the empty-list hint,
        // visible, so no row is added.
        ed.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("你想说点什么", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_text).getVisibility());

        ed.setText("比赛很精彩");
        ed.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ed.setText("期待下一场");
        ed.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Rows appear asynchronously, so the test waits for the count before it checks that the
        // hint is gone and the rows are in send order. The box must also be cleared after each
        // send.
        waitFor(() -> rv.getChildCount() == 2);
        assertEquals(View.GONE, a.findViewById(R.id.tv_text).getVisibility());
        assertEquals(Arrays.asList("比赛很精彩", "期待下一场"), texts(rv));
        assertEquals("", ed.getText().toString());
    }

    @Test
    public void telLinkOpensTheDialerOtherLinksLoadInPlace() {
        DetailsActivity a = open();
        WebView web = a.findViewById(R.id.web);
        assertEquals("赛事资讯", texts(a.findViewById(R.id.tv_title)).get(0));
        assertEquals("http://203.0.113.1:8001/news.html", shadowOf(web).getLastLoadedUrl());

        // A tel: link returns true, so the WebView does not load it. Instead an ACTION_DIAL intent
        // carrying the same uri is started.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:02212345678"));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02212345678", dial.getDataString());

        // A plain http link also returns true, but the client loads it in the same WebView. The
        // last loaded url changes and no activity is started.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://203.0.113.1:8001/more.html"));
        assertEquals("http://203.0.113.1:8001/more.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
