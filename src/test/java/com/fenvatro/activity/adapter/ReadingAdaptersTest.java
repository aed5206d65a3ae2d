/*
 * Robolectric checks of the reading-related adapters and the shared popup, all inflated against
 * one plain host activity. Each test drives getView directly, often feeding back the previous row
 * to test recycling. It then reads texts, colors, visibility and resources from the result.
 */
package com.fenvatro.activity.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.fenvatro.activity.personcenter.ReadingActivity;
import com.fenvatro.esjy.R;
import com.fenvatro.widget.BasePopupUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReadingAdaptersTest {
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Returns the text of the TextView with that id inside the given row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeReadingRowsShowTitleByPositionAndTheirSectionGrid() {
        List<ArrayList<String>> sections = new ArrayList<>();
        // Builds thirteen sections, one per row, where section i holds 名篇i and 佳作i.
        for (int i = 0; i < 13; i++) {
            sections.add(new ArrayList<>(Arrays.asList("名篇" + i, "佳作" + i)));
        }
        HomeReadinglistAdapter adapter = new HomeReadinglistAdapter(sections, host);
        View first = adapter.getView(0, null, null);
        // Titles come from the row position, not from the data, so row 0 and row 12 have fixed
        // names.
        assertEquals("赢在素材", text(first, R.id.tv_hay_itentitil));
        assertEquals("开心一刻", text(adapter.getView(12, null, null), R.id.tv_hay_itentitil));
        GridView grid = (GridView) first.findViewById(R.id.read_grid);
        assertEquals(2, grid.getAdapter().getCount());
        // The nested grid shows the section's own words, so cell 1 of row 0 is 佳作0.
        assertEquals("佳作0", ((TextView) grid.getAdapter().getView(1, null, grid)).getText().toString());
        first.findViewById(R.id.liner_jinlang).performClick();
        // Tapping that part of the row must start ReadingActivity from the host.
        assertEquals(ReadingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void growthpathRowsByPosition() {
        GrowthpathAdapter adapter = new GrowthpathAdapter(Arrays.asList("a", "b", "c", "d"), host);
        String[] names = {"考试", "活动", "升学", "升学"};
        int[] images = {R.drawable.exams, R.drawable.event, R.drawable.entrance, R.drawable.entrance};
        int[] colors = {R.color.f6c03f, R.color.f05a5a, R.color.blue_main, R.color.blue_main};
        View recycled = null;
        for (int i = 0; i < 4; i++) {
            // Feeding back the previous row checks that reuse resets the name, color, image and
            // divider instead of keeping the last position's values.
            View row = adapter.getView(i, recycled, null);
            recycled = row;
            assertEquals(names[i], text(row, R.id.item_gp_name));
            assertEquals(host.getResources().getColor(colors[i]), ((TextView) row.findViewById(R.id.item_gp_name)).getCurrentTextColor());
            assertEquals(images[i], shadowOf(row.findViewById(R.id.item_gp_img).getBackground()).getCreatedFromResId());
            // Positions 2 and 3 share the 升学 look, and the divider shows only for the first two
            // rows.
            assertEquals(i < 2 ? View.VISIBLE : View.GONE, row.findViewById(R.id.item_gp_view).getVisibility());
        }
    }

    @Test
    public void journalismRowsHideTheirParts() {
        JournaiLismAdapter adapter = new JournaiLismAdapter(Arrays.asList("t0", "t1", "t2", "t3", "t4", "t5"), host);
        View row = null;
        for (int i = 0; i < 6; i++) {
            row = adapter.getView(i, row, null);
            assertEquals("t" + i, text(row, R.id.item_jl_one_time));
            // Only row 2 hides item_jl_two, and only row 4 hides item_jl_one together with its
            // line; reused rows must show them again.
            assertEquals(i == 2 ? View.GONE : View.VISIBLE, row.findViewById(R.id.item_jl_two).getVisibility());
            assertEquals(i == 4 ? View.GONE : View.VISIBLE, row.findViewById(R.id.item_jl_one).getVisibility());
            assertEquals(i == 4 ? View.GONE : View.VISIBLE, row.findViewById(R.id.gone_line).getVisibility());
        }
    }

    @Test
    public void popupShowsItsLayoutScreenWide() {
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        // Calling getInstance first with another activity and layout makes the later call prove
        // that the popup is rebuilt for the host and the popbenke layout.
        BasePopupUtils.getInstance(other, R.layout.item_popitem);
        BasePopupUtils popup = BasePopupUtils.getInstance(host, R.layout.popbenke);
        assertSame(host, popup.getContentView().getContext());
        assertEquals(R.id.pop_benke_list, popup.getContentView().getId());
        // The popup must span the full width, use PopupAnimation2, and actually show when anchored
        // to the decor view.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, popup.getWidth());
        assertEquals(R.style.PopupAnimation2, popup.getAnimationStyle());
        popup.showAsDropDown(host.getWindow().getDecorView());
        assertTrue(popup.isShowing());
    }
}
