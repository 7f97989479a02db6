// A stand-in for CameraX (androidx.camera), which is not served for this build: no camera device exists
// under Robolectric. Only the members the KYC SDK calls.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    /** The frame's pixels; the stand-in frames carry none (null). */
    android.media.Image getImage();

    @Override
    void close();
}
