/*
 * Fills six list adapters from JSON shaped like their response classes and checks the texts each
 * one shows. Every adapter gets a listener that records its first argument into clicks. bind lays
 * out two rows in a fixed-size RecyclerView, clicks the click target in row 1 and collects the
 * texts. The final assertion shows that each adapter reported 1 exactly once, in order.
 */
package com.pelbenor.sports.Adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.NetWork.respond.ChangJiaData;
import com.pelbenor.sports.NetWork.respond.KongJianData;
import com.pelbenor.sports.NetWork.respond.XiangMuData;
import com.pelbenor.sports.NetWork.respond.XieHuiData;
import com.pelbenor.sports.NetWork.respond.YunDongData;
import com.pelbenor.sports.NetWork.respond.ZiXunData;
import com.pelbenor.sports.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The adapters that no screen uses yet, filled from JSON of their response classes' shape. */
public class AdaptersTest extends AppTest {

    /**
     * One activity, taken through its full setup, is reused for every adapter; each bind replaces
     * its content view.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Integer> clicks = new ArrayList<>();

    /**
     * Gson's lenient parsing accepts the unquoted keys and single quotes used in the test strings.
     */
    private <T> T json(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /** Lays the adapter's rows out and gives their texts, after clicking the click target of row 1. */
    private List<String> bind(RecyclerView.Adapter<?> adapter, int clickId) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        // An exact 480×4000 px measure and layout makes the RecyclerView bind its rows without
        // waiting for a real frame, and 4000 px leaves room for both rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        // Both items must become rows, so an adapter that drops or merges an item fails here,
        // before any text is checked.
        assertEquals(2, rv.getChildCount());
        // Clicking the row at index 1 is what makes every recorded click equal 1 in the final
        // assertion.
        rv.getChildAt(1).findViewById(clickId).performClick();
        return texts(rv);
    }

    @Test
    public void bindTwoRowsEachWithTheirValues() {
        ZiXunAdapter ziXun = new ZiXunAdapter(activity, (i, v) -> clicks.add(i));
        ziXun.setDatas(json("{item:{list:[{title:'赛事问答',content:'c',createTime:'2021-03-01 10:00'},"
                + "{title:'',content:'没有标题的长正文内容在这里',createTime:'2021-03-02 11:00',mediaList:[{url:'http://mock-api.com/img/a.png'}]}]}}",
                ZiXunData.class).getItem().getList());
        // The second item has an empty title, and the test expects the first ten characters of its
        // content among the texts. For both items it expects only the date part of createTime.
        assertTrue(bind(ziXun, R.id.cv_content).containsAll(Arrays.asList("赛事问答", "2021-03-01", "没有标题的长正文内容", "2021-03-02")));

        YunDongAdapter yunDong = new YunDongAdapter(activity, (i, v) -> clicks.add(i));
        yunDong.setDatas(json("{res:[{title:'周末足球',sportname:'足球',usernum:'8',maxusernum:'10',createtime:'2021-03-01 09:30:00',address:'滨海体育馆',teamleadername:'张三'},"
                + "{title:'夜跑',sportname:'跑步',usernum:'5',createtime:'2021-03-02 19:00:00',address:'河边',teamleadername:'李四'}]}", YunDongData.class).getRes());
        // Expects usernum and maxusernum joined as 8/10, createtime without its seconds, and the
        // leader name after the 发起人: prefix.
        assertTrue(bind(yunDong, R.id.cl_tiyu).containsAll(Arrays.asList("周末足球", "8/10", "2021-03-01 09:30", "发起人:张三", "夜跑", "河边")));

        XieHuiAdapter xieHui = new XieHuiAdapter(activity, (i, v) -> clicks.add(i));
        xieHui.setDatas(json("{res:[{name:'享动体育羽毛球协会',address:'滨海',concerndegree:12,membercount:30},"
                + "{name:'篮球协会',address:'塘沽',concerndegree:7,membercount:20}]}", XieHuiData.class).getRes());
        // The expected name is built from the app_name resource plus a suffix, so it matches only
        // while that resource equals the opening part of the JSON name.
        assertTrue(bind(xieHui, R.id.cl_tiyu).containsAll(Arrays.asList(activity.getString(R.string.app_name) + "羽毛球协会", "12", "30", "篮球协会", "塘沽")));

        XiangMuAdapter xiangMu = new XiangMuAdapter(activity, (i, v) -> clicks.add(i));
        xiangMu.setDatas(json("{result:[{brand_name:'球拍',company_name:'甲公司',trade:'器材'},{brand_name:'球鞋',company_name:'乙公司',trade:'服饰'}]}",
                XiangMuData.class).getResult());
        assertTrue(bind(xiangMu, R.id.cl_context).containsAll(Arrays.asList("球拍", "甲公司", "器材", "球鞋", "乙公司", "服饰")));

        ChangJiaAdapter changJia = new ChangJiaAdapter(activity, (i, v) -> clicks.add(i));
        changJia.setDatas(json("{data:{brand:[{title:'品牌一',brang_icon:'a.png'},{title:'品牌二',brang_icon:'b.png'}]}}",
                ChangJiaData.class).getData().getBrand());
        // Only the titles are checked here; the brang_icon values are not compared against any
        // text.
        assertTrue(bind(changJia, R.id.ll_content).containsAll(Arrays.asList("品牌一", "品牌二")));

        KongJianAdapter kongJian = new KongJianAdapter(activity, (i, v) -> clicks.add(i));
        kongJian.setDatas(json("{result:{categoryInfo:[{slipImage:'http://mock-api.com/img/a.png'},{slipImage:'http://mock-api.com/img/b.png'}]}}",
                KongJianData.class).getResult().getCategoryInfo());
        // This data carries only images, so no text is checked, but bind still asserts two rows
        // and performs the click.
        bind(kongJian, R.id.cl_context);

        // One entry per adapter, in the order they were bound; the sixth shows that
        // KongJianAdapter's click reached its listener even though none of its texts were checked.
        assertEquals(Arrays.asList(1, 1, 1, 1, 1, 1), clicks);
    }
}
