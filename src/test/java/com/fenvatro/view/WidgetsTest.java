/*
 * Robolectric tests for custom widgets built directly on a bare host activity or found on the
 * college inquiry screen. The picker settles on the nearest item and stays within its data. The
 * pull list calls refresh only at the top and load-more only at the end. The clear mark of
 * DeletableEditText appears with text and empties it. CircleNoFrameImage clips to a circle. Drags
 * reuse CollegeinquiryTest's helper.
 */
package com.fenvatro.view;

import static com.fenvatro.activity.collegeservice.CollegeinquiryTest.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.fenvatro.activity.collegeservice.CollegeinquiryActivity;
import com.fenvatro.esjy.R;
import com.fenvatro.response.bean.Pickers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * A plain activity serves as the context for widgets constructed in code.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void pickerSettlesOnTheNearestItemWithinItsData() {
        PickerScrollView picker = new PickerScrollView(host, null);
        // Laying the picker out gives it a 300×200 size, without which it would have no area to
        // drag.
        picker.layout(0, 0, 300, 200);
        final List<String> chosen = new ArrayList<>();
        picker.setData(Arrays.asList(new Pickers("a", "1"), new Pickers("b", "2"), new Pickers("c", "3"), new Pickers("d", "4")));
        picker.setOnSelectListener(new PickerScrollView.onSelectListener() {
            @Override
            public void onSelect(Pickers pickers) {
                chosen.add(pickers.getShowContent());
            }
        });
        // One item is 40 dp tall.
        float item = 40 * host.getResources().getDisplayMetrics().density;
        // Selecting in code raises no callback.
        picker.setSelected(2);
        assertEquals(0, chosen.size());
        // Every release fires `onSelect` once, even when the item does not change. A 0.4-item drag
        // rounds back to "c".
        drag(picker, item * 0.4f);
        // A 0.6-item drag down rounds from index 2 to 1, giving "b".
        drag(picker, item * 0.6f);
        // Dragging up by 1.6 items from index 1 gives 2.6, which rounds to 3, giving "d".
        drag(picker, -item * 1.6f);
        // A 10-item drag down clamps at index 0, giving "a".
        drag(picker, item * 10);
        picker.setData(Arrays.asList(new Pickers("x", "1"), new Pickers("y", "2")));
        // After the new two-item data, a long upward drag clamps to the last item, "y".
        drag(picker, -item * 10);
        assertEquals(Arrays.asList("c", "b", "d", "a", "y"), chosen);
    }

    @Test
    public void listCallsRefreshOnlyAtTopAndLoadMoreOnlyAtEnd() {
        CollegeinquiryActivity a = Robolectric.buildActivity(CollegeinquiryActivity.class).setup().get();
        XListView list = (XListView) a.findViewById(R.id.cq_xListView);
        final List<String> calls = new ArrayList<>();
        list.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                calls.add("refresh");
            }

            @Override
            public void onLoadMore() {
                calls.add("load");
            }
        });
        // `far` is 100 dp, and `far / 5` is a 20 dp pull that is too short to refresh.
        float far = 100 * a.getResources().getDisplayMetrics().density;
        drag(list, far / 5);
        // Pushing up while the end is not showing must not load.
        drag(list, -far);
        // A full pull down at the top refreshes.
        drag(list, far);
        list.setSelection(9);
        // Idling lets the pending layout from `setSelection` run, so the last row (position 9)
        // becomes visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9, list.getLastVisiblePosition());
        // Once the list is scrolled off the top, a pull down no longer refreshes.
        drag(list, far);
        drag(list, -far);
        list.setPullLoadEnable(false);
        // With load-more disabled, pushing up at the end calls nothing.
        drag(list, -far);
        assertEquals(Arrays.asList("refresh", "load"), calls);
    }

    @Test
    public void clearMarkShowsWithTextAndEmptiesIt() {
        DeletableEditText edit = new DeletableEditText(host, null);
        // Index 2 of the compound drawables is the right-hand one, absent while the text is empty.
        assertNull(edit.getCompoundDrawables()[2]);
        edit.setText("650");
        assertNotNull(edit.getCompoundDrawables()[2]);
        edit.layout(0, 0, 300, 60);
        long t = SystemClock.uptimeMillis();
        // Only ACTION_UP is sent, straight to `onTouchEvent`. A touch at x = 20 is far from the
        // mark and leaves the text unchanged.
        edit.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 20, 30, 0));
        assertEquals("650", edit.getText().toString());
        // x = 295 in a 300 px wide field lands on the right-hand mark, which clears the text and
        // hides the mark again.
        edit.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 295, 30, 0));
        assertEquals("", edit.getText().toString());
        assertNull(edit.getCompoundDrawables()[2]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundImageIsClippedToACircle() {
        CircleNoFrameImage image = new CircleNoFrameImage(host, null);
        image.setImageResource(R.drawable.ic_launcher);
        image.setScaleType(CircleNoFrameImage.ScaleType.FIT_XY);
        image.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        image.layout(0, 0, 60, 60);
        Bitmap bmp = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(bmp));
        // In a 60 px view the circle has radius 30 around (30, 30). The corner pixel (2, 2) lies
        // about 39.6 px from the centre, outside the circle and transparent. The pixel (30, 2)
        // lies 28 px away, inside and opaque.
        assertEquals(0, Color.alpha(bmp.getPixel(2, 2)));
        assertEquals(255, Color.alpha(bmp.getPixel(30, 30)));
        assertEquals(255, Color.alpha(bmp.getPixel(30, 2)));
    }
}
