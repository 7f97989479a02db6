// A stand-in for Google ML Kit face detection (com.google.mlkit:face-detection), not served for this build.
// Only the members the KYC SDK calls. No model runs: every frame "shows" the faces of the scene set on
// FaceDetection (none unless a test or launcher puts some there), returned as a completed Task.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector implements Closeable {
    private final FaceDetectorOptions options;
    private boolean closed;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new MlKitException("Detector is closed", MlKitException.UNKNOWN));
        }
        List<Face> faces = new ArrayList<>();
        for (Face face : FaceDetection.scene) {
            faces.add(options.getClassificationMode() == FaceDetectorOptions.CLASSIFICATION_MODE_ALL ? face
                    : new Face(face.getBoundingBox(), face.getHeadEulerAngleX(), face.getHeadEulerAngleY(), null, null, null));
        }
        return Tasks.forResult(faces);
    }

    @Override
    public void close() {
        closed = true;
    }
}
