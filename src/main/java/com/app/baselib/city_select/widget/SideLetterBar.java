/*
 * Draws a vertical index of 27 entries, a hot entry followed by A to Z, and reports which one the
 * finger is over. dispatchTouchEvent turns the touch y into an index, stores it in currentIndex
 * and calls the listener when the index changes. It also shows that letter on an optional overlay
 * TextView. onDraw reads currentIndex to color that entry differently, and lifting the finger
 * clears the selection and hides the overlay. A listener must be set before touches have any
 * effect, because the selection and overlay only change inside the listener check.
 */
package com.app.baselib.city_select.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.app.baselib.R;

import app.util.AppUtils;
import app.invite.task.SideLetterListener;

public class SideLetterBar extends View {
    public OnLetterChangedListener listener;
    public TextView overlay;

    public static final String[] LETTERS = {"热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * -1 means nothing is selected; otherwise this is an index into LETTERS.
     */
    public int currentIndex = -1;
    public Paint paint = new Paint();

    /**
     * Set on down and cleared on up.
     */
    public boolean isTouching = false;

    public SideLetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideLetterBar(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isTouching) {
            canvas.drawColor(Color.TRANSPARENT);
        }

        int height = getHeight();
        int width = getWidth();

        // Each entry gets an equal slot, and integer division leaves the remainder unused at the
        // bottom. Example: a 550 px tall view gives 20 px slots, so the 27 entries fill 540 px.
        int letterHeight = height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Every paint setting is applied again on each pass, because the reset at the end of
            // the loop clears them.
            paint.setTextSize(getResources().getDimension(R.dimen.text_size_12));
            paint.setColor(AppUtils.getResources().getColor(R.color.main_theme));
            paint.setFakeBoldText(true);
            paint.setAntiAlias(true);

            if (i == currentIndex) {
                paint.setColor(AppUtils.getResources().getColor(R.color.text_color));
            }
            // Centers the text horizontally; the baseline sits at the bottom edge of slot i, so
            // index 2 with 20 px slots draws at y 60.
            float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;//得到字符绘制的x轴坐标
            float yPos = i * letterHeight + letterHeight;//得到绘制字符串的y轴坐标
            canvas.drawText(LETTERS[i], xPos, yPos, paint);

            paint.reset();
        }
    }

    /**
     * Not reached through this view's dispatch, which never calls super.dispatchTouchEvent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();//得到y坐标
        int oldIndex = currentIndex;
        OnLetterChangedListener listener = this.listener;
        //得到当前触摸的index
        final int newIndex = (int) (y / getHeight() * LETTERS.length);

        // Example: in a 540 px view, a touch at y 100 gives 100 / 540 × 27 = 5, which is the
        // letter E. A y past the bottom yields 27 or more, which the bounds checks ignore, and the
        // cast truncates toward zero, so a touch slightly above the top still maps to 0.
        switch (action) {
            // Up resets currentIndex to -1 and redraws, so no entry stays colored.
            case MotionEvent.ACTION_UP:
                isTouching = false;
                currentIndex = -1;
                invalidate();
                if (overlay!=null){
                    overlay.setVisibility(View.GONE);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                //不同字母回调
                if (oldIndex != newIndex) {
                    if (listener != null) {
                        if (newIndex >= 0 && newIndex < LETTERS.length) {
                            String letter = LETTERS[newIndex];
                            listener.onLetterChanged(letter);
                            currentIndex = newIndex;
                            invalidate();
                            if (overlay!=null){
                                overlay.setVisibility(View.VISIBLE);
                                overlay.setText(LETTERS[newIndex]);
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //不同字母回调
                if (oldIndex != newIndex) {
                    if (listener != null) {
                        if (newIndex >= 0 && newIndex < LETTERS.length) {
                            String letter = LETTERS[newIndex];
                            listener.onLetterChanged(letter);
                            currentIndex = newIndex;
                            invalidate();
                            if (overlay!=null){
                                overlay.setVisibility(View.VISIBLE);
                                overlay.setText(LETTERS[newIndex]);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Returning true claims the whole gesture, so move and up events keep arriving here.
        return true;
    }

    /**
     * 设置输入字母改变监听器
     */
    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The overlay is optional; each update skips it when it is null.
     */
    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    /**
     * Told the letter under the finger.
     */
    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
