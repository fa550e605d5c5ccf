/*
 * Draws a numeric code, read from AdCodeProvider when the view is built, as a row of digit images
 * tinted white. The constructor loads the ten digit images and finds the tallest. It then turns
 * each digit character of the code into its bitmap and adds up their widths. onMeasure reports
 * that fixed size whatever the parent offers, and onDraw lays the bitmaps left to right, centring
 * each one vertically. The code is read only once, so a later change needs a new view to show.
 */
package com.adsdk.app.module.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import com.adsdk.app.R;

import privalix.AdCodeProvider;

public class DigitImageView extends View {
    private final Paint paint;
    private final Rect bounds;
    /**
     * Bitmaps for the code's digits in code order, filled once in the constructor and walked in
     * that order by onDraw.
     */
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private PorterDuffColorFilter colorFilter;
    private int maxDigitWidth;
    private int maxDigitHeight;
    /**
     * Sum of the widths of the bitmaps in bitmaps; 0 when the code is empty or holds no digit,
     * which gives a zero-width view.
     */
    private int calWidth;
    /**
     * Height of the tallest of all ten digit images, not only those in the code, so the view
     * height is the same for any code.
     */
    private int calHeight;

    public DigitImageView(Context context) {
        this(context, null);
    }

    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 应用颜色过滤器
        paint.setColorFilter(colorFilter);
        int x = 0;
        for (Bitmap digitBitmap : bitmaps) {
            // Centres each digit in the tallest height; e.g. maxDigitHeight 48 and a 40-pixel
            // bitmap give y = 4, and integer division drops the odd pixel of an odd gap.
            int y = (maxDigitHeight - digitBitmap.getHeight()) / 2;
            bounds.set(x, y, x + digitBitmap.getWidth(), y + digitBitmap.getHeight());
            // A null source rect draws the whole bitmap into bounds, which here is the bitmap's
            // own size, so nothing is scaled.
            canvas.drawBitmap(digitBitmap, null, bounds, paint);
            x += digitBitmap.getWidth();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The specs are ignored, so match_parent or a fixed size in the layout does not change the
        // size worked out in the constructor.
        setMeasuredDimension(calWidth, calHeight);
    }

    public DigitImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DigitImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bounds = new Rect();
        paint.setStyle(Paint.Style.FILL);
        Drawable[] drawables = new Drawable[10];
        drawables[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        drawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        drawables[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        drawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        drawables[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        drawables[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        drawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        drawables[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        drawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);
        // The maxima cover all ten images; a drawable that is not a BitmapDrawable is skipped and
        // adds nothing.
        for (int i = 0; i < 10; i++) {
            Drawable digitDrawable = drawables[i];
            if (digitDrawable instanceof BitmapDrawable) {
                Bitmap digitBitmap = ((BitmapDrawable) digitDrawable).getBitmap();
                maxDigitWidth = Math.max(maxDigitWidth, digitBitmap.getWidth());
                maxDigitHeight = Math.max(maxDigitHeight, digitBitmap.getHeight());
            }
        }
        String code = AdCodeProvider.getCode();
        calHeight = maxDigitHeight;
        if (!TextUtils.isEmpty(code)) {
            for (int i = 0; i < code.length(); i++) {
                char dress = code.charAt(i);
                try {
                    // A character that is not a digit makes parseInt throw and the catch skips it;
                    // e.g. code "7a3" yields the bitmaps for 7 and 3, and calWidth is their two
                    // widths.
                    Drawable digitDrawable = drawables[Integer.parseInt(String.valueOf(dress))];
                    if (digitDrawable instanceof BitmapDrawable) {
                        calWidth += ((BitmapDrawable) digitDrawable).getBitmap().getWidth();
                        bitmaps.add(((BitmapDrawable) digitDrawable).getBitmap());
                    }
                } catch (Exception ignored) {

                }
            }
        }
        // SRC_IN keeps each pixel's alpha but replaces its colour with white, so the digits draw
        // as white shapes whatever colours the images hold.
        colorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }
}
