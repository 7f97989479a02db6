// A stand-in for Google ML Kit face detection (com.google.mlkit:face-detection), not served for this build.
// Only the members the KYC SDK calls, plus "scene": the faces the stand-in camera sees (empty = no face).
package com.google.mlkit.vision.face;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FaceDetection {
    /** The faces every processed frame contains; set by tests and the launcher. */
    public static final List<Face> scene = new CopyOnWriteArrayList<>();

    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}
