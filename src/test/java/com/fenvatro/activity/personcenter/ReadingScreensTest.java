/*
 * Robolectric tests for the reading screens. They cover the five-tab reading pager with its
 * sliding indicator, the subscribe grid padded to twelve cells, and the subscription list. In that
 * list each row's toggle image flips independently, and tapping a row opens the content screen.
 * `color` and `imageRes` read resource colours and the resource id behind an ImageView's drawable.
 */
package com.fenvatro.activity.personcenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvatro.activity.socialreading.SubscribeContentActivity;
import com.fenvatro.esjy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ReadingScreensTest {

    static int color(Activity a, int res) {
        return a.getResources().getColor(res);
    }

    /**
     * Robolectric records the resource id each drawable was created from. That id is what the
     * assertions compare.
     */
    static int imageRes(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void readingTabsShowTheirPagesAndMoveTheIndicator() {
        ReadingActivity a = Robolectric.buildActivity(ReadingActivity.class).setup().get();
        int width = a.getResources().getDisplayMetrics().widthPixels;
        View indicator = a.findViewById(R.id.vie_turese);
        // The indicator is one fifth of the screen width, one share per tab. For example, 320 px
        // gives 64 px.
        assertEquals(width / 5, indicator.getLayoutParams().width);
        int[] tabs = {R.id.tv_reading_one, R.id.tv_reading_two, R.id.tv_reading_three, R.id.tv_reading_four, R.id.tv_reading_five};
        a.findViewById(tabs[2]).performClick();
        // Running the main looper for one simulated second lets posted and delayed work from the
        // tab click complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drawing the whole window into an off-screen bitmap runs a draw pass before the
        // assertions read pager and indicator state.
        a.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(width, 100, Bitmap.Config.ARGB_8888)));
        ViewPager pager = (ViewPager) a.findViewById(R.id.readding_check_vp);
        assertEquals(2, pager.getCurrentItem());
        // FragmentPagerAdapter tags each fragment "android:switcher:<pager id>:<position>", which
        // finds page 2's fragment. Its first child holds the page title.
        TextView page = (TextView) ((ViewGroup) a.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.readding_check_vp + ":2").getView()).getChildAt(0);
        assertEquals("热学", page.getText().toString());
        for (int i = 0; i < tabs.length; i++) {
            // Only the selected tab is blue_main, and the others are black.
            assertEquals(color(a, i == 2 ? R.color.blue_main : R.color.black),
                    ((TextView) a.findViewById(tabs[i])).getCurrentTextColor());
        }
        assertEquals("热学", ((TextView) a.findViewById(tabs[2])).getText().toString());
        // Integer division happens before the multiply. For example, a width of 321 gives 2 × 64 =
        // 128.
        assertEquals(2 * (width / 5), ((LinearLayout.LayoutParams) indicator.getLayoutParams()).leftMargin);
    }

    @Test
    public void subscribeGridIsPaddedToTwelveCellsAndOpensTheList() {
        HappyReadSubscribeActivity a = Robolectric.buildActivity(HappyReadSubscribeActivity.class).setup().get();
        GridView grid = (GridView) a.findViewById(R.id.hap_read_sc_grid);
        // The grid always shows twelve cells. Cell 9 holds "教师博览9", while cell 11 is padding with
        // empty text.
        assertEquals(12, grid.getAdapter().getCount());
        assertEquals("教师博览9", ((TextView) grid.getAdapter().getView(9, null, grid)).getText().toString());
        assertEquals("", ((TextView) grid.getAdapter().getView(11, null, grid)).getText().toString());
        // Tapping a cell opens Happy_Read_ListActivity.
        shadowOf(grid).performItemClick(4);
        assertEquals(Happy_Read_ListActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void subscriptionTogglesFlipAndRowsOpenTheContent() {
        Activity a = Robolectric.buildActivity(Happy_Read_ListActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.title_left).getVisibility());
        ListView list = (ListView) a.findViewById(R.id.hap_read_listview);
        ImageView even = (ImageView) list.getChildAt(0).findViewById(R.id.img_yesno_ding);
        ImageView odd = (ImageView) list.getChildAt(1).findViewById(R.id.img_yesno_ding);
        assertEquals("教师博览1", ((TextView) list.getChildAt(1).findViewById(R.id.tv_hap_title)).getText().toString());
        // Even rows start with quxiaodingyue and odd rows with hap_dingyue_lan.
        assertEquals(R.drawable.quxiaodingyue, imageRes(even));
        assertEquals(R.drawable.hap_dingyue_lan, imageRes(odd));
        even.performClick();
        odd.performClick();
        // Each tap flips only its own row, and a second tap on the even row flips it back.
        assertEquals(R.drawable.hap_dingyue_lan, imageRes(even));
        assertEquals(R.drawable.quxiaodingyue, imageRes(odd));
        even.performClick();
        assertEquals(R.drawable.quxiaodingyue, imageRes(even));
        // Binding position 1 into row 3's view must show position 1's flipped image. This shows
        // the toggle state is kept per position, not in the recycled view.
        View reused = list.getAdapter().getView(1, list.getChildAt(3), list);
        assertEquals(R.drawable.quxiaodingyue, imageRes((ImageView) reused.findViewById(R.id.img_yesno_ding)));

        list.getChildAt(3).findViewById(R.id.linear_tcontent).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SubscribeContentActivity.class.getName(), next.getComponent().getClassName());
        // The content screen is started with the very intent the row click produced.
        Activity content = Robolectric.buildActivity(SubscribeContentActivity.class, next).setup().get();
        assertEquals("订阅内容", ((TextView) content.findViewById(R.id.title_name)).getText().toString());
        // Its back arrow finishes it.
        content.findViewById(R.id.title_left).performClick();
        assertEquals(true, content.isFinishing());
    }
}
