// A stand-in for CameraX (androidx.camera), which is not served for this build: no camera device exists
// under Robolectric (and this old VideoCapture class is gone from served CameraX). Only the members the KYC
// SDK calls. A recording writes a few fixed bytes to the requested file when it is stopped.
package androidx.camera.core;

import android.net.Uri;
import android.util.Size;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class VideoCapture extends UseCase {
    public static final int ERROR_FILE_IO = 1;

    private OutputFileOptions recordingOptions;
    private Executor recordingExecutor;
    private OnVideoSavedCallback recordingCallback;

    private VideoCapture() {
    }

    public void startRecording(OutputFileOptions options, Executor executor, OnVideoSavedCallback callback) {
        recordingOptions = options;
        recordingExecutor = executor;
        recordingCallback = callback;
    }

    public void stopRecording() {
        final OutputFileOptions options = recordingOptions;
        final OnVideoSavedCallback callback = recordingCallback;
        if (options == null) return;
        recordingOptions = null;
        recordingExecutor.execute(() -> {
            try (FileOutputStream out = new FileOutputStream(options.file)) {
                out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            } catch (IOException e) {
                callback.onError(ERROR_FILE_IO, e.getMessage(), e);
                return;
            }
            callback.onVideoSaved(new OutputFileResults(Uri.fromFile(options.file)));
        });
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        public Builder setTargetAspectRatio(int ratio) { return this; }

        public Builder setMaxResolution(Size size) { return this; }

        public Builder setCameraSelector(CameraSelector selector) { return this; }

        public Builder setVideoFrameRate(int fps) { return this; }

        public Builder setTargetRotation(int rotation) { return this; }

        public VideoCapture build() {
            return new VideoCapture();
        }
    }
}
