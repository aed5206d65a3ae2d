/*
 * Tests the title bar and the swipe-to-close gesture on two screens. The news screen shows only
 * its title, with an empty content area and no side buttons, and stays open after an edge swipe.
 * The leave-message screen closes from its back arrow or from a long rightward swipe that begins
 * at the left edge. `swipe` sends one horizontal down–move–up gesture at y = 200 to the activity.
 */
package com.fenvatro.esjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvatro.activity.collegeservice.LeaveMsgActivity;
import com.fenvatro.activity.news.JournalismActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseSwipeActivityTest {

    static void swipe(Activity a, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // Events go to the activity itself, so its own touch handling sees the whole gesture.
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        // A single MOVE halfway between the start and end points.
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 200, 0));
    }

    @Test
    public void journalismShowsTitleBarWithoutContentOrBack() {
        Activity a = Robolectric.buildActivity(JournalismActivity.class).setup().get();
        assertEquals("新闻", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.base_content)).getChildCount());
        assertEquals(View.GONE, a.findViewById(R.id.title_left).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.title_right).getVisibility());
        // The same edge swipe that closes the leave-message screen leaves this one open.
        swipe(a, 2, 300);
        assertFalse(a.isFinishing());
    }

    @Test
    public void backButtonAndEdgeSwipeClose() {
        Activity a = Robolectric.buildActivity(LeaveMsgActivity.class).setup().get();
        assertEquals("给他留言", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.title_right).getVisibility());
        a.findViewById(R.id.title_left).performClick();
        assertTrue(a.isFinishing());

        // A second instance is needed because the first has already been finished by its back
        // arrow.
        Activity edge = Robolectric.buildActivity(LeaveMsgActivity.class).setup().get();
        swipe(edge, 2, 300);
        assertTrue(edge.isFinishing());
    }

    @Test
    public void swipeFromMidScreenOrTooShortLeavesItOpen() {
        Activity a = Robolectric.buildActivity(LeaveMsgActivity.class).setup().get();
        // The three gestures are: a 159 px swipe starting mid-screen at x = 160, a 38 px swipe
        // from the edge, and a leftward swipe. None of them closes the screen.
        swipe(a, 160, 319);
        swipe(a, 2, 40);
        swipe(a, 300, 2);
        assertFalse(a.isFinishing());
    }
}
