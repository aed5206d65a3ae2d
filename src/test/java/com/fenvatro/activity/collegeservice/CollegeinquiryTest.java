/*
 * Robolectric tests that drive the college inquiry screen through its filter bar, its dialogs and
 * popups, and its result list, then check what each one shows. JUnit creates a new instance of
 * this class for each test method, so each test starts from its own freshly set-up activity. The
 * checks rely on Robolectric recording the latest dialog, popup and toast. Each assertion
 * therefore has to follow straight after the click that produced its target, because a later one
 * replaces it. The static `drag` helper is also used by WidgetsTest.
 */
package com.fenvatro.activity.collegeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvatro.esjy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CollegeinquiryTest {
    /**
     * `setup()` takes the activity through create, start, resume and becoming visible, so its
     * views are inflated and laid out before any test clicks them.
     */
    private final CollegeinquiryActivity a = Robolectric.buildActivity(CollegeinquiryActivity.class).setup().get();

    /** Drags a view vertically from y to y + dy and releases it. */
    public static void drag(View view, float dy) {
        // All three events share down time `t`, and their event times step by 50 ms, so a velocity
        // tracker sees a finite drag speed.
        long t = SystemClock.uptimeMillis();
        // Coordinates are in the view's own space, starting at (100, 150), with no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 150, 0));
        // The midway MOVE gives the view an intermediate step. For example, dy = -80 moves to y =
        // 110 and releases at y = 70.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 150 + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 150 + dy, 0));
    }

    /**
     * Returns whichever PopupWindow the application shadow saw shown last, so call it right after
     * the click that opens the popup.
     */
    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void filterBarHighlightsTheTappedItem() {
        // The three arrays are parallel, in bar order: the clickable item, its label and its arrow
        // icon at the same index.
        int[] items = {R.id.cp_major, R.id.cq_label, R.id.cq_areas, R.id.cq_four, R.id.cq_five};
        int[] labels = {R.id.cq_one, R.id.cq_two, R.id.cq_thr, R.id.cq_year, R.id.cq_five_subject};
        int[] icons = {R.id.cq_onee, R.id.cq_twoo, R.id.cq_thrr, R.id.cq_four_ithrr, R.id.cq_subject};
        String[] words = {"专业", "标签", "区域", "年份", "文理"};
        // Tapping from last to first means every tap except the first follows another tapped item.
        // This proves the old highlight is cleared, not just a new one added.
        for (int tapped = 4; tapped >= 0; tapped--) {
            a.findViewById(items[tapped]).performClick();
            // The first two items (indices 0 and 1) open a PopupWindow, and the other three open a
            // Dialog.
            assertTrue(tapped < 2 ? latestPopup().isShowing() : ShadowDialog.getLatestDialog().isShowing());
            for (int i = 0; i < 5; i++) {
                TextView label = (TextView) a.findViewById(labels[i]);
                assertEquals(words[i], label.getText().toString());
                // Only the tapped label turns blue_main, and the rest stay bg66, while every label
                // keeps its fixed text.
                assertEquals(a.getResources().getColor(i == tapped ? R.color.blue_main : R.color.bg66), label.getCurrentTextColor());
                // `getCreatedFromResId` gives the resource id the drawable was loaded from:
                // up_icon for the tapped item, down_icon for the others.
                assertEquals(i == tapped ? R.drawable.up_icon : R.drawable.down_icon,
                        shadowOf(a.findViewById(icons[i]).getBackground()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void schoolDialogToastsWhatWasTyped() {
        a.findViewById(R.id.cq_areas).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The areas dialog hides the score field, leaving only the school field in use.
        assertEquals(View.GONE, dialog.findViewById(R.id.edit_score_).getVisibility());
        EditText school = (EditText) dialog.findViewById(R.id.edit_school_);
        school.setText("中山大学");
        dialog.findViewById(R.id.tv_sco_schsure).performClick();
        // Confirm toasts the typed text exactly as entered.
        assertEquals("中山大学", ShadowToast.getTextOfLatestToast());
        school.setText("");
        dialog.findViewById(R.id.tv_sco_schsure).performClick();
        // With an empty field, confirm still toasts, here the empty string.
        assertEquals("", ShadowToast.getTextOfLatestToast());
        // Cancel dismisses the dialog.
        dialog.findViewById(R.id.tv_sco_schcancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void labelPopupNamesItsLabelsAndResetsThem() {
        a.findViewById(R.id.cq_label).performClick();
        PopupWindow popup = latestPopup();
        View root = popup.getContentView();
        ListView labels = (ListView) root.findViewById(R.id.item_lab_listView);
        View first = labels.getAdapter().getView(0, null, labels);
        // The first label row reads "10".
        assertEquals("10", ((TextView) first.findViewById(R.id.lab_itemname)).getText().toString());
        shadowOf(labels).performItemClick(0);
        // The row view is bound again through `getView` (passing the old view in for reuse) so
        // that it reflects the state changed by the item click.
        first = labels.getAdapter().getView(0, first, labels);
        assertEquals(a.getResources().getColor(R.color.blue_main), ((TextView) first.findViewById(R.id.lab_itemname)).getCurrentTextColor());
        TextView reset = (TextView) root.findViewById(R.id.item_lab_reset);
        reset.performClick();
        // Reset turns its own text white and returns the rows to the g28 colour.
        assertEquals(a.getResources().getColor(R.color.white), reset.getCurrentTextColor());
        first = labels.getAdapter().getView(0, first, labels);
        assertEquals(a.getResources().getColor(R.color.g28), ((TextView) first.findViewById(R.id.lab_itemname)).getCurrentTextColor());
        // `item_lab_gone` dismisses the popup.
        root.findViewById(R.id.item_lab_gone).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void majorPopupOpensEachLevelInTurn() {
        a.findViewById(R.id.cp_major).performClick();
        PopupWindow popup = latestPopup();
        View root = popup.getContentView();
        // Levels two and three start hidden. Picking an item in one level reveals the next, and
        // submit dismisses the popup.
        assertEquals(View.GONE, root.findViewById(R.id.item_major_lvtwo).getVisibility());
        shadowOf((ListView) root.findViewById(R.id.item_major_lvone)).performItemClick(1);
        assertEquals(View.VISIBLE, root.findViewById(R.id.item_major_lvtwo).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.item_major_lvthr).getVisibility());
        shadowOf((ListView) root.findViewById(R.id.item_major_lvtwo)).performItemClick(0);
        assertEquals(View.VISIBLE, root.findViewById(R.id.item_major_lvthr).getVisibility());
        root.findViewById(R.id.item_major_submit).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void pickerDialogsOfferTheirItems() {
        a.findViewById(R.id.cq_four).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View picker = dialog.findViewById(R.id.list_all_course);
        // Dragging up by 40 dp, the picker's item height (WidgetsTest uses the same value), moves
        // the selection one item along and toasts "选择：2007".
        drag(picker, -40 * a.getResources().getDisplayMetrics().density);
        assertEquals("选择：2007", ShadowToast.getTextOfLatestToast());
        // Clearing the recorded toasts ensures the next assertion sees a toast raised by the sure
        // button itself.
        ShadowToast.reset();
        dialog.findViewById(R.id.tv_Pquery_sure).performClick();
        assertEquals("选择：2007", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.cq_five).performClick();
        // A -2000 px drag goes far beyond the list, and the picker clamps to its last item.
        drag(ShadowDialog.getLatestDialog().findViewById(R.id.list_all_course), -2000);
        assertEquals("选择：理科", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultRowsOpenTheCollegeAndTheirMajors() {
        ListView list = (ListView) a.findViewById(R.id.cq_xListView);
        // The result list holds 10 rows.
        assertEquals(10, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        row.performClick();
        // `getNextStartedActivity` removes the intent it returns. So the second check covers only
        // the image click, and the null check later shows that the content click started nothing.
        assertEquals(CollegeContentActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        row.findViewById(R.id.item_cq_img).performClick();
        assertEquals(CollegeContentActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Tapping the row's content area opens a majors popup instead of a new screen.
        row.findViewById(R.id.liner_content_).performClick();
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        ListView majors = (ListView) popup.getContentView().findViewById(R.id.list_all_majors);
        assertEquals(9, majors.getAdapter().getCount());
        // The nine majors are numbered from 1, so position 8 is "专业9" and clicking position 2
        // toasts "点击了专业3".
        assertEquals("专业9", majors.getAdapter().getItem(8));
        shadowOf(majors).performItemClick(2);
        assertEquals("点击了专业3", ShadowToast.getTextOfLatestToast());
        popup.getContentView().findViewById(R.id.tv_close).performClick();
        assertFalse(popup.isShowing());
    }
}
