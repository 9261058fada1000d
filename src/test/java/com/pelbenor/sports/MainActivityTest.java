/*
 * Builds MainActivity and checks that its pager holds the home, club-activity and venue fragments
 * in that order under the tabs 首页, 俱乐部活动 and 场馆报名. It then waits until the recommendation list has
 * rows from the HTTP answer and prints every text the home page shows.
 */
package com.pelbenor.sports;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelbenor.sports.UI.Main.Home.HomeFragment;
import com.pelbenor.sports.UI.Main.Publication.PublicationFragment;
import com.pelbenor.sports.UI.Main.RegProgramme.RegProgrammeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {

    /** The README's start command runs this test: it prints the texts that the first screen shows. */
    @Test
    public void showsHomeClubAndVenuePages() {
        // setup() runs create, start and resume, so the pager, its adapter and the tabs exist
        // before they are read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.vp_content)).getAdapter();
        TabLayout tabs = activity.findViewById(R.id.tl_main);
        Class<?>[] kinds = {HomeFragment.class, PublicationFragment.class, RegProgrammeFragment.class};
        String[] titles = {"首页", "俱乐部活动", "场馆报名"};
        assertEquals(3, pages.getCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(kinds[i].isInstance(pages.getItem(i)));
            assertEquals(titles[i], tabs.getTabAt(i).getText());
        }
        RecyclerView tuijian = activity.findViewById(R.id.rv_tuijian);
        // The rows come from an HTTP answer, so the main looper is pumped until at least one row
        // is bound; reading texts before that would miss the list.
        waitFor(() -> tuijian.getChildCount() > 0);
        Fragment home = pages.getItem(0);
        List<String> shown = texts(home.getView());
        System.out.println("== " + activity.getString(R.string.app_name) + ": " + titles[0]);
        for (String text : shown) {
            System.out.println(text);
        }
        // This holds only if a shown, non-empty TextView under the home fragment's view reads
        // exactly 热门推荐.
        assertTrue(shown.contains("热门推荐"));
    }
}
