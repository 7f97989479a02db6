package in.torvenor.sdk.kyc.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the image being cropped with the crop window drawn over it (with thirds guidelines when
 * asked), and works out that window: the largest centred rectangle of the requested aspect ratio,
 * or the whole image when the ratio is not fixed.
 */
public class CropImageView extends AppCompatImageView {

    private final Paint windowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private float aspectRatioX = 1;
    private float aspectRatioY = 1;
    private boolean fixAspectRatio;
    private Guidelines guidelines = Guidelines.ON_TOUCH;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        windowPaint.setStyle(Paint.Style.STROKE);
        windowPaint.setColor(Color.WHITE);
        windowPaint.setStrokeWidth(3);
    }

    public void setImage(Bitmap bitmap, float aspectRatioX, float aspectRatioY, boolean fixAspectRatio, Guidelines guidelines) {
        this.bitmap = bitmap;
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.fixAspectRatio = fixAspectRatio;
        this.guidelines = guidelines;
        setImageBitmap(bitmap);
    }

    /** The crop window in image pixels. */
    public Rect getCropRect() {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (!fixAspectRatio || aspectRatioX <= 0 || aspectRatioY <= 0) {
            return new Rect(0, 0, width, height);
        }
        float ratio = aspectRatioX / aspectRatioY;
        int cropWidth = width;
        int cropHeight = Math.round(width / ratio);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * ratio);
        }
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        return new Rect(left, top, left + cropWidth, top + cropHeight);
    }

    public Bitmap getCroppedImage() {
        Rect rect = getCropRect();
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) return;
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float offsetX = (getWidth() - bitmap.getWidth() * scale) / 2;
        float offsetY = (getHeight() - bitmap.getHeight() * scale) / 2;
        Rect rect = getCropRect();
        float left = offsetX + rect.left * scale;
        float top = offsetY + rect.top * scale;
        float right = offsetX + rect.right * scale;
        float bottom = offsetY + rect.bottom * scale;
        canvas.drawRect(left, top, right, bottom, windowPaint);
        if (guidelines == Guidelines.ON) {
            float thirdWidth = (right - left) / 3;
            float thirdHeight = (bottom - top) / 3;
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(left + thirdWidth * i, top, left + thirdWidth * i, bottom, windowPaint);
                canvas.drawLine(left, top + thirdHeight * i, right, top + thirdHeight * i, windowPaint);
            }
        }
    }

    /** When the thirds guidelines are drawn over the crop window. */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    /** What the crop screen returns: the cropped file, or the error that stopped it. */
    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }
}
