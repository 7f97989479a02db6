// A stand-in for CameraX (androidx.camera), which is not served for this build: no camera device exists
// under Robolectric. Only the members the KYC SDK calls. Binding an analysis use case hands it fixed
// frames, so the SDK's detector runs; capture and recording write fixed files (see ImageCapture, VideoCapture).
package androidx.camera.lifecycle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /** The process-wide provider, handed out through a future as CameraX does; here it is ready at once. */
    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) instance = new ProcessCameraProvider();
        final ProcessCameraProvider provider = instance;
        return CallbackToFutureAdapter.getFuture(completer -> completer.set(provider));
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase == null || bound.contains(useCase)) continue;
            bound.add(useCase);
            if (useCase instanceof ImageAnalysis) {
                streamFrames((ImageAnalysis) useCase);
            }
        }
        return new Camera() { };
    }

    /** Frames reach a bound analysis every 100 ms on the main thread until it is unbound. */
    private void streamFrames(final ImageAnalysis analysis) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!bound.contains(analysis)) return;
                analysis.deliverFrame();
                handler.postDelayed(this, 100);
            }
        });
    }

    public boolean isBound(UseCase useCase) {
        return bound.contains(useCase);
    }

    public void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) bound.remove(useCase);
    }

    public void unbindAll() {
        bound.clear();
    }
}
