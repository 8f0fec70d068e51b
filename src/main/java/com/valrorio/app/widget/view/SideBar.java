/*
 * Draws a vertical strip of the 27 index characters, A to Z and then #, spread evenly down the
 * view's height.
 */
package com.valrorio.app.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 竖排的字母索引条 A-Z、#
 */
public class SideBar extends View {

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Multiplying 12 by scaledDensity turns 12sp into pixels, so the letters follow the user's
        // font-size setting.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each character gets an equal slot, and its baseline sits at the bottom of that slot. For
        // a height of 540 px each slot is 20 px, so A is drawn at 20 and # at 540.
        float itemHeight = (float) getHeight() / LETTERS.length();
        for (int i = 0; i < LETTERS.length(); i++) {
            canvas.drawText(LETTERS.substring(i, i + 1), getWidth() / 2f, itemHeight * (i + 1), mPaint);
        }
    }
}
