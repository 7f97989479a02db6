package in.torvenor.sdk.kyc.callback;

import com.google.mlkit.vision.face.Face;

import java.util.List;

/**
 * Process-wide relay between the SDK's screens: the analysis activity posts its result to the
 * session, and the face detector posts each frame's faces to the camera fragment listening.
 */
public class TorvenorCallbacks {

    private static TorvenorCallbacks instance;

    private TorvenorResultListener resultListener;
    private TorvenorFaceListener faceListener;

    private TorvenorCallbacks() {
    }

    public static synchronized TorvenorCallbacks getInstance() {
        if (instance == null) {
            instance = new TorvenorCallbacks();
        }
        return instance;
    }

    /** Null unregisters. */
    public void registerResultListener(TorvenorResultListener listener) {
        this.resultListener = listener;
    }

    public void updateAnalysisResult(int status, String message, String selfieUri, String firstOptionUri, String secondOptionUri) {
        if (resultListener != null) {
            resultListener.onAnalysisResult(status, message, selfieUri, firstOptionUri, secondOptionUri);
        }
    }

    /** The latest caller replaces the previous listener. */
    public void listenFaceDetection(TorvenorFaceListener listener) {
        this.faceListener = listener;
    }

    public void updateFaceDetection(List<Face> faces) {
        if (faceListener != null) {
            faceListener.faceDetected(faces);
        }
    }

    public interface TorvenorResultListener {
        void onAnalysisResult(int status, String message, String selfieUri, String firstOptionUri, String secondOptionUri);
    }

    public interface TorvenorFaceListener {
        void faceDetected(List<Face> faces);
    }
}
