package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.finedrama.rainview.R;

/**
 * Clips a view's drawing to a rounded rectangle. The radii come from the pub_round_view attributes
 * (pubRadius, or one per corner) or from setCornerRadius.
 */
public class RoundedCornerDelegate implements AccountInfo {

    private final View view;

    /** top-left, top-right, bottom-right, bottom-left: x and y of each */
    private final float[] radii = new float[8];

    private final Path path = new Path();

    private final RectF bounds = new RectF();

    public RoundedCornerDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        float radius = array.getDimension(R.styleable.pub_round_view_pubRadius, 0);
        setRadii(array.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, radius),
                array.getDimension(R.styleable.pub_round_view_pubTopRightRadius, radius),
                array.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, radius),
                array.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, radius));
        array.recycle();
    }

    private void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = corners[i];
            radii[2 * i + 1] = corners[i];
        }
        updatePath(view.getWidth(), view.getHeight());
    }

    private void updatePath(int width, int height) {
        path.reset();
        bounds.set(0, 0, width, height);
        path.addRoundRect(bounds, radii, Path.Direction.CW);
    }

    @Override
    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        setRadii(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        view.invalidate();
    }

    public void layoutCorners(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        updatePath(width, height);
    }

    /**
     * Clips what is drawn next (the view's own content) to the rounded shape.
     */
    public void clip(Canvas canvas) {
        canvas.clipPath(path);
    }

    /**
     * Opens a clipped section for the children; close it with clipEnd.
     */
    public void clipBegin(Canvas canvas) {
        canvas.save();
        canvas.clipPath(path);
    }

    public void clipEnd(Canvas canvas) {
        canvas.restore();
    }
}
