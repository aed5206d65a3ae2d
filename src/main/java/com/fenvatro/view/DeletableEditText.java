/*
 * Shows a clear icon at the right end while the field has text, using a watcher that runs on every
 * edit. It empties the field when a touch is released over that icon area.
 */
package com.fenvatro.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 有内容时右侧显示清除标记，点击标记清空内容
 */
public class DeletableEditText extends EditText {
    private final Drawable mRightDrawable;

    public DeletableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRightDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setCompoundDrawablesWithIntrinsicBounds(null, null, s.length() > 0 ? mRightDrawable : null, null);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable, which is present only while text exists;
        // getTotalPaddingRight covers the icon plus the right padding, so the hit zone is that
        // strip at the right edge.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            // Emptying the text runs the watcher, which removes the icon.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
