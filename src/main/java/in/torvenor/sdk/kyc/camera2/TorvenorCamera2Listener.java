package in.torvenor.sdk.kyc.camera2;

import android.hardware.camera2.CameraDevice;
import android.util.Size;

import java.io.File;

/**
 * Events from TorvenorCamera2Helper. They arrive on the helper's camera thread.
 */
public interface TorvenorCamera2Listener {

    void onCameraOpened(CameraDevice cameraDevice, String cameraId, Size previewSize, int displayOrientation, boolean isMirror);

    void onCameraClosed();

    void onCameraError(Exception e);

    void onCaptureCompleted();

    void onPreview(byte[] y, byte[] u, byte[] v, Size previewSize, int stride, int rotation, int mode);

    void onPictureAvailable(byte[] picture, File saveFile);
}
