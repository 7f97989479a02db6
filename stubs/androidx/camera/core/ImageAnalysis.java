// A stand-in for CameraX (androidx.camera), which is not served for this build: no camera device exists
// under Robolectric. Only the members the KYC SDK calls. A bound analysis gets one fixed 640x480 frame
// (see ProcessCameraProvider) so the SDK's detector path runs.
package androidx.camera.core;

import android.util.Size;
import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    private final Size targetResolution;
    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis(Size targetResolution) {
        this.targetResolution = targetResolution;
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        analyzer = null;
    }

    /** Hands one frame of the target size (640x480 when none) to the analyzer, on its executor. */
    public void deliverFrame() {
        final Analyzer a = analyzer;
        if (a == null || executor == null) return;
        final int w = targetResolution != null ? targetResolution.getWidth() : 640;
        final int h = targetResolution != null ? targetResolution.getHeight() : 480;
        executor.execute(() -> a.analyze(new ImageProxy() {
            public int getWidth() { return w; }
            public int getHeight() { return h; }
            public ImageInfo getImageInfo() { return () -> 0; }
            public android.media.Image getImage() { return blankImage(w, h); }
            public void close() { }
        }));
    }

    /** A frame's media image: YUV of the frame's size, no pixel data (the detector stand-in reads none). */
    private static android.media.Image blankImage(int w, int h) {
        return new android.media.Image() {
            public int getFormat() { return android.graphics.ImageFormat.YUV_420_888; }
            public int getWidth() { return w; }
            public int getHeight() { return h; }
            public long getTimestamp() { return 0; }
            public int getTransform() { return 0; }
            public int getScalingMode() { return 0; }
            public Plane[] getPlanes() { return new Plane[0]; }
            public void close() { }
        };
    }

    public static final class Builder {
        private Size targetResolution;

        public Builder setTargetResolution(Size size) {
            this.targetResolution = size;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(targetResolution);
        }
    }
}
