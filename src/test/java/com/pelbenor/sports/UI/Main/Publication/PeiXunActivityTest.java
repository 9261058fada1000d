/*
 * Opens PeiXunActivity with name, pic, money, address and date extras and checks that each text
 * extra lands unchanged in its own TextView. It also checks that the picture from the pic URL
 * eventually loads into iv_pic and that the back icon finishes the screen.
 */
package com.pelbenor.sports.UI.Main.Publication;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PeiXunActivityTest extends AppTest {

    @Test
    public void showsTheValuesItWasOpenedWith() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeiXunActivity.class)
                .putExtra("name", "成人羽毛球提高班").putExtra("pic", "http://api.dsports.co/img/b.png")
                .putExtra("money", "1680").putExtra("address", "开发区第三大街18号").putExtra("date", "16课时");
        PeiXunActivity activity = Robolectric.buildActivity(PeiXunActivity.class, intent).setup().get();
        assertEquals("培训详情", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("成人羽毛球提高班", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        // money is shown as the raw string "1680", with no formatting or currency added.
        assertEquals("1680", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("开发区第三大街18号", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("16课时", ((TextView) activity.findViewById(R.id.tv_date)).getText().toString());
        ImageView pic = activity.findViewById(R.id.iv_pic);
        // The image arrives asynchronously, so the test polls until the ImageView has a drawable
        // instead of checking right away.
        waitFor(() -> pic.getDrawable() != null);

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
