package in.torvenor.sdk.kyc.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import in.torvenor.sdk.kyc.R;

/**
 * Draws a translucent mask over the whole view with a clear window cut out, and strokes a frame
 * around that window. In circle mode (isSelfie) the frame is a full rounded rectangle; otherwise
 * only four corner brackets are stroked.
 */
public class TorvenorRoundBorderView extends View {
    /** Deafult alpha black mask color */
    public static final int DEFAULT_MASK_COLOR = 0x77000000;
    /**
     * Corner radius in pixels, used only in circle mode and not clamped. Changing it does not
     * redraw; call turnRound() afterwards.
     */
    private int radius = 20;

    /** Paint object used to draw the frame */
    private Paint mFramePaint;

    /**
     * Arm length of each corner bracket. It is added to pixel coordinates with no density scaling.
     * Half of it (25) caps the rectangle corner radii.
     */
    private static float DEFAULT_FRAME_CORNER_SIZE_DP = 50f;

    /** Ratio of the preview frame width. Default is the same as height. */
    private float mFrameRatioWidth = 1;
    /** Ratio of the preview frame height */
    private float mFrameRatioHeight = 1;
    /** Size of the preview frame in relation to the view width or height */
    private float mFrameSize = 0.75f;
    /** Preview frame corners radius in x axis */
    private float mFrameCornersRadiusX = 0;
    /** Preview frame corners radius in y axis */
    private float mFrameCornersRadiusY = 0;
    /** Path object used to draw the frame */
    private Path mFramePath;

    /** Paint object used to draw the frame mask */
    private Paint mMaskPaint;
    /**
     * Set only by the two-argument constructor; null means no callback.
     */
    private ShapeListener shapeListener = null;

    /** Path object used to draw the frame mask */
    private Path mMaskPath;
    /**
     * Comes from the circle XML attribute or setDrawRectangle, and picks the layout used in
     * invalidateFrameRect.
     */
    private boolean isSelfie;

    public TorvenorRoundBorderView(Context context) {
        super(context);
        mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMaskPaint.setColor(DEFAULT_MASK_COLOR);
        mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePath = new Path();
        mMaskPath = new Path();
    }

    /**
     * Use this constructor to get the frame rectangle on every draw. Circle mode stays off until
     * setDrawRectangle(true).
     */
    public TorvenorRoundBorderView(Context context, ShapeListener shapeListener) {
        super(context, null);
        this.shapeListener = shapeListener;
        mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMaskPaint.setColor(DEFAULT_MASK_COLOR);
        mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePath = new Path();
        mMaskPath = new Path();
    }

    public TorvenorRoundBorderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMaskPaint.setColor(DEFAULT_MASK_COLOR);
        mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePath = new Path();
        mMaskPath = new Path();
        // Without attributes, or if reading them throws, isSelfie stays false.
        if(attrs != null){
            try {
                TypedArray a = context.getTheme().obtainStyledAttributes(
                        attrs,
                        R.styleable.TorvenorRoundBorderView,
                        0, 0);

                if(a.getBoolean(R.styleable.TorvenorRoundBorderView_circle,false)){
                    isSelfie = true;
                }else {
                    isSelfie = false;
                }
                a.recycle();

            }catch (Exception e){

            }
        }

    }

    /**
     * Draw the frame path and rect corners accroding to the
     * class properties defined
     * @param left the preview frame left margin
     * @param top the preview frame top margin
     * @param right the preview frame right margin
     * @param bottom  the preview frame bottom margin
     * @param radX preview frame corners radius in x axis
     * @param radY preview frame corners radius in y axis
     */
    private void invalidateFramePath(int left, int top, int right, int bottom, float radX, float radY) {
        // Each corner is an open L shape: an arm, a quadratic bend of radX by radY, then the other
        // arm. Each moveTo starts a new sub-path, so the four corners are not joined.
        mFramePath.reset();
        mFramePath.moveTo(left, top + DEFAULT_FRAME_CORNER_SIZE_DP);
        mFramePath.lineTo(left, top + radY);
        mFramePath.rQuadTo(0, -radY, radX, -radY);
        mFramePath.lineTo(left + DEFAULT_FRAME_CORNER_SIZE_DP, top);

        mFramePath.moveTo(right, top + DEFAULT_FRAME_CORNER_SIZE_DP);
        mFramePath.lineTo(right, top + radY);
        mFramePath.rQuadTo(0, -radY, -radX, -radY);
        mFramePath.lineTo(right - DEFAULT_FRAME_CORNER_SIZE_DP, top);

        mFramePath.moveTo(right, bottom - DEFAULT_FRAME_CORNER_SIZE_DP);
        mFramePath.lineTo(right, bottom - radY);
        mFramePath.rQuadTo(0, radY, -radX, radY);
        mFramePath.lineTo(right - DEFAULT_FRAME_CORNER_SIZE_DP, bottom);

        mFramePath.moveTo(left, bottom - DEFAULT_FRAME_CORNER_SIZE_DP);
        mFramePath.lineTo(left, bottom - radY);
        mFramePath.rQuadTo(0, radY, radX, radY);
        mFramePath.lineTo(left + DEFAULT_FRAME_CORNER_SIZE_DP, bottom);
    }

    /**
     * Method to calculate and draw the frame rect
     * @param canvas the canvas object to draw
     * @param marginTop top margin (not used)
     */
    private void invalidateFrameRect(Canvas canvas, int marginTop){
        int width = getWidth();
        int height = getHeight();
        // Radii are capped at 25 so a bend never runs past the end of a 50-pixel arm.
        float tempRadX = mFrameCornersRadiusX;
        if(mFrameCornersRadiusX > (DEFAULT_FRAME_CORNER_SIZE_DP/2)){
            tempRadX = (DEFAULT_FRAME_CORNER_SIZE_DP/2);
        }
        float tempRadY = mFrameCornersRadiusY;
        if(mFrameCornersRadiusY > (DEFAULT_FRAME_CORNER_SIZE_DP/2)){
            tempRadY = (DEFAULT_FRAME_CORNER_SIZE_DP/2);
        }
        // Nothing is drawn until the view has a non-zero size.
        if (width > 0 && height > 0) {
            float preferable = ((float) width / (float) height);
            // Width/height ratio of the frame: always 1.6 in rectangle mode, and 1.0 with the
            // default ratios in circle mode.
            float givenFrameRatio = isSelfie? (mFrameRatioWidth / mFrameRatioHeight) :1.6f;
            int frameWidth;
            int frameHeight;
            // Circle mode uses 0.90 of the width or height instead of mFrameSize.
            float frameSize = isSelfie?0.90f:mFrameSize;
            // A view narrower than the ratio sizes the frame by width, otherwise by height.
            // Example, 1080x1920 in rectangle mode: 0.5625 <= 1.6, so frameWidth =
            // round(0.75*1080) = 810 and frameHeight = round(810/1.6) = 506.
            if (preferable <= (givenFrameRatio)) {
                frameWidth = Math.round(frameSize * width);
                frameHeight = Math.round(frameWidth / (givenFrameRatio));
            } else {
                frameHeight = Math.round(frameSize * height);
                frameWidth = Math.round(frameHeight * (givenFrameRatio));
            }
            mFramePath.reset();

            if(isSelfie){

                // Centred across, one eighth of the height down. Example, 1080x1920: 972x972
                // frame, left 54, top 240, right 1026, bottom 1212.
                int left = (width - frameWidth) / 2;
                int top = (height)/8;

                int right = left + frameWidth;
                int bottom = top + frameHeight;
                mFramePaint.setStrokeWidth(17f);
                RectF rect = new RectF(left, top, right, bottom);
                mFramePath.addRoundRect(rect, radius, radius, Path.Direction.CW);
                // Called on every draw with a new RectF in view pixels.
                if(shapeListener != null){
                    shapeListener.onShapeCreated(rect);

                }
                invalidateMaskPath(left, top, right, bottom, width, height,radius,radius);
                // The mask is drawn first so the frame stroke lies over its edge.
                canvas.drawPath(mMaskPath, mMaskPaint);
                canvas.drawPath(mFramePath, mFramePaint);
            }else {
                // The window width is width - 2*left rather than frameWidth, and top is added
                // twice to the height. Example, 1080x1920: left 45, top 192, right 1035, bottom
                // 890, a 990x698 window.
                int left = (width - frameWidth) / 6;
                int top = height / 10;

                int right = width - left;
                int bottom = top + frameHeight + top;
                mFramePaint.setStrokeWidth(8f);
                RectF rect = new RectF(left, top, right, bottom);
                mFramePath.addRoundRect(rect, tempRadX, tempRadY, Path.Direction.CW);
                if(shapeListener != null){
                    shapeListener.onShapeCreated(rect);

                }
                invalidateMaskPath(left, top, right, bottom, width, height,tempRadX,tempRadY);
                // This resets mFramePath, which drops the rounded rectangle added above, so only
                // the four brackets get stroked.
                invalidateFramePath(left, top, right, bottom, tempRadX, tempRadY);
                canvas.drawPath(mMaskPath, mMaskPaint);
                canvas.drawPath(mFramePath, mFramePaint);
            }

        }
    }

    /**
     * Draw the mask path to set the frame mask color
     * @param left the preview frame left margin
     * @param top the preview frame top margin
     * @param right the preview frame right margin
     * @param bottom  the preview frame bottom margin
     * @param width the view width
     * @param height the view height
     * @param radX preview frame corners radius in x axis
     * @param radY preview frame corners radius in y axis
     */
    private void invalidateMaskPath(int left, int top, int right, int bottom, int width, int height, float radX, float radY) {
        mMaskPath.reset();
        // The window outline runs clockwise on screen and the outer rectangle runs the other way.
        // Under the default winding fill rule the window stays unfilled.
        mMaskPath.moveTo(left, top + radY);
        mMaskPath.rQuadTo(0, -radY, radX, -radY);
        mMaskPath.lineTo(right - radX, top);
        mMaskPath.rQuadTo(radX, 0, radX, radY);
        mMaskPath.lineTo(right, bottom - radY);
        mMaskPath.rQuadTo(0, radY, -radX, radY);
        mMaskPath.lineTo(left + radX, bottom);
        mMaskPath.rQuadTo(-radX, 0, -radX, -radY);
        mMaskPath.lineTo(left, top + radY);

        // Second sub-path over the whole view, traced down, right, up, left.
        mMaskPath.moveTo(0,0);
        mMaskPath.rLineTo(0, height);
        mMaskPath.rLineTo(width, 0);
        mMaskPath.rLineTo(0, -height);
        mMaskPath.rLineTo(-width, 0);
    }

    /**
     * Get the current frame color
     * @return the frame color
     */
    @ColorInt
    public int getFrameColor() {
        // Paint's default black until setFrameColor is called.
        return mFramePaint.getColor();
    }

    /**
     * Get the mask color
     * @return the mask color
     */
    @ColorInt
    public int getMaskColor() {
        return mMaskPaint.getColor();
    }

    /**
     * Check if the circle preview frame is drawn
     * @return true if is drawn as circle
     */
    public boolean isDrawRectangle() {
        // Returns isSelfie, which is true when circle mode is on.
        return isSelfie;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draw the rect
        int topMargin = 10;

        invalidateFrameRect(canvas, (int)topMargin);
    }

    /**
     * Switches circle mode without a redraw; call turnRound() to show it.
     */
    public void setDrawRectangle(boolean drawRectangle) {
        this.isSelfie = drawRectangle;
    }

    /**
     * Set the custom frame color defined
     * @param color the color to be set
     */
    public void setFrameColor(@ColorInt int color) {
        mFramePaint.setColor(color);
        // Before layout there is nothing to redraw; the first draw uses the new color.
        if( isLaidOut() ) {
            invalidate();
        }
    }

    /**
     * Set the color for the surrounding mask of the PreviewFrame
     * @param color the color to be set
     */
    public void setMaskColor(@ColorInt int color) {
        mMaskPaint.setColor(color);
        if( isLaidOut()) {
            invalidate();
        }
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
    /**
     * Receives the window rectangle in view pixels on each draw.
     */
    public interface ShapeListener {
        void onShapeCreated(RectF rectF);

    }

    /**
     * Invalidate the view to redraw the PreviewFrame
     */
    public void turnRound(){
        invalidate();
    }
}
