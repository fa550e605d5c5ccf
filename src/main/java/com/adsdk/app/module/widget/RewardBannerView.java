/*
 * Draws a fixed-size rounded banner with rows of digit images behind, an icon on the left and a
 * wrapped tip text on top. The constructor builds four rows of digit bitmaps and the text paint.
 * The first two rows are shuffled sets of all digits, and the last two are the digits of the code
 * from AdCodeProvider and a shuffled copy of them. onDraw paints the background, the rows, the
 * icon and then the tip, which comes from the ad config's template or a built-in string. onMeasure
 * always reports 246 by 67 dp.
 */
package com.adsdk.app.module.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ad.sdk.config.model.AdConfigResponse;
import com.adsdk.app.R;

import privalix.AdCodeProvider;
import core.AppHolder;

import privalix.ImageSizeHelper;

import app.util2.StringDecryptor;

public class RewardBannerView extends View {
    private final Paint paint;
    private final Rect iconBounds;
    /**
     * Never given bounds in this class, so its width stays 0.
     */
    private final Rect textBounds;
    private final TextPaint textPaint;
    private final int cornerRadius;
    /**
     * Four rows, indices 0 to 3: shuffled digits, another shuffle of them, the code's digits, and
     * a shuffle of the code's digits.
     */
    private final List<List<Bitmap>> bitmapRows;
    private int maxTileWidth;
    private int maxTileHeight;
    private Bitmap iconBitmap;

    public RewardBannerView(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.parseColor(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        )));
        // 绘制圆角
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        paint.setColor(Color.parseColor(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        )));
        // Row 0 starts 25 dp in; row 1 starts at 10 pixels and row 2 again at 25 dp, while row 3
        // keeps row 2's start.
        int startX = ImageSizeHelper.dpToPx(getContext(), 25);
        int csX = 0;
        int nsY = 0;
        for (int i = 0; i < bitmapRows.size(); i++) {
            List<Bitmap> tileBitmaps = bitmapRows.get(i);
            if (i == 1 || i == 2) {
                // Rows 1 and 2 each move down by half the space left after three tile heights,
                // plus one tile height; e.g. height 200 and tallest tile 40 give a step of (200 -
                // 120) / 2 + 40 = 80, so rows sit at y 0, 80 and 160, and row 3, with no step,
                // shares row 2's line.
                nsY += ((getHeight() - 3 * maxTileHeight) / 2) + maxTileHeight;
                csX = 0;
                if (i == 1) {
                    startX = 10;
                } else {
                    startX = ImageSizeHelper.dpToPx(getContext(), 25);
                }
            }
            int px = startX + csX;
            for (Bitmap bitmap : tileBitmaps) {
                // Stops a row once x passes the width less twice startX, so long rows are cut off
                // instead of running past the edge.
                if (px > getWidth() - startX * 2) break;
                int scaledTileWidth = bitmap.getWidth();
                int scaledTileHeight = bitmap.getHeight();
                iconBounds.set(px, nsY, px + scaledTileWidth, nsY + scaledTileHeight);
                // Tiles are top-aligned at nsY and drawn at their own size with no paint.
                canvas.drawBitmap(bitmap, null, iconBounds, null);
                px += scaledTileWidth;
            }
            // csX is reset only for rows 1 and 2, so row 3 starts where row 2 ended plus another
            // startX.
            csX += px;
        }
        // With no icon the text starts at half the view width, since textBounds has width 0.
        int startXIconTextLocation = (getWidth() - textBounds.width()) / 2;
        int width = getWidth();
        if (iconBitmap != null) {
            // The icon sits 30 pixels from the left, centred vertically; the text then starts 50
            // pixels past the icon's width and wraps in the view width less the icon width and
            // 100. For example, a 60-pixel icon gives x 110 and a wrap width of the view width
            // minus 160.
            canvas.drawBitmap(iconBitmap, 30, (getHeight() - iconBitmap.getHeight()) / 2f, null);
            startXIconTextLocation = iconBitmap.getWidth() + 50;
            width = width - iconBitmap.getWidth() - 100;
        }
        canvas.save();
        AdConfigResponse.AdConfigModel config = AppHolder.getInstance().getAdConfig();
        String userTips = null;
        if (config != null) {
            userTips = config.getTemplate().getRewardVideoTips();
        }
        if (TextUtils.isEmpty(userTips)) {
            userTips = StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            );
        }
        // Wraps the tip to width pixels; it is rebuilt on every draw, so a changed config tip
        // shows on the next redraw.
        StaticLayout buyLayout = StaticLayout.Builder.obtain(userTips, 0, userTips.length(), textPaint, width).build();
        // Centres the wrapped block vertically in the banner.
        canvas.translate(startXIconTextLocation, (getHeight() - buyLayout.getHeight()) / 2f);
        buyLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The specs are ignored, so the banner is always 246 by 67 dp.
        setMeasuredDimension(ImageSizeHelper.dpToPx(getContext(), 246), ImageSizeHelper.dpToPx(getContext(), 67));
    }


    public RewardBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RewardBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        bitmapRows = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconBounds = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();
        cornerRadius = ImageSizeHelper.dpToPx(context, 50);
        // 17 sp converted to pixels, so the tip follows the user's font scale.
        int buySP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        Drawable buyDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        if (buyDrawable instanceof BitmapDrawable) {
            iconBitmap = ((BitmapDrawable) buyDrawable).getBitmap();
        }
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
        List<Bitmap> bitmaps = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Drawable digitDrawable = drawables[i];
            if (digitDrawable instanceof BitmapDrawable) {
                Bitmap digitBitmap = ((BitmapDrawable) digitDrawable).getBitmap();
                maxTileWidth = Math.max(maxTileWidth, digitBitmap.getWidth());
                maxTileHeight = Math.max(maxTileHeight, digitBitmap.getHeight());
                bitmaps.add(digitBitmap);
            }
        }
        // ArrayList copies the argument before appending, so adding the list to itself doubles it:
        // ten tiles become 20 and then 40.
        bitmaps.addAll(bitmaps);
        bitmaps.addAll(bitmaps);
        Collections.shuffle(bitmaps);
        bitmapRows.add(bitmaps);

        // A copy, so shuffling the second row leaves the first row's order as it is.
        List<Bitmap> bitmapsN = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmapsN);
        bitmapRows.add(bitmapsN);

        String code = AdCodeProvider.getCode();
        if (!TextUtils.isEmpty(code)) {
            // A non-digit character makes parseInt throw and is skipped, so only the code's digits
            // go into this row.
            bitmapsN = new ArrayList<>();
            for (int i = 0; i < code.length(); i++) {
                char dress = code.charAt(i);
                try {
                    Drawable digitDrawable = drawables[Integer.parseInt(String.valueOf(dress))];
                    if (digitDrawable instanceof BitmapDrawable) {
                        bitmapsN.add(((BitmapDrawable) digitDrawable).getBitmap());
                    }
                } catch (Exception ignored) {
                }
            }
        }
        // When the code is empty, bitmapsN is still the second row's list, so that same list also
        // becomes row 2.
        bitmapRows.add(bitmapsN);
        List<Bitmap> shuffledCode = new ArrayList<>(bitmapsN);
        Collections.shuffle(shuffledCode);
        bitmapRows.add(shuffledCode);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(buySP);
    }
}
