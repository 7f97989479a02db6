package in.torvenor.sdk.kyc.shape;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * The camera preview surface, clipped to a rounded rectangle whose corner radius is half the
 * shorter side. A tap is reported to the listener with the focus area size to use.
 */
public class TorvenorRoundTextureView extends TextureView {

    /** Focus area side in pixels: a tenth of the shorter view side. */
    private static final int AREA_DIVISOR = 10;

    private TorvenorTextureListener textureListener;

    public TorvenorRoundTextureView(Context context) {
        super(context);
    }

    public TorvenorRoundTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TorvenorRoundTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextureListener(TorvenorTextureListener textureListener) {
        this.textureListener = textureListener;
    }

    /** Applies the rounded clip for the current size. */
    public void turnRound() {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int radius = Math.min(view.getWidth(), view.getHeight()) / 2;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        invalidateOutline();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && textureListener != null) {
            textureListener.onPreviewTouch(event, Math.max(Math.min(getWidth(), getHeight()) / AREA_DIVISOR, 1));
            performClick();
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface TorvenorTextureListener {
        void onPreviewTouch(MotionEvent event, int areaSize);
    }
}
