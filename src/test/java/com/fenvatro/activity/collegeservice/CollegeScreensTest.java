/*
 * Robolectric tests of the college-service screens, each built through a full activity lifecycle
 * and then driven by clicks, drags and main-looper idling. The shared drag and latestPopup helpers
 * come from CollegeinquiryTest. The checks cover toggle styling, popup and dialog choices written
 * back into labels, list sizing that shows every row, tab switching, and layout sized to the
 * screen.
 */
package com.fenvatro.activity.collegeservice;

import static com.fenvatro.activity.collegeservice.CollegeinquiryTest.drag;
import static com.fenvatro.activity.collegeservice.CollegeinquiryTest.latestPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvatro.esjy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CollegeScreensTest {

    private static TextView text(Activity a, int id) {
        return (TextView) a.findViewById(id);
    }

    /**
     * Returns the resource a view's background was inflated from, as recorded by Robolectric's
     * shadow.
     */
    private static int backgroundRes(Activity a, int id) {
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** Sum of the laid-out rows' heights and the dividers between them. */
    private static int rowsHeight(ListView list) {
        // For example, ten rows of 50 px with 2 px dividers give 9 × 2 + 500 = 518 px.
        int total = list.getDividerHeight() * (list.getChildCount() - 1);
        for (int i = 0; i < list.getChildCount(); i++) {
            total += list.getChildAt(i).getHeight();
        }
        return total;
    }

    @Test
    public void volunteerTogglesAndPopupChoices() {
        CollegeVolunteerActivity a = Robolectric.buildActivity(CollegeVolunteerActivity.class).setup().get();
        a.findViewById(R.id.cv_science).performClick();
        // Choosing science must give it the blue right-hand background and white text, and leave
        // liberal transparent with blue_007 text.
        assertEquals(R.drawable.volunteer_blue_right, backgroundRes(a, R.id.cv_science));
        assertEquals(a.getResources().getColor(R.color.white), text(a, R.id.cv_science).getCurrentTextColor());
        assertEquals(0, ((ColorDrawable) a.findViewById(R.id.cv_liberal).getBackground()).getColor());
        assertEquals(a.getResources().getColor(R.color.blue_007), text(a, R.id.cv_liberal).getCurrentTextColor());
        a.findViewById(R.id.cv_two_year).performClick();
        // Year tabs work as a group: the tapped one gets the blue_007 background and the other two
        // are cleared to color 0.
        assertEquals(R.color.blue_007, backgroundRes(a, R.id.cv_two_year));
        assertEquals(0, ((ColorDrawable) a.findViewById(R.id.cv_one_year).getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) a.findViewById(R.id.cv_th_year).getBackground()).getColor());

        a.findViewById(R.id.cv_fraction_ly).performClick();
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        ListView words = (ListView) popup.getContentView().findViewById(R.id.pop_benke_list);
        assertEquals("分数", words.getAdapter().getItem(0));
        // Picking row 1 of the popup must write 排名 into the label and close the popup.
        shadowOf(words).performItemClick(1);
        assertEquals("排名", text(a, R.id.cv_fraction_ly).getText().toString());
        assertFalse(popup.isShowing());
        a.findViewById(R.id.cv_school_ly).performClick();
        // The school option opens its own popup, whose second word is 专业.
        shadowOf((ListView) latestPopup().getContentView().findViewById(R.id.pop_benke_list)).performItemClick(1);
        assertEquals("专业", text(a, R.id.cv_school_ly).getText().toString());
    }

    @Test
    public void volunteerPickersWriteTheChoiceAndSearchFillsTheList() {
        CollegeVolunteerActivity a = Robolectric.buildActivity(CollegeVolunteerActivity.class).setup().get();
        a.findViewById(R.id.cv_areas_ly).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Dragging the picker 40 dp upward before confirming must leave 广西 in the area label and
        // close the dialog.
        drag(dialog.findViewById(R.id.list_all_course), -40 * a.getResources().getDisplayMetrics().density);
        dialog.findViewById(R.id.tv_Pquery_sure).performClick();
        assertEquals("广西", text(a, R.id.cv_areas).getText().toString());
        assertFalse(dialog.isShowing());
        // Clearing the batch label first shows that confirming an untouched picker writes 全部本科
        // into it.
        text(a, R.id.cv_batch).setText("");
        a.findViewById(R.id.cv_batch_ly).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_Pquery_sure).performClick();
        assertEquals("全部本科", text(a, R.id.cv_batch).getText().toString());
        assertFalse(dialog.isShowing());

        a.findViewById(R.id.cv_search).performClick();
        // Idling the main looper runs the work that the search posted, so the list is filled and
        // laid out before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) a.findViewById(R.id.cv_listview);
        assertEquals(10, list.getAdapter().getCount());
        assertEquals(10, list.getChildCount());
        // All ten rows must be laid out and the list must be exactly as tall as them, so no row is
        // cut off.
        assertEquals(rowsHeight(list), list.getHeight());
        list.getChildAt(9).performClick();
        assertEquals(CollegeContentActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void collegeContentTabsShowTheirPages() {
        CollegeContentActivity a = Robolectric.buildActivity(CollegeContentActivity.class).setup().get();
        // The tab indicator spans a third of the screen width, which is one tab's width.
        assertEquals(a.getResources().getDisplayMetrics().widthPixels / 3, a.findViewById(R.id.vie_turese).getLayoutParams().width);
        int[] tabs = {R.id.tv_content_one, R.id.tv_content_two, R.id.tv_content_three};
        String[] names = {"录取", "简介", "大全"};
        // Tapping from the last tab back to the first makes each tap change the current page.
        for (int tapped = 2; tapped >= 0; tapped--) {
            a.findViewById(tabs[tapped]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tapped, ((ViewPager) a.findViewById(R.id.check_vpa)).getCurrentItem());
            for (int i = 0; i < 3; i++) {
                assertEquals(names[i], text(a, tabs[i]).getText().toString());
                // Only the tapped tab turns black, and the tab labels never change.
                assertEquals(a.getResources().getColor(i == tapped ? R.color.black : R.color.texthuizi), text(a, tabs[i]).getCurrentTextColor());
            }
        }
    }

    @Test
    public void artZoneListShowsAllItsRows() {
        CollegeArtZoneActivity a = Robolectric.buildActivity(CollegeArtZoneActivity.class).setup().get();
        assertEquals("艺考生专区", text(a, R.id.title_name).getText().toString());
        ListView list = (ListView) a.findViewById(R.id.caz_listview);
        // Both rows must be laid out, with the list as tall as them, under a visible header.
        assertEquals(2, list.getChildCount());
        assertEquals(rowsHeight(list), list.getHeight());
        assertEquals(View.VISIBLE, a.findViewById(R.id.caz_head).getVisibility());
    }

    @Test
    public void leaveMsgShowsMessagesAndSubmitToasts() {
        LeaveMsgActivity a = Robolectric.buildActivity(LeaveMsgActivity.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.leam_listview);
        assertEquals(5, list.getChildCount());
        // The fifth row's view is itself a TextView that holds the last message.
        assertEquals("你什么都不知道怎么混的......", ((TextView) list.getChildAt(4)).getText().toString());
        a.findViewById(R.id.leam_submit).performClick();
        // Tapping submit must show the 功能待开发 toast.
        assertEquals("功能待开发", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void majorTitleImageIsScreenWideAndAThirdHigh() {
        MajorInformationActivity a = Robolectric.buildActivity(MajorInformationActivity.class).setup().get();
        DisplayMetrics dm = a.getResources().getDisplayMetrics();
        View image = a.findViewById(R.id.img_major_title);
        assertEquals(dm.widthPixels, image.getWidth());
        // The title image must be as wide as the screen and a third of its height, using integer
        // division.
        assertEquals(dm.heightPixels / 3, image.getHeight());
    }
}
