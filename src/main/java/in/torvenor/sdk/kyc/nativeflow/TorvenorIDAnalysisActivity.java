/*
 * Runs a camera-based identity flow inside one activity. It reads the task settings from the
 * launching intent and checks the camera permission. It then swaps a plain camera, a
 * face-detection camera or an offline KYC web fragment into a single container. Captured images
 * come back through listener callbacks, are Base64-encoded and kept in fields until the upload
 * button or an automatic submit sends them through TorvenorNetworkRepository. Network results come
 * back through OnAPIResponseListener callbacks, which either show an error with a Retake button or
 * call close. Flags such as isSelfie, isRetake, isBackRetake and isXMLDownload carry the step
 * state between clicks and callbacks, so setBundleData must run before the task starts.
 */
package in.torvenor.sdk.kyc.nativeflow;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import in.torvenor.sdk.kyc.APIs.TorvenorNetworkRepository;
import in.torvenor.sdk.kyc.TorvenorCustomizeColor;
import in.torvenor.sdk.kyc.TorvenorException;
import in.torvenor.sdk.kyc.TorvenorExternalWebViewFragment;
import in.torvenor.sdk.kyc.TorvenorNetworkUtil;
import in.torvenor.sdk.kyc.TorvenorSessionConstants;
import in.torvenor.sdk.kyc.TorvenorUtil;
import in.torvenor.sdk.kyc.R;
import in.torvenor.sdk.kyc.callback.TorvenorCallbacks;
import in.torvenor.sdk.kyc.mlkit.TorvenorMLCameraFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Drives the ID analysis, selfie and offline KYC tasks on one screen. It shows one camera or web
 * fragment at a time in torvenor_cam_container. Every exit goes through close(), which reports the
 * result through TorvenorCallbacks and finishes the activity.
 */
public class TorvenorIDAnalysisActivity extends AppCompatActivity implements TorvenorCameraFragment.TorvenorCameraListener,
        TorvenorExternalWebViewFragment.TorvenorExternalWebViewListener, TorvenorMLCameraFragment.TorvenorMLCameraListener,
        TorvenorNetworkRepository.OnAPIResponseListener {

    // layouts and views
    private FrameLayout torvenor_cam_container;
    /**
     * torvenor_txt_error holds the messages from showLoaderError, and txt_loading holds the status
     * text that showConnectingLoader sets.
     */
    private TextView torvenor_txt_front, torvenor_txt_back, torvenor_txt_doc_type, torvenor_txt_error, txt_loading;
    private ImageView img_front, img_back;
    private RelativeLayout loader_layout;
    private RelativeLayout torvenor_layout_loader;
    private LinearLayout lnr_layout_front, lnr_layout_back;
    private Button btn_upload;
    private TextView torvenor_retake_front, torvenor_retake_back;

    // fragments
    private TorvenorCameraFragment torvenorCameraFragment = null;
    /**
     * Each fragment is created on first use and then reused until its remove method sets the field
     * back to null, so a reused instance keeps the arguments it was first built with.
     */
    private TorvenorMLCameraFragment mlCameraFragment = null;
    private TorvenorExternalWebViewFragment torvenorExternalWebViewFragment = null;

    private ProgressBar progress_loader;
    // member variables
    private Activity mActivity;
    /**
     * Base64 JPEG strings of the captures, empty until a capture arrives; base64SelfieImage2 is
     * filled only by doFaceMatch, as the second image of a face match.
     */
    private String base64FrontImage = "", base64backImage = "", base64SelfieImage = "", base64SelfieImage2 = "";
    /**
     * Compared by equals against the TorvenorTaskType names, so it must be present in the intent;
     * any value other than ID_ANALYSIS or SELFIE takes the offline KYC path.
     */
    private String task_type;
    private String environment = null;
    private String baseUrl = null;
    private String clientId = null;
    private String clientSecret = null;
    private String logo = null;
    /**
     * Starts as an empty list so the size checks in initView still work when the intent has no
     * ID_TYPE_LIST.
     */
    private List<TorvenorIDCardType> cardTypeList = new ArrayList<>();
    /**
     * name() of the first card type, the only type compared with the server's id_type when
     * idTypeValidation is on; null when the list is empty or missing.
     */
    private String idType = null;
    /**
     * isSelfie picks a selfie capture for the next camera screen, isRetake makes the upload button
     * restart the task, isBackRetake asks the camera for the back side only, and isBackRequired
     * asks for both sides.
     */
    private boolean isSelfie, isFacematch, isBackRequired, isBothSide, isRetake, isLivenessOn, isBackRetake, idTypeValidation;
    /**
     * The intent's int turned into text, "0" when the extra is absent, and passed unchanged to
     * every request.
     */
    private String faceMatchPercentage;
    private int numberOfDetection;
    /**
     * Stay null when the matching extras are absent; they are forwarded as they are to each
     * upload.
     */
    private String referenceId, uniqueRequestId;
    /**
     * String forms of the captured URIs, reported through updateAnalysisResult in close; null for
     * any image that was never captured.
     */
    private String front_uri;
    private String back_uri;
    private String selife_uri;
    private boolean isFaceDetection;
    /**
     * zipBase64, kycShareCode and zipKycFile are set together by onPhysicalKycDownloadSuccess and
     * sent by uploadKYCToServer.
     */
    private String zipBase64 = "";
    private String kycShareCode = "";
    private boolean verify;
    private File zipKycFile = null;
    /**
     * Set once the offline KYC download finishes, so the upload button then starts the selfie
     * capture instead of uploading.
     */
    private boolean isXMLDownload;


    /**
     * Only the camera permission is checked.
     */
    private String[] checkForRequiredPermission = new String[]{Manifest.permission.CAMERA};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_torvenor_id_analysis2);
        // SCREEN_ORIENTATION_LOCKED keeps the current orientation, so a rotation does not restart
        // the activity and drop the flow state held in fields.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        mActivity = this;
        // Must come before initView, because initView starts the task and reads task_type and the
        // flags.
        setBundleData();
        initView();
    }

    /**
     * Booleans read from getExtras() default to false when a key is missing, but the intent must
     * carry an extras bundle because getExtras() is used directly.
     */
    private void setBundleData() {
        this.environment = getIntent().getStringExtra("environment");
        this.task_type = getIntent().getStringExtra("task_type");
        this.baseUrl = getIntent().getStringExtra("base_url");
        this.clientId = getIntent().getStringExtra("client_id");
        this.clientSecret = getIntent().getStringExtra("client_secret");
        this.isFacematch = getIntent().getExtras().getBoolean("face_match");
        this.isFaceDetection = getIntent().getExtras().getBoolean("enableFaceDetection");
        this.isBothSide = getIntent().getExtras().getBoolean("both_side");
        this.verify = getIntent().getExtras().getBoolean("verify");
        this.idTypeValidation = getIntent().getExtras().getBoolean("ID_TYPE_VALIDATE");
        this.isLivenessOn = getIntent().getExtras().getBoolean("liveness_on");
        this.numberOfDetection = getIntent().getIntExtra("number_detection", 0);
        this.faceMatchPercentage = String.valueOf(getIntent().getIntExtra("face_match_percent", 0));
        List<TorvenorIDCardType> cardTypes = getIntent().getParcelableArrayListExtra("ID_TYPE_LIST");
        if (cardTypes != null) {
            cardTypeList = getIntent().getParcelableArrayListExtra("ID_TYPE_LIST");
            // For an empty list idType stays null; otherwise the first entry decides which type
            // validation accepts.
            this.idType = (this.cardTypeList.size() > 0) ? this.cardTypeList.get(0).name() : null;
        }
        if (getIntent().hasExtra("logo")) {
            this.logo = getIntent().getStringExtra("logo");
        }
        if (getIntent().hasExtra("reference_id")) {
            this.referenceId = getIntent().getStringExtra("reference_id");
        }
        if (getIntent().hasExtra("unique_request_id")) {
            this.uniqueRequestId = getIntent().getStringExtra("unique_request_id");
        }
    }


    /**
     * Binds the views and hides every result widget. It then broadcasts SESSION_START, wires the
     * clicks and starts the task, and only after that fills the document-type label and the
     * colors.
     */
    private void initView() {
        // view binding
        this.torvenor_txt_doc_type = findViewById(R.id.torvenor_txt_doc_type);
        this.img_front = findViewById(R.id.img_front);
        this.img_back = findViewById(R.id.img_back);
        this.torvenor_retake_back = findViewById(R.id.torvenor_retake_back);
        this.torvenor_retake_front = findViewById(R.id.torvenor_retake_front);
        this.torvenor_cam_container = findViewById(R.id.torvenor_cam_container);
        this.btn_upload = findViewById(R.id.torvenor_btn_upload);
        this.torvenor_txt_back = findViewById(R.id.torvenor_txt_back);
        this.torvenor_txt_front = findViewById(R.id.torvenor_txt_front);
        this.lnr_layout_back = findViewById(R.id.lnr_layout_back);
        this.lnr_layout_front = findViewById(R.id.lnr_layout_front);
        this.torvenor_layout_loader = findViewById(R.id.torvenor_layout_loader);
        this.loader_layout = findViewById(R.id.loader_layout);
        this.progress_loader = findViewById(R.id.progress_loader);
        this.txt_loading = findViewById(R.id.txt_loading);
        this.torvenor_txt_error = findViewById(R.id.torvenor_txt_error);

        // setting up default views
        this.torvenor_txt_back.setVisibility(View.GONE);
        this.torvenor_txt_front.setVisibility(View.GONE);
        this.lnr_layout_back.setVisibility(View.GONE);
        this.lnr_layout_front.setVisibility(View.GONE);
        this.btn_upload.setVisibility(View.GONE);
        this.torvenor_layout_loader.setVisibility(View.GONE);
        this.torvenor_txt_error.setVisibility(View.GONE);


        // session started
        TorvenorUtil.sendBroadcastMessage(this, "SESSION_START");

        // initialize views function calling
        initializeOnclick();
        permissionCheckAndExecuteTask();

        // With validation on, only the first type is shown; otherwise the whole list is shown, so
        // two types A and B print as "[A, B]". An empty list would print "[]", but the label is
        // hidden below in that case.
        String docInfo = "";
        if (this.idTypeValidation && this.cardTypeList.size() > 0) {
            docInfo = idType;
        } else {
            docInfo = Arrays.toString(this.cardTypeList.toArray());
        }

        int visibilityStatus = this.cardTypeList.size() > 0 ? View.VISIBLE : View.GONE;
        torvenor_txt_doc_type.setVisibility(visibilityStatus);
        torvenor_txt_doc_type.setText("You can upload\n " + docInfo);

        // setting dynamic colors
        btn_upload.setBackgroundColor(ContextCompat.getColor(mActivity, TorvenorCustomizeColor.getInstance().getPrimaryColor(mActivity)));
        torvenor_retake_back.setTextColor(ContextCompat.getColor(mActivity, TorvenorCustomizeColor.getInstance().getPrimaryColor(mActivity)));
        torvenor_retake_front.setTextColor(ContextCompat.getColor(mActivity, TorvenorCustomizeColor.getInstance().getPrimaryColor(mActivity)));
        progress_loader.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(mActivity, TorvenorCustomizeColor.getInstance().getPrimaryColor(mActivity))));

    }

    //click listeners on view
    private void initializeOnclick() {
        // One button serves four steps, checked in order: selfie after the offline KYC download,
        // retake after an error, switching to the selfie after the ID capture, and finally
        // submitting.
        this.btn_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the KYC zip is ready, isSelfie takes the face match setting so
                // chooseCameraScreen opens the selfie camera.
                if (isXMLDownload) {
                    isRetake = false;
                    isSelfie = isFacematch;
                    hideUpload();
                    chooseCameraScreen();
                } else if (isRetake) {
                    isRetake = false;
                    permissionCheckAndExecuteTask();
                    hideUpload();
                    showConnectingLoader();
                } else if (!isSelfie && isFacematch) {
                    isSelfie = isFacematch;
                    hideUpload();
                    chooseCameraScreen();
                } else {
                    submitForAnalysis();
                }

            }
        });

        // The front retake clears isBackRetake and reopens the plain camera; the ML camera is
        // never used for a retake.
        this.torvenor_retake_front.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isBackRetake = false;
                hideUpload();
                startCameraScreen();

            }
        });
        this.torvenor_retake_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the camera for the back side only. A camera fragment that still exists
                // keeps its original arguments.
                isBackRetake = true;
                hideUpload();
                startCameraScreen();
            }
        });
    }

    /**
     * Opens the offline KYC web flow on its fixed domain with the "native_session" app id. Success
     * comes back through onPhysicalKycDownloadSuccess, and failure through onExternalWebViewError
     * or requestDetailerFailure.
     */
    public void startOFFLineKyc() {
        String APP_ID = "native_session";
        String KYC_DOMAIN = "https://resident.uidai.gov.in/offline-kyc";
        if (torvenorExternalWebViewFragment == null) {
            torvenorExternalWebViewFragment = TorvenorExternalWebViewFragment.newInstance(KYC_DOMAIN, clientId, clientSecret, APP_ID, this.baseUrl);
            torvenorExternalWebViewFragment.setTorvenorExternalWebViewListener(this);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace drops whatever fragment the container showed before, so only one screen is ever
        // active.
        fragmentTransaction.replace(R.id.torvenor_cam_container, torvenorExternalWebViewFragment, "");
        fragmentTransaction.commit();

    }

    /**
     * The face-detection camera is used only for a selfie, whether the task is SELFIE or isSelfie
     * is set, and only when face detection is enabled. For example, ID_ANALYSIS with isSelfie
     * false opens the plain camera even when face detection is on.
     */
    public void chooseCameraScreen() {
        if ((task_type.equals(TorvenorTaskType.SELFIE.name()) || isSelfie) && isFaceDetection) {
            startMLCameraScreen();
        } else {
            startCameraScreen();
        }
    }

    private void startCameraScreen() {
        // initialize camera screen

        if (torvenorCameraFragment == null) {
            torvenorCameraFragment = TorvenorCameraFragment.newInstance(isSelfie, isBackRequired, isBackRetake);
            torvenorCameraFragment.setTorvenorCameraListener(this);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.torvenor_cam_container, torvenorCameraFragment, "");
        fragmentTransaction.commit();
    }

    private void startMLCameraScreen() {

        // kycInt is 1 for a document capture and 0 for a selfie. The local task_type hides the
        // field and is true only for a selfie, so isSelfie true gives kycInt 0 and task_type true.
        boolean kyc = !this.isSelfie;
        int kycInt = kyc ? 1 : 0;
        boolean task_type = !(kycInt == 1);

        if (mlCameraFragment == null) {
            mlCameraFragment = TorvenorMLCameraFragment.Companion.newInstance(kycInt, this.isLivenessOn, this.numberOfDetection, task_type, isBackRequired, isBackRetake);
            mlCameraFragment.setTorvenorCameraListener(this);
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.torvenor_cam_container, mlCameraFragment, "");
        fragmentTransaction.commit();
    }


    /**
     * commitAllowingStateLoss lets the removal go through even after the activity has saved its
     * state, as can happen in close during finishing. Setting the field to null makes the next
     * screen a new fragment.
     */
    private void removeKYCFragment() {
        if (torvenorExternalWebViewFragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(torvenorExternalWebViewFragment);
            fragmentTransaction.commitAllowingStateLoss();
            torvenorExternalWebViewFragment = null;
        }
    }

    private void removeMLFragment() {
        if (mlCameraFragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(mlCameraFragment);
            fragmentTransaction.commitAllowingStateLoss();
            mlCameraFragment = null;
        }
    }

    /**
     * Also removes the ML fragment, so one call clears both camera screens; the later
     * removeMLFragment call in close then finds null and does nothing.
     */
    private void removeFragment() {
        if (torvenorCameraFragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(torvenorCameraFragment);
            fragmentTransaction.commitAllowingStateLoss();
            torvenorCameraFragment = null;
        }

        removeMLFragment();
    }


    // utilities functions
    public synchronized String encodeImageToBase64(Uri imageUri) {
        InputStream imageStream = null;
        try {
            imageStream = getContentResolver().openInputStream(imageUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        Bitmap bmp = BitmapFactory.decodeStream(imageStream);
        if (imageStream != null) {
            try {
                imageStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bt = bos.toByteArray();
        return Base64.encodeToString(bt, Base64.DEFAULT);
    }

    /**
     * Shows the container again and hides the button before a camera screen is opened.
     */
    private void hideUpload() {
        torvenor_cam_container.setVisibility(View.VISIBLE);
        this.btn_upload.setVisibility(View.GONE);
    }

    // API handling
    private void uploadImageToServer() {
        TorvenorUtil.sendBroadcastMessage(mActivity, "ANALYSIS_STARTED");
        showLoader();
        new TorvenorNetworkRepository(this).torvenorIDCardAnalysis(base64FrontImage, TorvenorNetworkUtil.generateBearerToken(this.clientId, this.clientSecret), this.baseUrl,
                base64backImage, "ID_CARD_ANALYSIS", base64SelfieImage, this.isFacematch, this.verify, this.referenceId, this.uniqueRequestId, this.faceMatchPercentage);
    }

    /**
     * Sends the KYC zip, its share code and any selfie under the OFFLINE_KYC type name, which is
     * the name onIDCardAnalysisSuccess branches on.
     */
    private void uploadKYCToServer() {
        showLoader();
        new TorvenorNetworkRepository(this).torvenorUploadStatelessKYC(zipBase64, TorvenorNetworkUtil.generateBearerToken(this.clientId, this.clientSecret), this.baseUrl, TorvenorTaskType.OFFLINE_KYC.name(),
                base64SelfieImage, this.isFacematch, this.verify, this.referenceId, this.uniqueRequestId, this.kycShareCode, this.faceMatchPercentage);

    }

    // the camera permission is only needed when a camera screen can be shown
    private void permissionCheckAndExecuteTask() {
        // This only checks the permission and never requests it. Without the permission, only a
        // task with no face match, not a selfie, and a single side goes on. Every other task
        // closes with TORVENOR_PERMISSIONS_REQUIRED.
        if ((!isFacematch && !task_type.equals(TorvenorTaskType.SELFIE.name()) && !isBothSide)
                || TorvenorUtil.permissionsGranted(mActivity, checkForRequiredPermission)) {
            // ID_ANALYSIS and SELFIE go to a camera screen; every other task type, OFFLINE_KYC
            // included, opens the web flow. A retake from the upload button runs this same check
            // again.
            if (this.task_type.equals(TorvenorTaskType.ID_ANALYSIS.name()) || this.task_type.equals(TorvenorTaskType.SELFIE.name())) {
                validateCameraSide();
            } else {
                startOFFLineKyc();
            }
        } else {
            close(TorvenorException.TorvenorKYCErrorCode.TORVENOR_PERMISSIONS_REQUIRED.getErrorCode(), TorvenorException.TorvenorKYCErrorCode.TORVENOR_PERMISSIONS_REQUIRED.getMessage());
        }

    }

    /**
     * Sets the side and selfie flags before any camera fragment is built. The last branch is
     * reached only from checkForKycFaceMatch, for OFFLINE_KYC with face match on, so isSelfie
     * becomes true there. The SELFIE branch leaves isBackRequired unchanged.
     */
    private void validateCameraSide() {
        if (this.task_type.equals(TorvenorTaskType.ID_ANALYSIS.name()) && this.isBothSide) {
            this.isBackRequired = this.isBothSide;
            this.isSelfie = false;
        } else if (this.task_type.equals(TorvenorTaskType.ID_ANALYSIS.name())) {
            this.isBackRequired = false;
            this.isSelfie = false;
        } else if (this.task_type.equals(TorvenorTaskType.SELFIE.name())) {
            this.isSelfie = true;
        } else {
            this.isSelfie = this.isFacematch;
        }
        chooseCameraScreen();
    }

    // loader functionality
    public void showLoader() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                torvenor_layout_loader.setVisibility(View.VISIBLE);
                loader_layout.setVisibility(View.VISIBLE);
                torvenor_txt_error.setVisibility(View.GONE);
            }
        });
        torvenor_txt_back.setVisibility(View.GONE);
        torvenor_txt_front.setVisibility(View.GONE);
        lnr_layout_back.setVisibility(View.GONE);
        lnr_layout_front.setVisibility(View.GONE);

    }

    /**
     * Hides the spinner but keeps the overlay, so the message appears in its place. It posts to
     * the UI thread, so network callbacks can call it.
     */
    public void showLoaderError(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loader_layout.setVisibility(View.GONE);
                torvenor_layout_loader.setVisibility(View.VISIBLE);
                torvenor_txt_error.setVisibility(View.VISIBLE);
                torvenor_txt_error.setText(message);
            }
        });
    }

    /**
     * Disables the button and dims it to "Processing..."; only showRetakeButton makes it clickable
     * again. ID_ANALYSIS uploads the images, and every other task type uploads the KYC zip.
     */
    public void submitForAnalysis() {
        btn_upload.setText("Processing...");
        btn_upload.setClickable(false);
        btn_upload.setAlpha(0.5f);
        btn_upload.setAllCaps(false);
        if (task_type.equals(TorvenorTaskType.ID_ANALYSIS.name())) {
            uploadImageToServer();
        } else {
            uploadKYCToServer();
        }

    }

    /**
     * Returns true only when the analysis passes. A missing "analysis_response" object throws
     * JSONException to the caller. The error and Retake button are shown here, before false is
     * returned, when the id type or the face match fails.
     */
    private boolean analysisResponseID(String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        String errorMessage = "";
        if (jsonObject.has("error_message")) {
            errorMessage = jsonObject.getString("error_message");
        }
        JSONObject ob = jsonObject.getJSONObject("analysis_response");
        boolean idTypeMatched = false;
        // With validation on, the server's id_type must equal idType ignoring case, so an idType
        // of "X" accepts "x". With validation off, any id_type passes. If the key is absent,
        // idTypeMatched stays false.
        if (ob.has("id_type")) {
            if (this.idTypeValidation && this.idType != null && this.idType.equalsIgnoreCase(ob.getString("id_type"))) {
                String currentIdType = ob.getString("id_type");
                idTypeMatched = true;
            } else if (this.idTypeValidation) {
                showRetakeButton();
                showLoaderError("Please upload valid " + this.idType + " and retry");
                TorvenorUtil.sendBroadcastMessage(mActivity, "ID_CARD_INVALID");
                return false;
            } else {
                idTypeMatched = true;
            }
        }

        // a face match result decides on its own; otherwise the id type check does
        boolean resultMatched = false;
        // match_result must be "MATCHED" ignoring case. Otherwise the confidence goes into the
        // message, so a confidence of "42" shows "Face not matched. Matched percentage is 42%".
        if (jsonObject.has("result_meta")) {
            JSONObject obj = jsonObject.getJSONObject("result_meta");
            String match_result = obj.getString("match_result");
            String confidence = obj.getString("confidence");
            if (!match_result.equalsIgnoreCase("MATCHED")) {
                showLoaderError("Face not matched. Matched percentage is " + confidence + "%");
                showRetakeButton();
                TorvenorUtil.sendBroadcastMessage(mActivity, "FACE_NOT_MATCHED");
                resultMatched = false;
            } else {
                resultMatched = true;
            }
        } else {
            // With neither id_type nor result_meta in the response, this returns false and shows
            // no error.
            resultMatched = idTypeMatched;
        }

        return resultMatched;
    }

    /**
     * "Connecting..." is posted at once, and 120 ms later the spinner is hidden and the text
     * becomes "Please wait...", so the later text wins. Only loader_layout is hidden; the overlay
     * stays.
     */
    public void showConnectingLoader() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loader_layout.setVisibility(View.GONE);
                txt_loading.setText("Please wait...");
            }
        }, 120);

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                txt_loading.setText("Connecting...");
            }
        });

    }

    /**
     * Turns the upload button into a retake trigger. isRetake makes the next click rerun the task
     * from the permission check, and isSelfie false makes the capture start again with the
     * document. Both flags change only when the runnable runs on the main thread.
     */
    public void showRetakeButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btn_upload.setVisibility(View.VISIBLE);
                btn_upload.setText("Retake");
                btn_upload.setClickable(true);
                btn_upload.setAlpha(1.0f);
                btn_upload.setAllCaps(true);
                isRetake = true;
                isSelfie = false;
            }
        });
    }

    /**
     * Shows the button without changing its text or clickable state, which onImageTaken or
     * submitForAnalysis set.
     */
    private void showUpload() {
        btn_upload.setVisibility(View.VISIBLE);
        btn_upload.setAllCaps(true);
    }

    // android life cycle callback
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back only opens a confirmation dialog. "Do not Cancel" has no listener and keeps the flow;
     * "Cancel" broadcasts CANCELLED_BY_USER and closes with -1000.
     */
    @Override
    public void onBackPressed() {
        TorvenorUtil.showCancelDialog(mActivity, "You have not completed all the required steps. Cancel anyway?", "Do not Cancel",
                "Cancel", null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TorvenorUtil.sendBroadcastMessage(mActivity, "CANCELLED_BY_USER");
                        close(-1000, "User cancelled before completion.");
                    }
                });
    }


    /**
     * Posted to the UI thread so callers on any thread can use it. It removes all three fragments,
     * reports the code, the message and the three URI strings, with null for anything not
     * captured, and then finishes the activity. Codes come from TorvenorSessionConstants,
     * TorvenorException or the server's status.
     */
    private void close(int code, String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                removeFragment();
                removeKYCFragment();
                removeMLFragment();
                TorvenorCallbacks.getInstance().updateAnalysisResult(code, message, selife_uri, front_uri, back_uri);
                mActivity.finish();
            }
        });

    }


    //Api Listeners

    @Override
    public void onOTPVerify(@NotNull String message, int statusCode, String requestType) {
    }

    @Override
    public void onCaptchaLoad(@NotNull Bitmap bitmap) {
    }

    @Override
    public void onCaptchaLoadFailure() {
    }

    @Override
    public void onOfflineKYCSuccess(@NotNull String message) {
    }

    /**
     * Result of the request made in doFaceMatch. On MATCHED it closes with IMAGE_CAPTURED_RESPONSE
     * and the selfie URI as the message, and on a mismatch it shows the error with a Retake
     * button. Without result_meta, only the loader text changes.
     */
    @Override
    public void onFaceMatchResult(@Nullable String message, int statusCode, @Nullable String requestType) {

        showConnectingLoader();
        boolean face_match = false;
        String error_message = "";

        try {
            JSONObject jsonObject = new JSONObject(message);

            if (jsonObject.has("result_meta")) {
                JSONObject obj = jsonObject.getJSONObject("result_meta");
                String match_result = obj.getString("match_result");
                String confidence = obj.getString("confidence");
                if (!match_result.equalsIgnoreCase("MATCHED")) {
                    error_message = "Face not matched. Matched percentage is " + confidence + "%";
                    showLoaderError(error_message);
                    showRetakeButton();
                    TorvenorUtil.sendBroadcastMessage(mActivity, "FACE_NOT_MATCHED");
                } else {
                    close(TorvenorSessionConstants.IMAGE_CAPTURED_RESPONSE, selife_uri);
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Dispatches on the request type. A null or empty type ends with SOMETHING_WRONG.
     * "ID_CARD_ANALYSIS" and OFFLINE_KYC close with the raw response only when their check passes;
     * when a check fails, the helper has already shown the error and the Retake button.
     */
    @Override
    public void onIDCardAnalysisSuccess(String message, int statusCode, String requestType) {
        showConnectingLoader();

        if (requestType == null || "".equals(requestType)) {
            close(TorvenorSessionConstants.SOMETHING_WRONG,
                    "Something went wrong.");
        } else if (requestType.equals("ID_CARD_ANALYSIS")) {
            try {
                if (analysisResponseID(message)) {
                    TorvenorUtil.sendBroadcastMessage(mActivity, "ANALYSIS_SUCCESS");
                    close(TorvenorSessionConstants.IDCARD_ANALYSIS_SUCCESS, message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestType.equals(TorvenorTaskType.OFFLINE_KYC.name())) {
            try {
                if (verifyFaceMatchResponse(message)) {
                    // The downloaded KYC zip is deleted only after a successful result.
                    TorvenorUtil.deleteFile(this, zipKycFile);
                    TorvenorUtil.sendBroadcastMessage(mActivity, "OFFLINE_KYC_SUCCESS");
                    close(TorvenorSessionConstants.OFFLINE_KYC_SUCCESS, message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns true when the response has no result_meta, as happens when face match was not part
     * of the request, or when match_result is "MATCHED" ignoring case.
     */
    public boolean verifyFaceMatchResponse(String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        if (jsonObject.has("result_meta")) {
            JSONObject obj = jsonObject.getJSONObject("result_meta");
            String match_result = obj.getString("match_result");
            String confidence = obj.getString("confidence");
            if (!match_result.equalsIgnoreCase("MATCHED")) {
                showLoaderError("Face not matched. Matched percentage is " + confidence + "%");
                showRetakeButton();
                TorvenorUtil.sendBroadcastMessage(mActivity, "FACE_NOT_MATCHED");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onIDCardsAnalysisFailure(int statusCode, String message, String requestType) {
        handleFailureResponse(statusCode, message, requestType);
    }

    @Override
    public void onZipFileDownloadSuccess(@NotNull InputStream inputStream) {
    }

    // callback of the torvenor camera with the captured front, back and selfie images
    @Override
    public void onImageTaken(Uri frontUri, Uri backUri, Uri selfieUri) {
        // Clearing both back flags makes any later camera screen ask for the front only. The label
        // becomes "Take selfie" when a face match is still pending and "Upload" otherwise.
        removeFragment();
        isBackRetake = false;
        isBackRequired = false;
        if (isFacematch) {
            btn_upload.setText("Take selfie");
        } else {
            btn_upload.setText("Upload");
        }


        // Each non-null URI updates its preview, its Base64 field and its URI string. A
        // single-side capture passes only frontUri, so the back fields keep their earlier values,
        // which are empty on the first pass.
        if (frontUri != null) {
            torvenor_layout_loader.setVisibility(View.GONE);
            lnr_layout_front.setVisibility(View.VISIBLE);
            torvenor_txt_front.setVisibility(View.VISIBLE);
            img_front.setImageURI(frontUri);
            base64FrontImage = encodeImageToBase64(frontUri);
            front_uri = String.valueOf(frontUri);
        }
        if (backUri != null) {
            torvenor_txt_back.setVisibility(View.VISIBLE);
            lnr_layout_back.setVisibility(View.VISIBLE);
            img_back.setImageURI(backUri);
            base64backImage = encodeImageToBase64(backUri);
            back_uri = String.valueOf(backUri);
        }
        // A SELFIE task ends here with the selfie URI as the message; String.valueOf turns a null
        // URI into "null".
        if (task_type.equals(TorvenorTaskType.SELFIE.name())) {  //for selfie requirement only
            close(TorvenorSessionConstants.IMAGE_CAPTURED_RESPONSE, String.valueOf(selfieUri));
            return;
        }
        // A selfie from the plain camera, used when face detection is off, is submitted at once.
        // showUpload still runs afterwards and shows the button in its "Processing..." state.
        if (selfieUri != null) {
            base64SelfieImage = encodeImageToBase64(selfieUri);
            selife_uri = String.valueOf(selfieUri);
            submitForAnalysis();
        }
        showUpload();
    }

    @Override
    public void onError(int errorCode, String message) {
        // Camera errors end the session and pass the fragment's code through unchanged.
        close(errorCode, message);
    }

    @Override
    public void onExternalWebViewError(int code, String message) {
        close(code, message);
    }

    /**
     * With OFFLINE_KYC and face match on, the loader is shown, and 100 ms later validateCameraSide
     * sets isSelfie and opens the selfie camera. The zip is then sent together with the selfie at
     * submit time. Otherwise the zip is uploaded straight away.
     */
    private void checkForKycFaceMatch() {
        if (task_type.equals(TorvenorTaskType.OFFLINE_KYC.name()) && this.isFacematch) {
            showLoader();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    showConnectingLoader();
                    validateCameraSide();
                }
            }, 100);
        } else {
            uploadKYCToServer();
        }
    }

    // Torvenor Physical KYC interface implementations
    @Override
    public void onPhysicalKycDownloadSuccess(File zipFile, String shareCode, String base64Zip) {
        // The web fragment is removed first so the container is free for the selfie camera.
        removeKYCFragment();
        isXMLDownload = true;
        zipKycFile = zipFile;
        kycShareCode = shareCode;
        zipBase64 = base64Zip;
        checkForKycFaceMatch();
    }

    @Override
    public void requestDetailerFailure(int error_code, @NotNull String error_message) {
        // A failure from the web flow ends the session with its own code and message.
        close(error_code, error_message);
    }

    @Override
    public void requestDetailerResponse(@NotNull String message) {
    }

    /**
     * A 400 status counts as retryable: the server's "message" is shown if present, and the Retake
     * button appears. Any other status broadcasts a failure that depends on the type, where every
     * type other than "ID_CARD_ANALYSIS" counts as offline KYC, and closes with that status and
     * the raw body. For example, 401 gives close(401, body). This branch needs a non-null type.
     */
    private void handleFailureResponse(int statusCode, String message, String type) {
        if (statusCode == 400) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                if (jsonObject.has("message")) {
                    String errorMessage = jsonObject.getString("message");
                    showLoaderError(errorMessage);
                }
                showRetakeButton();
                TorvenorUtil.sendBroadcastMessage(mActivity, "ANALYSIS_FAILURE_RE_TAKE");
            } catch (JSONException e) {
                e.printStackTrace();
                showLoaderError("Something went wrong.");
                showRetakeButton();
            }

        } else {
            if (type.equals("ID_CARD_ANALYSIS"))
                TorvenorUtil.sendBroadcastMessage(mActivity, "ANALYSIS_FAILURE");
            else
                TorvenorUtil.sendBroadcastMessage(mActivity, "OFFLINE_KYC_FAIL");
            showConnectingLoader();
            close(statusCode, message);
        }
    }

    //   MLKit Interface implementations..
    @Override
    public void onMLError(int code, @Nullable String message) {
    }

    @Override
    public void onMLImageCaptured(@NotNull Uri capturedUri) {
        // For any task other than SELFIE, the captured selfie is encoded and submitted together
        // with the stored ID or KYC data. A SELFIE task closes with the URI instead.
        removeMLFragment();
        if (capturedUri != null && !task_type.equals(TorvenorTaskType.SELFIE.name())) { //for selfie requirement only
            base64SelfieImage = encodeImageToBase64(capturedUri);
            selife_uri = String.valueOf(capturedUri);
            submitForAnalysis();
        } else {
            close(TorvenorSessionConstants.IMAGE_CAPTURED_RESPONSE, String.valueOf(capturedUri));
        }
    }

    /**
     * Compares two images. The selfie is encoded at once, and the other image is encoded on the
     * main looper after 100 ms. The request is posted with the same 100 ms delay after that, so it
     * runs after the second encoding. isFacematch is forced to true for the request, and the
     * result arrives in onFaceMatchResult.
     */
    @Override
    public void doFaceMatch(@NotNull Uri uri, @NotNull Uri selfieUri) {
        removeMLFragment();
        showLoader();
        TorvenorNetworkRepository repository = new TorvenorNetworkRepository(TorvenorIDAnalysisActivity.this);
        base64SelfieImage = encodeImageToBase64(selfieUri);
        selife_uri = String.valueOf(selfieUri);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                base64SelfieImage2 = encodeImageToBase64(uri);
            }
        }, 100);
        isFacematch = true;

        String face_match = "FACE_MATCH";

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                repository.doFaceMatch(TorvenorNetworkUtil.generateBearerToken(clientId, clientSecret),
                        base64SelfieImage, base64SelfieImage2, baseUrl, face_match, isFacematch, verify, referenceId, uniqueRequestId, faceMatchPercentage);
            }
        }, 100);
    }


}
