/*
 * Runs a camera capture screen for a selfie, or for an ID card's front and, when required, its
 * back, then crops, compresses and reports each shot. onCreateView reads the arguments and builds
 * the views. The first global layout of the preview fixes its size, lays a rounded border over it
 * and starts a TorvenorCamera2Helper, whose callbacks resize the preview and swap the capture
 * button for the retake row. "Use this" sends the last saved file to the crop activity, and
 * onActivityResult stores the compressed result as the selfie, back or front. When a back side is
 * still needed, this same instance is detached and re-attached, so its Uri fields survive while
 * the view and camera are rebuilt.
 */
package in.torvenor.sdk.kyc.nativeflow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.torvenor.sdk.kyc.TorvenorCustomizeColor;
import in.torvenor.sdk.kyc.TorvenorSessionConstants;
import in.torvenor.sdk.kyc.TorvenorUtil;
import in.torvenor.sdk.kyc.R;
import in.torvenor.sdk.kyc.camera2.TorvenorCamera2Helper;
import in.torvenor.sdk.kyc.camera2.TorvenorCamera2Listener;
import in.torvenor.sdk.kyc.compressor.TorvenorCompressor;
import in.torvenor.sdk.kyc.cropper.CropImage;
import in.torvenor.sdk.kyc.cropper.CropImageView;
import in.torvenor.sdk.kyc.shape.TorvenorRoundBorderView;
import in.torvenor.sdk.kyc.shape.TorvenorRoundTextureView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Capture screen for a selfie, or for an ID card's front and, when required, its back. Each shot
 * can be retaken or cropped; the cropped and compressed files are handed to TorvenorCameraListener as
 * Uris.
 */
public class TorvenorCameraFragment extends Fragment implements TorvenorCamera2Listener, ViewTreeObserver.OnGlobalLayoutListener, TorvenorRoundTextureView.TorvenorTextureListener {
    private static final String           TAG       = "Torvenor";
    private              TextView         txt_powered_torvenor;
    private              TextView         txt_image_side;
    /**
     * Set to true together with ratioX and ratioY in cropImage for ID cards, so their crop box
     * keeps a 4:2.5 shape; it stays false for a selfie.
     */
    private              boolean          fixRatio  = false;
    private              boolean          isSelfie;
    /**
     * Read from the "isRetake" argument; when true, every non-selfie shot is labelled and stored
     * as the back side, and no further side is requested.
     */
    private              boolean          isRetakeBack;
    private              boolean          isbackRequired;
    /**
     * Turned on in onActivityResult after the front crop when a back side is required; after
     * refresh it selects the "Back Side" label and the backBitmap slot.
     */
    private              boolean          takeBackSide;
    /**
     * The three results are file Uris, not bitmaps; they persist across refresh because detach and
     * attach keep this fragment instance.
     */
    private              Uri              frontBitmap;
    private              Uri              backBitmap;
    private              Uri              selfieBitmap;
    private              TorvenorCameraListener listener;
    private in.torvenor.sdk.kyc.camera2.TorvenorCamera2Helper                      camera2Helper;
    private Button                           btn_retake;
    private Button                           btn_use_this;
    private LinearLayout                     lnr_retake_layout;
    private FloatingActionButton             capture_button;
    private TorvenorRoundTextureView            torvenor_texture_view;
    private TextView                         torvenor_txt_instruction;
    private TorvenorRoundBorderView             torvenorRoundBorderView;
    private AppCompatActivity                mActivity;
    /**
     * Last file written by the camera helper through onPictureAvailable; "Use this" crops whatever
     * it holds, and a retake overwrites it only when the next picture is saved.
     */
    private Uri                              uri;
    /**
     * Static, so all instances share it; initView sets it to "1" for a selfie and "0" otherwise,
     * before initCamera passes it to the helper builder.
     */
    private static String CAMERA_ID = "0";
    private              ImageView torvenor_close_screen;
    private              String                title                  = null;
    private              String                description            = null;
    private              ArrayList<String>     subActionDescriptionList = null;
    private              float                 ratioX                 = 1f;
    private              float                 ratioY                 = 1f;
    /**
     * True from cropImage until a crop succeeds with a back side still to take, or is cancelled
     * with RESULT_CANCELED; while it is true, onResume does not restart the preview.
     */
    private boolean isCropping;

    /**
     * These static forwarders give the anonymous click listeners and Runnables below access to
     * private members; each one only delegates to the given fragment.
     */
    public static void disableRetakeFor(TorvenorCameraFragment fragment) {
        fragment.disableRetakeUI();
    }

    public static void cropImageFor(TorvenorCameraFragment fragment, Uri uri) {
        fragment.cropImage(uri);
    }

    public static void enableRetakeFor(TorvenorCameraFragment fragment) {
        fragment.enableRetakeUI();
    }

    public static in.torvenor.sdk.kyc.camera2.TorvenorCamera2Helper getCamera2Helper(TorvenorCameraFragment fragment) {
        return fragment.camera2Helper;
    }

    public static Uri getUri(TorvenorCameraFragment fragment) {
        return fragment.uri;
    }

    public static AppCompatActivity getAppActivity(TorvenorCameraFragment fragment) {
        return fragment.mActivity;
    }

    public static void resetCamOf(TorvenorCameraFragment fragment) {
        fragment.resetCam();
    }

    public static TorvenorRoundTextureView getTextureView(TorvenorCameraFragment fragment) {
        return fragment.torvenor_texture_view;
    }

    /**
     * Packs the flags and texts into the fragment arguments, which bundleData reads back in
     * onCreateView; a null string or list is still stored under its key, so containsKey reports it
     * as present.
     */
    public static TorvenorCameraFragment newInstance(boolean isSelfie, boolean isbackRequired, boolean isRetake, String title, String description, ArrayList<String> subActionDescriptionList) {
        TorvenorCameraFragment fragment = new TorvenorCameraFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelfie", isSelfie);
        bundle.putBoolean("isbackRequired", isbackRequired);
        bundle.putBoolean("isRetake", isRetake);
        bundle.putString("title", title);
        bundle.putString("description", description);
        bundle.putStringArrayList("subActionDescriptionList", subActionDescriptionList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves out title, description and list, so bundleData keeps them null and setTextView falls
     * back to its default instruction.
     */
    public static TorvenorCameraFragment newInstance(boolean isSelfie, boolean isbackRequired, boolean isRetake) {
        TorvenorCameraFragment fragment = new TorvenorCameraFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelfie", isSelfie);
        bundle.putBoolean("isbackRequired", isbackRequired);
        bundle.putBoolean("isRetake", isRetake);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs on every view creation, including the one after refresh. A selfie uses the second
     * texture view and everything else the first. Registering for the global layout means
     * initCamera never runs before the preview has a measured size.
     */
    private void initView(final View view) {
        btn_retake = view.findViewById(R.id.btn_retake);
        btn_use_this = view.findViewById(R.id.btn_use_this);
        lnr_retake_layout = view.findViewById(R.id.lnr_retake_layout);
        capture_button = view.findViewById(R.id.capture_button);
        txt_powered_torvenor = view.findViewById(R.id.txt_powered_torvenor);
        torvenor_txt_instruction = view.findViewById(R.id.torvenor_txt_instruction);
        txt_image_side = view.findViewById(R.id.txt_image_side);
        torvenor_close_screen = view.findViewById(R.id.torvenor_close_screen);
        torvenor_texture_view = view.findViewById(isSelfie ? R.id.torvenor_texture_view2 : R.id.torvenor_texture_view);
        torvenor_texture_view.setVisibility(View.VISIBLE);
        torvenor_texture_view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        CAMERA_ID = isSelfie ? "1" : "0";
        torvenor_texture_view.setTextureListener(this);
        setTextView();
        initializeOnClick();
        updatePrimaryColor();
    }

    /**
     * A null or empty description keeps the default document instruction, even for a selfie. The
     * side label is chosen in this order: selfie, then a back-side retake, then front or back
     * according to takeBackSide.
     */
    @SuppressLint("SetTextI18n")
    private void setTextView() {
        String instruction = "Please ensure that the document is fully captured and is without glare";
        if (description != null && !description.isEmpty()) {
            instruction = description;
        }
        torvenor_txt_instruction.setText(instruction);
        if (isSelfie) {
            txt_image_side.setText("Selfie");
        } else if (isRetakeBack) {
            txt_image_side.setText("Back Side");
        } else {
            txt_image_side.setText(!takeBackSide ? "Front Side" : "Back Side");
        }

    }

    /**
     * Expects arguments set by newInstance; a missing boolean reads as false, and each text is
     * read only when its key exists.
     */
    private void bundleData() {
        isSelfie = getArguments().getBoolean("isSelfie");
        isbackRequired = getArguments().getBoolean("isbackRequired");
        isRetakeBack = getArguments().getBoolean("isRetake");

        if(getArguments().containsKey("title")){
            title = getArguments().getString("title");
        }
        if(getArguments().containsKey("description")){
            description = getArguments().getString("description");
        }
        if(getArguments().containsKey("subActionDescriptionList")){
            subActionDescriptionList = getArguments().getStringArrayList("subActionDescriptionList");
        }
    }

    /**
     * Capture does nothing until initCamera has created the helper. Retake brings back the capture
     * button and resets the camera, Use this crops the last saved picture, and close hands over to
     * the activity's back handling.
     */
    private void initializeOnClick() {
        capture_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCamera2Helper(TorvenorCameraFragment.this) != null)
                    getCamera2Helper(TorvenorCameraFragment.this).captureImage();
            }
        });
        btn_retake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableRetakeFor(TorvenorCameraFragment.this);
                resetCamOf(TorvenorCameraFragment.this);
            }
        });
        btn_use_this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropImageFor(TorvenorCameraFragment.this, getUri(TorvenorCameraFragment.this));
            }
        });
        torvenor_close_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAppActivity(TorvenorCameraFragment.this).onBackPressed();
            }
        });
    }

    /**
     * mActivity is cached before bundleData and initView because initView, for example through
     * updatePrimaryColor, already needs it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = (AppCompatActivity) getActivity();
        final View view = inflater.inflate(R.layout.fragment_torvenor_camera, container, false);
        bundleData();
        initView(view);

        return view;
    }

    /**
     * Views may only be changed on the main thread, so the resize is posted there. The width is
     * kept and the height follows the preview's aspect: with a width of 1080 and a 1920x1080
     * preview, orientation 90 gives 1080*1920/1080 = 1920, and orientation 0 gives 1080*1080/1920
     * = 607 after integer division.
     */
    @Override
    public void onCameraOpened(CameraDevice camera, final String cameraId, final Size previewSize, final int sensorOrientation, boolean isMirror) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = getTextureView(TorvenorCameraFragment.this).getLayoutParams();
                // swap the preview dimensions when the sensor is rotated by 90 or 270 degrees
                if (sensorOrientation % 180 == 0) {
                    layoutParams.height = layoutParams.width * previewSize.getHeight() / previewSize.getWidth();
                } else {
                    layoutParams.height = layoutParams.width * previewSize.getWidth() / previewSize.getHeight();
                }
                getTextureView(TorvenorCameraFragment.this).setLayoutParams(layoutParams);

                // Called again after the height change, just as onGlobalLayout calls it after the
                // first sizing.
                getTextureView(TorvenorCameraFragment.this).turnRound();
            }
        });
    }

    /**
     * Nothing on screen depends on the helper closing the camera.
     */
    @Override
    public void onCameraClosed() {
    }

    @Override
    public void onCameraError(final Exception e) {
        // Posted to the main thread, like the other camera callbacks; the listener closes the camera.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null)
                    listener.onError(TorvenorSessionConstants.SOMETHING_WRONG, e.getMessage());
            }
        });
    }

    /**
     * Posted to the main thread because it hides the capture button and shows the retake row.
     */
    @Override
    public void onCaptureCompleted() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                enableRetakeFor(TorvenorCameraFragment.this);
            }
        });
    }

    /**
     * Preview frames are not used by this screen.
     */
    @Override
    public void onPreview(byte[] y, byte[] u, byte[] v, Size previewSize, int stride, int rotation, int mode) {

    }

    /**
     * Records only the saved file; the picture bytes are ignored. The call is not posted to the
     * main thread, and the Uri is read later, when Use this is clicked.
     */
    @Override
    public void onPictureAvailable(byte[] picture, File saveFile) {
        uri = Uri.fromFile(saveFile);

    }

    /**
     * Capture mode: shows the floating capture button and hides the retake row; enableRetakeUI
     * does the reverse once a shot completes.
     */
    private void disableRetakeUI() {
        capture_button.show();
        lnr_retake_layout.setVisibility(View.GONE);
    }

    private void enableRetakeUI() {
        capture_button.hide();
        lnr_retake_layout.setVisibility(View.VISIBLE);

    }

    /**
     * Releases any earlier helper before building a new one, which matters after refresh, when
     * onGlobalLayout runs again. The preview size passed in is the layout params size that
     * onGlobalLayout has just set, and the current display rotation is passed along with it.
     */
    private void initCamera() {
        if (camera2Helper != null)
            camera2Helper.release();
        camera2Helper = new in.torvenor.sdk.kyc.camera2.TorvenorCamera2Helper.Builder()
                .cameraListener(this)
                .specificCameraId(CAMERA_ID)
                .context(mActivity)
                .isMirror(true)
                .previewOn(torvenor_texture_view)
                .previewViewSize(new Point(torvenor_texture_view.getLayoutParams().width,
                        torvenor_texture_view.getLayoutParams().height))
                .rotation(mActivity.getWindowManager().getDefaultDisplay().getRotation())
                .build();
        camera2Helper.start();
    }


    /**
     * The listener is removed first so that the resize below does not fire it again; each new view
     * therefore gets exactly one pass. The params are pinned to the measured size, the border
     * overlay is added, and only then is the camera started.
     */
    @Override
    public void onGlobalLayout() {
        torvenor_texture_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams layoutParams = torvenor_texture_view.getLayoutParams();
        layoutParams.width = torvenor_texture_view.getWidth();
        layoutParams.height = torvenor_texture_view.getHeight();
        torvenor_texture_view.setLayoutParams(layoutParams);

        torvenor_texture_view.turnRound();

        // The border is added to the texture view's parent with the same layout params, so it
        // covers the preview at the same size; this cast requires that parent to be a
        // RelativeLayout.
        torvenorRoundBorderView = new TorvenorRoundBorderView(mActivity);
        ((RelativeLayout) torvenor_texture_view.getParent()).addView(torvenorRoundBorderView, torvenor_texture_view.getLayoutParams());

        // Half the shorter side in integer arithmetic: for 1080x1440, 1080*100 = 108000, /2 =
        // 54000, /100 = 540.
        torvenorRoundBorderView.setRadius(Math.min(torvenor_texture_view.getWidth(), torvenor_texture_view.getHeight()) * 100 / 2 / 100);
        torvenorRoundBorderView.setMaskColor(0x77000000);
        torvenorRoundBorderView.setDrawRectangle(isSelfie);
        torvenorRoundBorderView.setFrameColor(Color.WHITE);
        torvenorRoundBorderView.turnRound();
        txt_powered_torvenor.setTextColor(Color.WHITE);
        txt_image_side.setTextColor(Color.WHITE);
        initCamera();
    }

    /**
     * Stops the preview whenever the screen is covered, including when the crop activity opens.
     */
    @Override
    public void onPause() {
        stopCam();
        super.onPause();
    }

    /**
     * Release, unlike the stop in onPause, happens only here and when initCamera replaces the
     * helper.
     */
    @Override
    public void onDestroy() {
        if (camera2Helper != null)
            camera2Helper.release();
        super.onDestroy();
    }

    /**
     * The slot checks run in order: selfie, then back (takeBackSide or a back retake), then front,
     * each with its own broadcast. Only a front shot that still needs a back side flips
     * takeBackSide and refreshes for another capture. Every other success stops the camera and
     * reports all three Uris, of which unused ones stay null, provided a listener is set.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 203: crop request; results: -1 ok, 204 crop error, 0 cancelled, 205 cancelled by user
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                final Uri resultUri = result.getUri();
                Uri returnURI = resultUri;
                File            f      = new File(resultUri.getPath());
                TorvenorCompressor compressor = new TorvenorCompressor(mActivity);
                try {
                    // If compression throws, returnURI keeps the cropped file's Uri, so the flow
                    // continues with the uncompressed image.
                    returnURI = Uri.fromFile(compressor.compressToFile(f));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (isSelfie) {
                    selfieBitmap = returnURI;
                    TorvenorUtil.sendBroadcastMessage(mActivity, "SELFIE_CAPTURED");
                } else if (takeBackSide || isRetakeBack) {
                    backBitmap = returnURI;

                    TorvenorUtil.sendBroadcastMessage(mActivity, "BACK_SIDE_ID_CAPTURED");
                } else {
                    frontBitmap = returnURI;
                    TorvenorUtil.sendBroadcastMessage(mActivity, "FRONT_SIDE_ID_CAPTURED");
                }

                // Example: an ID with a back side required. On the first pass takeBackSide is
                // false, so it becomes true and refresh relabels the view "Back Side". On the
                // second pass this test fails, and onImageTaken receives both front and back.
                if (isbackRequired && !takeBackSide && !isSelfie && !isRetakeBack) {
                    takeBackSide = true;
                    isCropping = false;
                    refresh();
                    disableRetakeUI();

                } else {
                    if (listener != null) {
                        stopCam();
                        listener.onImageTaken(frontBitmap, backBitmap, selfieBitmap);
                    }
                }

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A crop error stops the camera and is reported with the crop-cancel code and the
                // error's message.
                Exception error = result.getError();
                stopCam();
                if (listener != null)
                    listener.onError(TorvenorSessionConstants.RESPONSE_CODE_CANCEL_IMAGE_CROP, error.getMessage());

            } else if (resultCode == Activity.RESULT_CANCELED) {
                TorvenorUtil.sendBroadcastMessage(mActivity, "CANCELLED_BY_USER_IMAGE_CROP_SCREEN");
                // After a cancelled crop the preview restarts in onResume, which follows this
                // result, so the user can shoot again.
                isCropping = false;
            } else if (resultCode == 205) {
                // Reported as a cancelled crop with a fixed message; unlike RESULT_CANCELED, this
                // branch leaves isCropping true, so onResume will not restart the preview.
                if (listener != null)
                    listener.onError(TorvenorSessionConstants.RESPONSE_CODE_CANCEL_IMAGE_CROP, "User cancelled before completion.");
            }
        }
    }

    /**
     * A selfie keeps ratioX and ratioY at 1 and fixRatio false. isCropping is set before the
     * activity starts so that the onResume following the crop skips restarting the camera unless
     * the result cleared the flag. Passing this routes the result to this fragment's
     * onActivityResult.
     */
    private void cropImage(Uri uri) {
        if (!isSelfie) {
            ratioX = 4;
            ratioY = 2.5f;
            fixRatio = true;
        }
        isCropping =true;
        CropImage.activity(uri)
                .setAspectRatio(ratioX, ratioY)
                .setFixAspectRatio(fixRatio)
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(mActivity, this);
    }

    /**
     * Detaching and re-attaching destroys and recreates this instance's view, so onCreateView,
     * initView and onGlobalLayout run again with takeBackSide set, while the stored Uris remain.
     * Reordering is turned off on API 26 and up so the detach and attach are not optimized into
     * nothing.
     */
    private void refresh() {
        FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
        if (Build.VERSION.SDK_INT >= 26) {
            ft.setReorderingAllowed(false);
        }
        ft.detach(this).attach(this).commit();
    }

    public void setTorvenorCameraListener(TorvenorCameraListener listener) {
        this.listener = listener;
    }

    /**
     * getPrimaryColor yields a color resource id, which is resolved here; both buttons use it as
     * their background and the capture button as its tint.
     */
    private void updatePrimaryColor() {
        btn_use_this.setBackgroundColor(ContextCompat.getColor(mActivity, TorvenorCustomizeColor.getInstance().getPrimaryColor(mActivity)));
        btn_retake.setBackgroundColor(ContextCompat.getColor(mActivity, TorvenorCustomizeColor.getInstance().getPrimaryColor(mActivity)));
        capture_button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mActivity,
                TorvenorCustomizeColor.getInstance().getPrimaryColor(mActivity))));
    }

    private void stopCam() {
        if (camera2Helper != null)
            camera2Helper.stop();
    }

    /**
     * Does nothing until initCamera has built the helper, so the first onResume leaves starting to
     * onGlobalLayout; later resumes restart the preview and return to capture mode.
     */
    private void startCam() {
        if (camera2Helper != null) {
            camera2Helper.start();
            disableRetakeUI();
        }
    }

    /**
     * Used by Retake; the previous uri remains until the next picture replaces it.
     */
    private void resetCam() {
        if (camera2Helper != null) {
            camera2Helper.reSetCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!isCropping)
            startCam();
    }

    /**
     * Passes the touch position in view pixels and the area size to the helper as a focus area; a
     * CameraAccessException is printed and the touch is ignored.
     */
    @Override
    public void onPreviewTouch(MotionEvent event, int areaSize) {
        if (camera2Helper != null) {
            try {
                camera2Helper.setFocusArea((int) event.getX(), (int) event.getY(), areaSize);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * onImageTaken receives file Uris: for a selfie only selfieBitmap is set, for an ID the front
     * and, when taken, the back. onError receives a TorvenorSessionConstants code and a message.
     */
    public interface TorvenorCameraListener {
        void onImageTaken(Uri frontBitmap, Uri backBitmap, Uri selfieBitmap);

        void onError(int errorCode, String message);
    }
}
