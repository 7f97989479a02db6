package in.torvenor.sdk.kyc.camera2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Opens one camera2 device, shows its preview on a TextureView and takes JPEG stills, which are
 * written to the app's cache directory and handed to the listener.
 */
public class TorvenorCamera2Helper {

    private final TorvenorCamera2Listener cameraListener;
    private final String specificCameraId;
    private final Context context;
    private final boolean isMirror;
    private final TextureView previewView;
    private final Point previewViewSize;
    private final int rotation;

    private HandlerThread cameraThread;
    private Handler cameraHandler;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private CaptureRequest.Builder previewRequestBuilder;
    private ImageReader imageReader;
    private Size previewSize;
    private Rect sensorArea;

    private TorvenorCamera2Helper(Builder builder) {
        cameraListener = builder.cameraListener;
        specificCameraId = builder.specificCameraId;
        context = builder.context;
        isMirror = builder.isMirror;
        previewView = builder.previewView;
        previewViewSize = builder.previewViewSize;
        rotation = builder.rotation;
    }

    /** Opens the camera once the preview surface exists; does nothing if it is already open. */
    public synchronized void start() {
        if (cameraDevice != null) return;
        startThread();
        if (previewView.isAvailable()) {
            openCamera();
        } else {
            previewView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    openCamera();
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        }
    }

    /** Closes the camera; start() opens it again. */
    public synchronized void stop() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
            if (cameraListener != null) cameraListener.onCameraClosed();
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    public synchronized void release() {
        stop();
        if (cameraThread != null) {
            cameraThread.quitSafely();
            cameraThread = null;
            cameraHandler = null;
        }
    }

    /** Closes and reopens the camera, back to a plain preview. */
    public void reSetCamera() {
        stop();
        start();
    }

    public void captureImage() {
        if (cameraDevice == null || captureSession == null || imageReader == null) return;
        try {
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(imageReader.getSurface());
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            captureSession.capture(builder.build(), new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                    if (cameraListener != null) cameraListener.onCaptureCompleted();
                }
            }, cameraHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            if (cameraListener != null) cameraListener.onCameraError(e);
        }
    }

    /** Focuses and meters on a square of areaSize pixels centred on the touched view point. */
    public void setFocusArea(int x, int y, int areaSize) throws CameraAccessException {
        if (captureSession == null || previewRequestBuilder == null || sensorArea == null) return;
        int viewWidth = Math.max(previewView.getWidth(), 1);
        int viewHeight = Math.max(previewView.getHeight(), 1);
        int centerX = x * sensorArea.width() / viewWidth;
        int centerY = y * sensorArea.height() / viewHeight;
        int half = areaSize / 2;
        Rect area = new Rect(Math.max(centerX - half, 0), Math.max(centerY - half, 0),
                Math.min(centerX + half, sensorArea.width()), Math.min(centerY + half, sensorArea.height()));
        MeteringRectangle[] regions = {new MeteringRectangle(area, MeteringRectangle.METERING_WEIGHT_MAX)};
        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, regions);
        previewRequestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, regions);
        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
        captureSession.capture(previewRequestBuilder.build(), null, cameraHandler);
        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
        captureSession.setRepeatingRequest(previewRequestBuilder.build(), null, cameraHandler);
    }

    private void startThread() {
        if (cameraThread != null) return;
        cameraThread = new HandlerThread("TorvenorCamera2");
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
    }

    @SuppressLint("MissingPermission")
    private void openCamera() {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            String cameraId = pickCameraId(manager);
            if (cameraId == null) {
                if (cameraListener != null) cameraListener.onCameraError(new IllegalStateException("No camera available"));
                return;
            }
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            sensorArea = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            final int sensorOrientation = orientation == null ? 0 : orientation;
            previewSize = choosePreviewSize(characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP));
            imageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.JPEG, 2);
            imageReader.setOnImageAvailableListener(this::savePicture, cameraHandler);
            final String openedId = cameraId;
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    cameraDevice = camera;
                    startPreview();
                    if (cameraListener != null) {
                        cameraListener.onCameraOpened(camera, openedId, previewSize,
                                (sensorOrientation - rotation * 90 + 360) % 360, isMirror);
                    }
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    camera.close();
                    cameraDevice = null;
                    if (cameraListener != null) cameraListener.onCameraClosed();
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                    cameraDevice = null;
                    if (cameraListener != null) cameraListener.onCameraError(new IllegalStateException("Camera error " + error));
                }
            }, cameraHandler);
        } catch (CameraAccessException | SecurityException | IllegalArgumentException e) {
            if (cameraListener != null) cameraListener.onCameraError(e);
        }
    }

    /** The requested id when the device has it, else the first camera; null without cameras. */
    private String pickCameraId(CameraManager manager) throws CameraAccessException {
        String[] ids = manager.getCameraIdList();
        if (ids.length == 0) return null;
        return specificCameraId != null && Arrays.asList(ids).contains(specificCameraId) ? specificCameraId : ids[0];
    }

    /** The largest output size no bigger than the preview view (its longer side first); else the view size. */
    private Size choosePreviewSize(StreamConfigurationMap map) {
        int longSide = Math.max(previewViewSize.x, previewViewSize.y);
        int shortSide = Math.min(previewViewSize.x, previewViewSize.y);
        Size best = null;
        Size[] sizes = map == null ? null : map.getOutputSizes(SurfaceTexture.class);
        if (sizes != null) {
            for (Size size : sizes) {
                if (size.getWidth() <= longSide && size.getHeight() <= shortSide
                        && (best == null || size.getWidth() * size.getHeight() > best.getWidth() * best.getHeight())) {
                    best = size;
                }
            }
        }
        return best != null ? best : new Size(Math.max(longSide, 1), Math.max(shortSide, 1));
    }

    private void startPreview() {
        try {
            SurfaceTexture texture = previewView.getSurfaceTexture();
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            Surface surface = new Surface(texture);
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(surface);
            cameraDevice.createCaptureSession(Arrays.asList(surface, imageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession session) {
                            if (cameraDevice == null) return;
                            captureSession = session;
                            try {
                                previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                                session.setRepeatingRequest(previewRequestBuilder.build(), null, cameraHandler);
                            } catch (CameraAccessException | IllegalStateException e) {
                                if (cameraListener != null) cameraListener.onCameraError(e);
                            }
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession session) {
                            if (cameraListener != null) cameraListener.onCameraError(new IllegalStateException("Preview configuration failed"));
                        }
                    }, cameraHandler);
        } catch (CameraAccessException | IllegalStateException | NullPointerException e) {
            if (cameraListener != null) cameraListener.onCameraError(e);
        }
    }

    private void savePicture(ImageReader reader) {
        Image image = reader.acquireNextImage();
        if (image == null) return;
        byte[] bytes;
        try {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
        } finally {
            image.close();
        }
        File file = new File(context.getCacheDir(), "torvenor_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            if (cameraListener != null) cameraListener.onCameraError(e);
            return;
        }
        if (cameraListener != null) cameraListener.onPictureAvailable(bytes, file);
    }

    public static final class Builder {
        private TorvenorCamera2Listener cameraListener;
        private String specificCameraId;
        private Context context;
        private boolean isMirror;
        private TextureView previewView;
        private Point previewViewSize;
        private int rotation;

        public Builder cameraListener(TorvenorCamera2Listener cameraListener) {
            this.cameraListener = cameraListener;
            return this;
        }

        public Builder specificCameraId(String specificCameraId) {
            this.specificCameraId = specificCameraId;
            return this;
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder isMirror(boolean isMirror) {
            this.isMirror = isMirror;
            return this;
        }

        public Builder previewOn(TextureView previewView) {
            this.previewView = previewView;
            return this;
        }

        public Builder previewViewSize(Point previewViewSize) {
            this.previewViewSize = previewViewSize;
            return this;
        }

        public Builder rotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        /** Context, preview view and its size are required. */
        public TorvenorCamera2Helper build() {
            if (context == null || previewView == null || previewViewSize == null) {
                throw new IllegalStateException("context, previewOn and previewViewSize are required");
            }
            return new TorvenorCamera2Helper(this);
        }
    }
}
