/*
 * Draws every item in a vertical column, offset so the selected item sits at the view's center,
 * larger and in the main blue. Dragging shifts all rows by mMoveLen. On release, the offset is
 * turned into a whole number of rows and the selection is clamped into the list. The offset is
 * then reset and the listener receives the chosen item.
 */
package com.fenvatro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenvatro.esjy.R;
import com.fenvatro.response.bean.Pickers;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器：每行一项，选中项居中并放大显示，上下拖动后停在最近的一项
 */
public class PickerScrollView extends View {
    private List<Pickers> mDataList = new ArrayList<Pickers>();
    private int mCurrentSelected;
    private float mMoveLen, mLastDownY;
    private final float mItemHeight, mTextSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onSelectListener mSelectListener;

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Row pitch and base text size scale with density, so at density 2 rows are 80 px apart
        // and text is 32 px.
        mItemHeight = 40 * density;
        mTextSize = 16 * density;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    public void setData(List<Pickers> datas) {
        mDataList = datas;
        mCurrentSelected = 0;
        invalidate();
    }

    public void setSelected(int selected) {
        mCurrentSelected = selected;
        mMoveLen = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mDataList.size(); i++) {
            // Rows above the selection get negative offsets; for example, with the selection at 3,
            // row 1 is drawn two row heights above center.
            float y = getHeight() / 2f + (i - mCurrentSelected) * mItemHeight + mMoveLen;
            boolean selected = i == mCurrentSelected;
            mPaint.setColor(getResources().getColor(selected ? R.color.blue_main : R.color.texthuizi));
            mPaint.setTextSize(selected ? mTextSize * 1.3f : mTextSize);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Subtracting half of ascent plus descent centers the glyphs vertically on y, rather
            // than putting the baseline there.
            canvas.drawText(mDataList.get(i).getShowContent(), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                mMoveLen += event.getY() - mLastDownY;
                // Dragging up makes mMoveLen negative and moves the selection forward: with rows
                // 80 px apart, selection 3 and a 100 px upward drag, round(3 + 1.25) gives 4.
                int index = Math.round(mCurrentSelected - mMoveLen / mItemHeight);
                setSelected(Math.max(0, Math.min(mDataList.size() - 1, index)));
                if (mSelectListener != null) {
                    mSelectListener.onSelect(mDataList.get(mCurrentSelected));
                }
                break;
        }
        return true;
    }

    public interface onSelectListener {
        void onSelect(Pickers pickers);
    }
}
