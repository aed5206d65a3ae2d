/*
 * Robolectric tests for two login screens. Both toast "登录了" from the login button. LoginActivity
 * closes from `view_dismiss` but not `view_gone`, and LoginAgainActivity closes from
 * `close_login`.
 */
package com.fenvatro.activity.personcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.fenvatro.esjy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginToastsAndOnlyTheOutsideCloses() {
        // A new activity is built inside each test rather than kept in a field.
        Activity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edit_user_login)).setText("teacher");
        ((EditText) a.findViewById(R.id.edit_password_login)).setText("123456");
        a.findViewById(R.id.tv_login_denglu).performClick();
        assertEquals("登录了", ShadowToast.getTextOfLatestToast());
        // `isFinishing` turns true once `finish()` has been called. Here `view_gone` must leave
        // the screen open, while `view_dismiss` closes it.
        a.findViewById(R.id.view_gone).performClick();
        assertFalse(a.isFinishing());
        a.findViewById(R.id.view_dismiss).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void loginAgainToastsAndCloses() {
        Activity a = Robolectric.buildActivity(LoginAgainActivity.class).setup().get();
        // Here no credentials are typed, and the login button still toasts.
        a.findViewById(R.id.tv_login_denglu).performClick();
        assertEquals("登录了", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.findViewById(R.id.close_login).performClick();
        assertTrue(a.isFinishing());
    }
}
