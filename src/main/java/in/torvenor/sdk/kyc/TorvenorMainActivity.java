/*
 * Runs a KYC flow inside a WebView, links it to native camera, selfie, video and offline-KYC
 * screens, and hands the outcome back to the calling activity through setResult. onCreate reads
 * the session_type extra. A native_session opens the offline-KYC external web view fragment and
 * posts the downloaded zip to the server. Any other value loads a generated login URL into the
 * WebView. Page script calls the androidKycListener methods, which record state objects and swap
 * fragments into torvenor_fragment_container; fragment listeners return captured files through the
 * pending file-chooser callback or by script-clicking the page's file inputs. Fragment commits
 * requested while paused are flagged and replayed in onPostResume, and exits go through close or
 * closeNative, which set the result intent and finish.
 */
package in.torvenor.sdk.kyc;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.VideoCapture;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;

import com.camera.in.mycamera.mlkit.video.TorvenorVideoFragment;
import com.camera.in.mycamera.mlkit.video.TorvenorVideoPreviewFragment;

import in.torvenor.sdk.kyc.APIs.TorvenorNetworkRepository;
import in.torvenor.sdk.kyc.mlkit.TorvenorMLCameraFragment;
import in.torvenor.sdk.kyc.nativeflow.TorvenorCameraFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import static in.torvenor.sdk.kyc.TorvenorException.TorvenorKYCErrorCode.TORVENOR_PERMISSIONS_REQUIRED;

/**
 * Implements the listener interfaces of the external web view, network repository, ML camera,
 * video recorder, video preview and camera fragments so each reports straight back here; several
 * of these callbacks have empty bodies and do nothing in this class.
 */
public class TorvenorMainActivity extends AppCompatActivity implements TorvenorExternalWebViewFragment.TorvenorExternalWebViewListener,
        TorvenorNetworkRepository.OnAPIResponseListener, TorvenorMLCameraFragment.TorvenorMLCameraListener,
        TorvenorVideoFragment.TorvenorVideoListener,
        TorvenorVideoPreviewFragment.TorvenorPreviewListener, TorvenorCameraFragment.TorvenorCameraListener {

    /**
     * Request code whose result branch in onActivityResult halves a captured photo and re-encodes
     * it as a JPEG; the other request codes handled there are 109 for location settings, and 5000
     * and 5001 for the two chooser paths.
     */
    private static final int REQUEST_GET_THE_THUMBNAIL = 4000;

    private String baseUrl;
    private String clientId;
    private String clientSecret;
    /**
     * Raw state string last sent by the page; close returns it as last_state so the caller can see
     * where the flow stopped.
     */
    private String currentState;
    private String customerIdentifier;
    private String currentPhotoPath;
    private String uniqueRequestId;
    private String referenceId;
    private String sessionType;
    private String documentId;
    private String tokenId;
    private String environment;
    /**
     * Empty by default so generateAuthUrl adds a logo parameter only when the intent supplies a
     * non-empty value.
     */
    private String logo = "";

    private WebView webView;
    /**
     * Parsed form of currentState; its screen value picks the branches in onSuccess,
     * onShowFileChooser, the two file-chooser methods and onPause, so it is created in
     * setVariablesFromBundle before the page can call back.
     */
    private TorvenorStateObject currentStateObject;
    private TorvenorExternalWebViewFragment torvenorExternalWebViewFragment;
    private Uri fileProviderImageUri;
    /**
     * Pending answer for the page's current file input. Each path that consumes it calls
     * onReceiveValue, sometimes with an empty array for "nothing chosen", and then sets it to
     * null, which is also what onActivityResult checks before handling a result.
     */
    private ValueCallback<Uri[]> fileSelectionCallback;
    /**
     * Single-Uri callback kept for the legacy openFileChooser path and answered by the 5001 result
     * branch.
     */
    private ValueCallback<Uri> fileSelectionCallbackPre5;
    /**
     * Zip produced by onPhysicalKycDownloadSuccess; deleted once the offline KYC response is
     * processed or the page reports success.
     */
    private File zipFile;

    /**
     * Set when startExternalLinkWebView is asked to commit while isTransactionSafe is false;
     * onPostResume then reopens the offline-KYC link and clears it.
     */
    private boolean isTransactionPending;
    /**
     * True only between onPostResume and onPause, the window in which a plain commit cannot fail
     * because instance state has already been saved.
     */
    private boolean isTransactionSafe;
    /**
     * Same deferral as isTransactionPending, for startVideoRecorder; close clears both so no
     * fragment reopens after the activity has finished.
     */
    private boolean isTransactionVideoPending;
    private boolean isTransactionVideoSafe;
    /**
     * When true, dismissing the storage-or-camera dialog answers fileSelectionCallback with an
     * empty array. Each dialog button sets it false first, so a dismissal that hands control to a
     * chooser or the camera does not cancel the pending callback.
     */
    private boolean refreshListenerOnDismiss = true;
    /**
     * These three flags mark pauses this activity causes itself; onPause skips the video-KYC page
     * reload while any of them is set, unless the screen is video_kyc.
     */
    private boolean openingCamera = false;
    private boolean openingFileChooser = false;
    private boolean openWebBrowser = false;
    /**
     * onResume resumes an existing WebView when true; otherwise it builds one for workflow
     * sessions. destroyWebView sets it false to force that rebuild.
     */
    private boolean webViewInitialized = false;
    private boolean isExternalWebViewOpen = false;
    /**
     * Turned on the first time the page reports the video_kyc screen and never cleared; it enables
     * the reload in onPause.
     */
    private boolean isVideoKycEnabled;
    /**
     * Cleared in onDestroy so showGpsAlert never builds a dialog on a destroyed activity.
     */
    private boolean isActivityRunning;

    /**
     * Returned by processKycresponse when the server answer is empty; requestDetailerFailure
     * overwrites both values with the latest failure.
     */
    private int failureCode = TorvenorSessionConstants.RESPONSE_CODE_FAIL;
    private String failureMessage = "Failure occurred";
    /**
     * Optional map from the intent. generateAuthUrl turns it into query parameters, stripping a
     * dg_ prefix, and the offline upload sends it under "other".
     */
    public HashMap<String, String> additionalData;
    private String cameraTitle;

    //camera native
    public String description;
    /**
     * Video settings copied from the page's camera state in startNativeCamera and read only when a
     * new TorvenorVideoFragment is built.
     */
    public int videoLengthSeconds;
    public String videoMethod;
    public String typeInstructionDescription;
    public String typeInstruction;
    private String otpTextMessage;
    private String otpAudioMessage;
    private String preFaceDetectMessageOne;
    private String preFaceDetectMessageTwo;
    public ArrayList<String> userInstructionList;
    /**
     * A value of FRONT_BACK, in any case, selects two-sided document capture; anything else,
     * including null, is single capture.
     */
    private String imageCaptureMode;
    /**
     * Built once and reused by startMLCameraScreen until removeMLFragment clears it.
     */
    private TorvenorMLCameraFragment mlCameraFragment = null;

    /**
     * Last state sent to startNativeCamera, of any type.
     */
    private TorvenorCameraStateObject cameraStateObject = null;
    /**
     * Same object as cameraStateObject, but updated only for image, video and selfie requests, so
     * an otp update never replaces the capture settings that onShowFileChooser relies on.
     */
    private TorvenorCameraStateObject videoStateObject = null;
    /**
     * Every captured front, back and selfie file is added here so close can delete them all
     * together.
     */
    private ArrayList<File> captureImageList = new ArrayList<>();
    public Uri selfieImageUri = null;
    public Uri backImageUri = null;
    /**
     * True while a back image is waiting for the page to open its back file input;
     * onShowFileChooser then returns backImageUri instead of showing the chooser.
     */
    public boolean isBackImagePending = false;
    public boolean isSingleImageCapture = false;
    /**
     * Set when front/back capture starts; after a front image picked from storage, the 5000 result
     * branch clicks the back input and moves the flow to isBackCapturePending.
     */
    public boolean isFrontCapturePending = false;
    /**
     * Passed to the camera fragment and checked in onImageTaken so a back image returned while
     * this is set goes straight to the pending callback.
     */
    public boolean isBackCapturePending = false;
    public boolean isFrontBackMode = false;
    /**
     * Checked before video recording and on the kyc_instructions screen; location is part of it
     * because that screen injects the device position.
     */
    private String[] requiredVideoKycPermissions = {Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Used only by the fallback branch of onShowFileChooser, through
     * getRequiredSelfieORImagePermission.
     */
    private String[] requiredSelfieORImagePermission = {Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Checked at the start of every startNativeCamera call, whatever the type.
     */
    private String[] requiredPermissionForStorage = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private TorvenorVideoFragment torvenorVideoFragment = null;
    private TorvenorVideoPreviewFragment videoPreviewFragment = null;
    private TorvenorCameraFragment torvenorCameraFragment = null;
    /**
     * Where the last recording was saved; onShowFileChooser hands it to the video input, and close
     * and retakeVideo delete the file.
     */
    public Uri videoOutputUri = null;


    @Override
    public void doFaceMatch(@NotNull Uri selfie, @NotNull Uri documentImage) {

    }

    @Override
    public void requestDetailerFailure(int errorCode, @NotNull String errorMessage) {
        // Keeps the failure so a later empty offline response reports the same code, then ends at
        // once with the native-style result.
        failureCode = errorCode;
        failureMessage = errorMessage;
        closeNative(errorCode, errorMessage);
    }

    @Override
    public void requestDetailerResponse(@NotNull String response) {

    }

    /**
     * Shows nothing unless the activity is still alive. The 109 request code ties the return from
     * the location settings screen to onActivityResult, which then reinjects the location with
     * isRetry set to true.
     */
    public void showGpsAlert() {
        if (isActivityRunning) {
            AlertDialog alertDialog = new AlertDialog.Builder(TorvenorMainActivity.this, R.style.TorvenorAlertDialogTheme)
                    .setMessage("Enable location access and reload to proceed with video KYC")
                    .setPositiveButton("Enable", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 109);
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    public void injectCurrentLocation(boolean isRetry) {
        // With no fix the page still gets a callback, with three empty strings instead of
        // coordinates.
        Location location = TorvenorUtil.getGpsLocation(this);
        if (location != null) {
            injectLocation(String.valueOf(location.getLatitude()),
                    String.valueOf(location.getLongitude()),
                    String.valueOf(location.getAccuracy()), isRetry);
        } else {
            injectLocation("", "", "", isRetry);
        }
    }

    public void destroyWebView() {
        // Reloads the page from script and clears webViewInitialized, so the next onResume of a
        // workflow session runs initWebView again.
        webView.loadUrl("javascript:window.location.reload( true )");
        webViewInitialized = false;
    }

    @JavascriptInterface
    public void onFailure(int errorCode, String errorMessage) {
        TorvenorStateObject torvenorStateObject = new TorvenorStateObject(errorMessage);
        if (torvenorStateObject.getErrorCode() != null && torvenorStateObject.getErrorCode().trim().length() > 0
                && torvenorStateObject.getErrorCode().trim().equalsIgnoreCase("image_upload_error")) {

        } else if (torvenorStateObject.getErrorCode() != null
                && torvenorStateObject.getErrorCode().trim().equalsIgnoreCase("selfie_upload_error")) {

        } else if (torvenorStateObject.getErrorCode() != null
                && torvenorStateObject.getErrorCode().trim().equalsIgnoreCase("video_upload_error")) {

        } else {
            close(TorvenorSessionConstants.RESPONSE_CODE_FAIL, "Failure");
        }
    }

    @JavascriptInterface
    public void onSuccess() {
        // For offline_kyc the external fragment is removed and the zip deleted, then the result is
        // sent a second later with OFFLINE_KYC_SUCCESS; every other screen closes at once with
        // RESPONSE_CODE_SUCCESS.
        if (currentStateObject.getScreen().equals("offline_kyc")) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(torvenorExternalWebViewFragment);
            fragmentTransaction.commit();
            TorvenorUtil.deleteFile(this, zipFile);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeActivity(TorvenorMainActivity.this, TorvenorSessionConstants.OFFLINE_KYC_SUCCESS, "Success");
                }
            }, 1000);
        } else {
            close(TorvenorSessionConstants.RESPONSE_CODE_SUCCESS, "Success");
        }
    }

    @JavascriptInterface
    public void setCurrentState(String currentState) {
        // Any open external web view is removed first, so each new state starts from the WebView
        // before the screen-specific step below runs.
        this.currentState = currentState;
        if (isExternalWebViewOpen && torvenorExternalWebViewFragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(torvenorExternalWebViewFragment);
            fragmentTransaction.commit();
            isExternalWebViewOpen = false;
        }
        currentStateObject = new TorvenorStateObject(currentState);
        if (currentStateObject.getScreen().equals("offline_kyc")) {
            // The offline_kyc screen always opens the same fixed offline-KYC page in the external
            // web view fragment, whatever link the page holds.
            openExternalLink("https://resident.uidai.gov.in/offline-kyc");
        } else if (currentStateObject.getScreen().equals("video_kyc")) {
            isVideoKycEnabled = true;
        } else if (currentStateObject.getScreen().equals("kyc_instructions") &&
                (currentStateObject.getOptionalOrMandatory().equals("mandatory") ||
                        currentStateObject.getOptionalOrMandatory().equals("optional"))) {
            // Location goes to the page only when every video KYC permission is granted and GPS is
            // on. Otherwise the user is sent to the GPS alert, or the activity closes with
            // TORVENOR_PERMISSIONS_REQUIRED.
            if (TorvenorUtil.permissionsGranted(this, requiredVideoKycPermissions)) {
                if (TorvenorUtil.isGpsEnabled(this)) {
                    injectCurrentLocation(false);
                } else {
                    showGpsAlert();
                }
            } else {
                Toast.makeText(this, "Please allow camera, microphone and location permission", Toast.LENGTH_SHORT).show();
                TorvenorException.TorvenorKYCErrorCode permissionRequired = TORVENOR_PERMISSIONS_REQUIRED;
                close(permissionRequired.getErrorCode(), permissionRequired.getMessage());
            }
        }
    }

    @JavascriptInterface
    public void openExternalLink(String url) {
        startExternalLinkWebView(url);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // A failed capture still answers the pending file input with an empty array, so the page's
        // input is not left waiting.
        removeFragment();
        fileSelectionCallback.onReceiveValue(new Uri[]{});
        fileSelectionCallback = null;
        refreshListenerOnDismiss = true;
    }

    @Override
    public void onImageTaken(Uri imageUri, Uri backImage, Uri selfieImage) {
        // Camera fragment result. A single capture delivers imageUri and resets the mode. In
        // front/back mode the front goes out first; a back image is then stored and either
        // delivered at once (when isBackCapturePending) or held while script clicks the back
        // input, whose onShowFileChooser call returns backImageUri. Example: a camera pass returns
        // front F and back B, so F reaches the callback here, isBackImagePending becomes true, the
        // back input is clicked, and the next chooser call receives B.
        removeFragment();
        if (imageUri != null && isSingleImageCapture) {
            isBackImagePending = false;
            captureImageList.add(new File(imageUri.getPath()));
            fileSelectionCallback.onReceiveValue(new Uri[]{imageUri});
            fileSelectionCallback = null;
            refreshListenerOnDismiss = true;
            isSingleImageCapture = false;
        } else if (imageUri != null && !isBackImagePending) {
            captureImageList.add(new File(imageUri.getPath()));
            fileSelectionCallback.onReceiveValue(new Uri[]{imageUri});
            fileSelectionCallback = null;
            refreshListenerOnDismiss = true;
            isBackImagePending = false;
        }
        if (backImage != null) {
            backImageUri = backImage;
            isBackImagePending = true;
            captureImageList.add(new File(backImage.getPath()));
            if (isBackCapturePending) {
                fileSelectionCallback.onReceiveValue(new Uri[]{backImage});
                fileSelectionCallback = null;
                refreshListenerOnDismiss = true;
                isBackCapturePending = false;
                isBackImagePending = false;
            } else {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:(function(){document.getElementById('kyc-image-file-input-back').click();})();");
                    }
                });
            }
        }
        // A selfie is only stored and queued for deletion; onShowFileChooser delivers it later.
        if (selfieImage != null) {
            selfieImageUri = selfieImage;
            isBackImagePending = false;
            captureImageList.add(new File(selfieImage.getPath()));
        }
    }

    @Override
    public void onPermissionsCheck(boolean granted) {
        // The recorder fragment is removed whether or not permission was granted; only a refusal
        // also ends the activity.
        removeVideoRecorder();
        if (!granted) {
            TorvenorException.TorvenorKYCErrorCode permissionRequired = TORVENOR_PERMISSIONS_REQUIRED;
            close(permissionRequired.getErrorCode(), permissionRequired.getMessage());
        }
    }

    /**
     * Result without document_id, state or screen, used by the native session and by offline-KYC
     * responses; unlike close it leaves captured files and fragments in place.
     */
    private void closeNative(int code, String message) {
        Intent intent = new Intent();
        intent.putExtra("message", message);
        intent.putExtra("errorCode", code);
        isExternalWebViewOpen = false;
        setResult(code, intent);
        finish();
    }

    private void submitZipFile() {
        // Runs after uploadZipFile has handed the zip to the page input, then clicks the first
        // element carrying that exact class list, taken as the submit button.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:(function(){document.getElementsByClassName('btn btn-torvenor-blue no-border-radius small fs-13 btn-block my-2 mx-auto')[0].click();})();");
            }
        }, 500);
    }

    private void uploadZipFile() {
        // The authority is the package name plus ".torvenorkyc.fileprovider", which must match a
        // FileProvider declared for this app or getUriForFile throws.
        Uri zipFileUri = FileProvider.getUriForFile(this, getPackageName() + ".torvenorkyc.fileprovider", zipFile);
        fileSelectionCallback.onReceiveValue(new Uri[]{zipFileUri});
        submitZipFile();
    }

    private void setVariablesFromBundle() {
        // Optional extras overwrite field defaults only when present; the final line gives the
        // activity an empty state object before the page sends its first state.
        documentId = getIntent().getStringExtra("document_id");
        customerIdentifier = getIntent().getStringExtra("customer_identifier");
        environment = getIntent().getStringExtra("environment");
        baseUrl = getIntent().getStringExtra("base_url");
        if (getIntent().hasExtra("logo")) {
            logo = getIntent().getStringExtra("logo");
        }
        if (getIntent().hasExtra("token_id")) {
            tokenId = getIntent().getStringExtra("token_id");
        }
        if (getIntent().hasExtra("additional_data")) {
            additionalData = (HashMap<String, String>) getIntent().getSerializableExtra("additional_data");
        }
        currentStateObject = new TorvenorStateObject();
    }

    public void startExternalLinkWebView(String link) {
        // The fragment is created once with the first link and credentials and then reused, so
        // later calls show the same instance. When commits are unsafe the request is only flagged,
        // and onPostResume replays it with the fixed offline-KYC link.
        if (isTransactionSafe) {
            if (torvenorExternalWebViewFragment == null) {
                torvenorExternalWebViewFragment = TorvenorExternalWebViewFragment.newInstance(link,
                        clientId, clientSecret, sessionType, baseUrl);
                torvenorExternalWebViewFragment.setTorvenorExternalWebViewListener(this);
            }
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.torvenor_fragment_container, torvenorExternalWebViewFragment, "");
            fragmentTransaction.commit();
            isExternalWebViewOpen = true;
            isTransactionPending = false;
        } else {
            isTransactionPending = true;
        }
    }

    private void close(int statusCode, String message) {
        // Clearing both pending flags first stops onPostResume from reopening a fragment while the
        // activity is finishing.
        isTransactionPending = false;
        isTransactionVideoPending = false;
        Intent intent = new Intent();
        intent.putExtra("document_id", documentId);
        intent.putExtra("message", message);
        intent.putExtra("last_state", currentState);
        if (currentStateObject != null) {
            intent.putExtra("screen_name", currentStateObject.getScreen());
        }
        isExternalWebViewOpen = false;
        if (currentStateObject != null && currentStateObject.getStep() != null) {
            intent.putExtra("step", currentStateObject.getStep());
        }
        // commitAllowingStateLoss is used because close can run after instance state is saved, for
        // example from a WebView error or a dialog.
        if (torvenorExternalWebViewFragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(torvenorExternalWebViewFragment);
            fragmentTransaction.commitAllowingStateLoss();
            torvenorExternalWebViewFragment = null;
        }
        // videoOutputUri is null when nothing was recorded; the resulting exception is caught so
        // the rest of the close still runs.
        try {
            TorvenorUtil.deleteFile(this, new File(videoOutputUri.getPath()));
        } catch (Exception ignored) {
        }
        if (captureImageList.size() > 0) {
            TorvenorUtil.deleteFileList(this, captureImageList);
        }
        setResult(statusCode, intent);
        finish();
    }

    private void initWebView() {
        // Order matters: setUpWebView installs a plain chrome client, setUpWebChromeClient then
        // replaces it with the file-chooser and permission handler, and only then is the URL
        // loaded.
        webView = (WebView) findViewById(R.id.torvenor_web_view);
        setUpWebView();
        setUpWebChromeClient();
        startWebview();
        webViewInitialized = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_torvenor_main);
        // Locks the orientation the activity starts in, so rotating the device does not recreate
        // it mid-flow and lose the state held in fields.
        setRequestedOrientation(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        isActivityRunning = true;
        // Without a network no session starts and the caller gets RESPONSE_CODE_NETWORK_ISSUE with
        // the network_error string.
        if (TorvenorNetworkUtil.isNetworkAvailable(this)) {
            sessionType = getIntent().getStringExtra("session_type");
            if (sessionType.equals("native_session")) {
                startNativeSession();
            } else {
                startWorkflowSession();
            }
        } else {
            close(TorvenorSessionConstants.RESPONSE_CODE_NETWORK_ISSUE,
                    getString(R.string.network_error));
        }
    }

    @Override
    public void onDestroy() {
        isActivityRunning = false;
        super.onDestroy();
    }

    private void startNativeSession() {
        // Tells listeners the session has started, then reads the credentials and ids that the
        // offline upload sends later.
        TorvenorUtil.sendBroadcastMessage(this, "SESSION_START");
        environment = getIntent().getStringExtra("environment");
        baseUrl = getIntent().getStringExtra("base_url");
        if (getIntent().hasExtra("logo")) {
            logo = getIntent().getStringExtra("logo");
        }
        clientId = getIntent().getStringExtra("client_id");
        clientSecret = getIntent().getStringExtra("client_secret");
        if (getIntent().hasExtra("reference_id")) {
            referenceId = getIntent().getStringExtra("reference_id");
        }
        if (getIntent().hasExtra("unique_request_id")) {
            uniqueRequestId = getIntent().getStringExtra("unique_request_id");
        }
        if (getIntent().hasExtra("additional_data")) {
            additionalData = (HashMap<String, String>) getIntent().getSerializableExtra("additional_data");
        }
        if (TorvenorNetworkUtil.isNetworkAvailable(this)) {
            openExternalLink("https://resident.uidai.gov.in/offline-kyc");
        } else {
            close(TorvenorSessionConstants.RESPONSE_CODE_NETWORK_ISSUE,
                    getString(R.string.network_error));
        }
    }

    private void startWorkflowSession() {
        setVariablesFromBundle();
        initWebView();
    }

    private void startVideoPreview(final String videoOutputUri, final String videoVerbiage,
                                   final String videoText1) {
        // The preview fragment is built once with these arguments and reused;
        // removePreviewFragment clears it so a retake gets a new preview with the new file.
        if (videoPreviewFragment == null) {
            videoPreviewFragment = TorvenorVideoPreviewFragment.Companion.newInstance(videoOutputUri, videoVerbiage
                    , videoText1);
            videoPreviewFragment.setTorvenorPreviewListener(this);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.torvenor_fragment_container, videoPreviewFragment, "");
        fragmentTransaction.commit();
    }

    private void startVideoRecorder() {
        // The regex adds a space after every character that has another character after it, so
        // "4821" becomes "4 8 2 1". videoStateObject must already be set by startNativeCamera.
        String otpString = videoStateObject.getOtp();
        String alteredOtpString = otpString.replaceAll(".(?=.)", "$0 ");
        if (isTransactionVideoSafe) {
            // A recorder that already exists is reshown with the OTP and settings it was built
            // with.
            if (torvenorVideoFragment == null) {
                torvenorVideoFragment = TorvenorVideoFragment.Companion.newInstance(0,
                        "Face_Detection", description,
                        alteredOtpString,
                        videoLengthSeconds,
                        videoMethod,
                        typeInstructionDescription,
                        typeInstruction,
                        userInstructionList,
                        otpTextMessage,
                        otpAudioMessage,
                        preFaceDetectMessageOne,
                        preFaceDetectMessageTwo);
                torvenorVideoFragment.setTorvenorVideoListener(this);
            }
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.torvenor_fragment_container, torvenorVideoFragment, "");
            fragmentTransaction.commit();
            isTransactionVideoPending = false;
        } else {
            isTransactionVideoPending = true;
        }
    }

    private void startMLCameraScreen() {
        if (mlCameraFragment == null) {
            // Button colours are set on the shared instance before the fragment that reads them is
            // created.
            TorvenorCustomizeColor customizeColor = TorvenorCustomizeColor.getInstance();
            customizeColor.setPrimaryColor(this, R.color.torvenor_btn_enabled);
            customizeColor.setSecondaryColor(this, R.color.torvenor_btn_disabled);
            mlCameraFragment = TorvenorMLCameraFragment.Companion.newInstance(0, false, 1,
                    description, preFaceDetectMessageOne,
                    preFaceDetectMessageTwo, true,
                    false, false);
            mlCameraFragment.setTorvenorCameraListener(this);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.torvenor_fragment_container, mlCameraFragment, "");
        fragmentTransaction.commit();
    }

    private void startCameraScreen() {
        // The fragment is built once, so the front/back and back-pending flags it receives are
        // those at the first call after each removeFragment.
        if (torvenorCameraFragment == null) {
            TorvenorCustomizeColor customizeColor = TorvenorCustomizeColor.getInstance();
            customizeColor.setPrimaryColor(this, R.color.torvenor_btn_enabled);
            customizeColor.setSecondaryColor(this, R.color.torvenor_btn_disabled);
            torvenorCameraFragment = TorvenorCameraFragment.newInstance(false,
                    isFrontBackMode, isBackCapturePending, cameraTitle,
                    description, userInstructionList);
            torvenorCameraFragment.setTorvenorCameraListener(this);
        }
        // Marks the pause caused by the camera so onPause does not reload the video page; onResume
        // resets it.
        openingCamera = true;
        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.torvenor_fragment_container,
                torvenorCameraFragment, "");
        fragmentTransaction.commit();
    }

    @Override
    public void onOfflineKYCSuccess(@NotNull String response) {
        // Posts to the main looper so the result and finish run on the main thread, whichever
        // thread the repository calls back on.
        new Handler(Looper.getMainLooper()).post(() -> processKycresponse(response));
    }

    private void processKycresponse(String response) {
        TorvenorUtil.deleteFile(this, zipFile);
        // Any non-empty server response is success and is passed back as the message; an empty one
        // reports the stored failure.
        if (!"".equals(response)) {
            closeNative(TorvenorSessionConstants.RESPONSE_CODE_SUCCESS, response);
        } else {
            closeNative(failureCode, failureMessage);
        }
    }

    @Override
    public void onMLError(int errorCode, @Nullable String errorMessage) {

    }

    @Override
    public void onOTPVerify(@NotNull String otp, int errorCode, String errorMessage) {

    }

    private void removeFragment() {
        // Also called before a camera result is handled so the WebView is visible again; nulling
        // the field makes the next startCameraScreen build a new fragment.
        if (torvenorCameraFragment != null) {
            FragmentTransaction fragmentTransaction =
                    getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(torvenorCameraFragment);
            fragmentTransaction.commitAllowingStateLoss();
            torvenorCameraFragment = null;
        }
    }

    /**
     * Called from page script. Camera and storage permission are required for every type,
     * including otp; without them the activity closes with TORVENOR_PERMISSIONS_REQUIRED. Unknown
     * types do nothing.
     */
    @JavascriptInterface
    public void startNativeCamera(String stateObject) {
        cameraStateObject = new TorvenorCameraStateObject(stateObject);
        if (!(TorvenorUtil.permissionsGranted(this, requiredPermissionForStorage))) {
            Toast.makeText(this, "Please allow camera and storage permission",
                    Toast.LENGTH_SHORT).show();
            close(TorvenorException.TorvenorKYCErrorCode.TORVENOR_PERMISSIONS_REQUIRED.getErrorCode(),
                    TORVENOR_PERMISSIONS_REQUIRED.getMessage());
            return;
        }
        switch (cameraStateObject.getType()) {
            case "image":
                videoStateObject = cameraStateObject;
                this.description = videoStateObject.getDescription();
                this.userInstructionList = videoStateObject.getUserInstructionList();
                this.cameraTitle = videoStateObject.getTitle();
                imageCaptureMode = videoStateObject.getImageUploadMode();
                // Front/back mode clicks the front file input so the page's own chooser request
                // starts the capture; single mode clicks the single image input.
                this.isFrontBackMode = (imageCaptureMode != null
                        && imageCaptureMode.equalsIgnoreCase("FRONT_BACK"));
                if (isFrontBackMode) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:(function(){document.getElementById('kyc-image-file-input-front').click();})();");
                        }
                    });
                    isFrontCapturePending = true;
                } else {
                    isSingleImageCapture = true;
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:(function(){document.getElementById('kyc-image-file-input').click();})();");
                        }
                    });
                }
                break;
            case "video":
                videoStateObject = cameraStateObject;
                this.description = videoStateObject.getDescription();
                this.videoLengthSeconds = videoStateObject.getVideo_length();
                this.videoMethod = videoStateObject.getMethod();
                this.typeInstructionDescription = videoStateObject.getType_instruction_description();
                this.typeInstruction = videoStateObject.getType_instruction();
                this.userInstructionList = videoStateObject.getUserInstructionList();
                this.otpTextMessage = videoStateObject.getOtpTextMessage();
                this.otpAudioMessage = videoStateObject.getOtpAudioMessage();
                this.preFaceDetectMessageOne = videoStateObject.getPreFaceDetectMessageOne();
                this.preFaceDetectMessageTwo = videoStateObject.getPreFaceDetectMessageTwo();
                if (TorvenorUtil.permissionsGranted(this, requiredVideoKycPermissions)) {
                    startVideoRecorder();
                } else {
                    Toast.makeText(this, "Please allow camera, microphone and location permission",
                            Toast.LENGTH_SHORT).show();
                    close(TorvenorException.TorvenorKYCErrorCode.TORVENOR_PERMISSIONS_REQUIRED.getErrorCode(),
                            TORVENOR_PERMISSIONS_REQUIRED.getMessage());
                }
                break;
            case "selfie":
                videoStateObject = cameraStateObject;
                this.description = videoStateObject.getDescription();
                this.preFaceDetectMessageOne = videoStateObject.getPreFaceDetectMessageOne();
                this.preFaceDetectMessageTwo = videoStateObject.getPreFaceDetectMessageTwo();
                startMLCameraScreen();
                break;
            case "otp":
                // An otp request only updates a recorder already on screen, reformatted with the
                // same spacing as startVideoRecorder; it does not touch videoStateObject.
                if (torvenorVideoFragment != null) {
                    String otpString = cameraStateObject.getOtp();
                    String alteredOtpString = otpString.replaceAll(".(?=.)", "$0 ");
                    torvenorVideoFragment.updateOTP(alteredOtpString);
                }
                break;
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Commits are allowed again from here, so any request deferred while paused is replayed
        // now.
        isTransactionSafe = true;
        isTransactionVideoSafe = true;
        if (isTransactionPending) {
            openExternalLink("https://resident.uidai.gov.in/offline-kyc");
        }
        if (isTransactionVideoPending) {
            startVideoRecorder();
        }
    }

    private void setUpWebChromeClient() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Camera and microphone requests from the page are granted in full only when the
                // requesting origin matches baseUrl by scheme, host and port, and denied
                // otherwise.
                if (isBaseUrlOrigin(request.getOrigin())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // The branches are tried in order. Offline KYC goes to the zip path. A video or
                // otp state hands over the recording. A selfie state returns the stored selfie or,
                // if none, answers empty and opens the ML camera. An image state returns a held
                // back image or shows the storage-or-camera dialog. Anything else needs camera,
                // microphone and storage permission first.
                if (currentStateObject.getScreen().equals("offline_kyc")) {
                    launchFileChooser(TorvenorMainActivity.this, filePathCallback);
                } else if ((cameraStateObject != null) && ((videoStateObject.getType().equalsIgnoreCase("video")) || (cameraStateObject.getType().equalsIgnoreCase("otp")))) {
                    filePathCallback.onReceiveValue(new Uri[]{videoOutputUri});
                    removePreviewFragmentNow(TorvenorMainActivity.this);
                } else if ((videoStateObject != null) && videoStateObject.getType().equalsIgnoreCase("selfie")) {
                    // Example: the first selfie request finds no image and opens the ML camera;
                    // onMLImageCaptured stores the URI and clicks the input again, and this second
                    // call delivers it and removes the camera.
                    if (selfieImageUri != null) {
                        filePathCallback.onReceiveValue(new Uri[]{selfieImageUri});
                        refreshListenerOnDismiss = true;
                        selfieImageUri = null;
                        removeMLFragmentNow(TorvenorMainActivity.this);
                    } else {
                        filePathCallback.onReceiveValue(new Uri[]{});
                        startMLCameraScreenNow(TorvenorMainActivity.this);
                    }
                } else if ((videoStateObject != null) && videoStateObject.getType().equalsIgnoreCase("image")) {
                    if (isBackImagePending) {
                        isBackImagePending = false;
                        filePathCallback.onReceiveValue(new Uri[]{backImageUri});
                        refreshListenerOnDismiss = true;
                    } else {
                        launchFileChooser(TorvenorMainActivity.this, filePathCallback);
                    }
                } else {
                    if (TorvenorUtil.permissionsGranted(TorvenorMainActivity.this, getRequiredSelfieORImagePermission(TorvenorMainActivity.this))) {
                        launchFileChooser(TorvenorMainActivity.this, filePathCallback);
                    } else {
                        Toast.makeText(TorvenorMainActivity.this, "Please allow camera, microphone and storage permission", Toast.LENGTH_LONG).show();
                        filePathCallback.onReceiveValue(new Uri[]{});
                    }
                }
                // Returning true tells the WebView that this client owns filePathCallback and will
                // answer it.
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType, String capture) {
                openFileChooser(uploadMsg);
            }
        });
    }

    /**
     * History, form data and cache are cleared before loading. Both onReceivedError overloads
     * close with 404 when the main page fails; a failed subresource (an image, a script) leaves
     * the page open. Page script reaches this activity as "androidKycListener", and mixed content is never
     * loaded.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setUpWebView() {
        // Clears form data, history and cache left from an earlier session before a new page
        // loads.
        webView.clearFormData();
        webView.clearHistory();
        webView.clearCache(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                closeActivity(TorvenorMainActivity.this, 404, "Webpage could not be loaded.");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                new StringBuilder("shouldOverrideUrlLoading: ").append(view.getUrl()).append(", ")
                        .append(request.getUrl()).toString();
                return super.shouldOverrideUrlLoading(view, request);
            }

            @SuppressLint("NewApi")
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);
                new StringBuilder("onReceivedError: ").append((Object) error.getDescription()).append(", ")
                        .append(request.getUrl()).append(", ").append(error.getErrorCode()).toString();
                // Only a failure of the main document ends the session; other resource errors are
                // passed to the default handler and nothing more.
                if (request.isForMainFrame())
                    closeActivity(TorvenorMainActivity.this, 404, "Webpage could not be loaded.");
            }
        });
        webView.addJavascriptInterface(this, "androidKycListener");
        webView.setWebContentsDebuggingEnabled(false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    private boolean isBaseUrlOrigin(Uri origin) {
        // A null origin or an unset baseUrl never matches. Uri.getPort gives -1 when no port is
        // written, so an origin with an explicit port does not match a base URL written without
        // one, even for the scheme's default port.
        if (origin == null || baseUrl == null) {
            return false;
        }
        Uri base = Uri.parse(baseUrl);
        return origin.getScheme() != null && origin.getScheme().equalsIgnoreCase(base.getScheme())
                && origin.getHost() != null && origin.getHost().equalsIgnoreCase(base.getHost())
                && origin.getPort() == base.getPort();
    }

    private void startWebview() {
        String url = generateAuthUrl();
        webView.loadUrl(url);
    }

    private String injectLocation(String latitude, String longitude, String accuracy, boolean isReload) {
        new android.os.Handler(getMainLooper()).postDelayed(
                new Runnable() {
                    public void run() {
                        // Values are placed inside single-quoted JavaScript string arguments, and
                        // isReload arrives in the page as the string 'true' or 'false'. The 500 ms
                        // delay and the empty return value apply on every call.
                        webView.loadUrl("javascript:getLocationFromAndroid('" + latitude + "','"
                                + longitude + "', '" + accuracy + "' ,'" + isReload + "')");
                    }
                },
                500);
        return "";
    }

    private String injectMediaFile(String fileName, String base64EncodedFile) {
        new android.os.Handler(getMainLooper()).postDelayed(
                new Runnable() {
                    public void run() {
                        // Passes the file name and Base64 content to the page's
                        // callbackFromAndroid function after the same 500 ms delay; the return
                        // value is always empty.
                        webView.loadUrl("javascript:callbackFromAndroid('" + fileName + "','" + base64EncodedFile + "')");
                    }
                },
                500);
        return "";
    }

    private void showCancelDialog() {
        // "Do not Cancel" has an empty handler and only dismisses the dialog. "Cancel" broadcasts
        // CANCELLED_BY_USER and closes with status -1000.
        AlertDialog alertDialog = new AlertDialog.Builder(TorvenorMainActivity.this, R.style.TorvenorAlertDialogTheme)
                .setMessage("You have not completed all the required KYC steps. Cancel anyway?")
                .setPositiveButton("Do not Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TorvenorUtil.sendBroadcastMessage(TorvenorMainActivity.this, "CANCELLED_BY_USER");
                        closeActivity(TorvenorMainActivity.this, -1000,
                                "User cancelled before completion.");
                    }
                }).show();
    }

    @Override
    public void onBackPressed() {
        // The default back handling is never called, so back can only end the flow through the
        // cancel dialog.
        showCancelDialog();
    }

    //creates a temporary JPEG file in the app's pictures directory
    private File createImageFile() throws IOException {
        // The timestamp has second precision; createTempFile adds its own random part, so two
        // files made in the same second still get different names, such as
        // JPEG_<timestamp>_<digits>.jpg.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" +
                timeStamp + "_";
        File storageDir =
                getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Stored with a "file:" prefix; the thumbnail branch of onActivityResult reads this path
        // back.
        currentPhotoPath = new StringBuilder("file:")
                .append(image.getAbsolutePath())
                .toString();
        return image;
    }

    private void dispatchImageCaptureIntent() {
        //using camera
        startCameraScreen();
    }

    private String generateAuthUrl() {
        String workflowId = this.documentId;
        // The random value, for example "0.4172...", becomes a path segment, so each launch
        // requests a different URL.
        String hash = new Double(Math.random()).toString();
        StringBuilder buffer = new StringBuilder(baseUrl);
        buffer.append("/#/gateway/login/");
        buffer.append(workflowId).append("/").append(hash).append("/");
        buffer.append(customerIdentifier);
        // A HashMap gives no fixed parameter order. Keys starting with dg_ lose that prefix, so
        // dg_lang is sent as lang and replaces a plain lang entry if one was added first; keys and
        // values are appended as given. Example: logo L and token T give
        // base/#/gateway/login/<doc>/<hash>/<customer>?logo=L&token_id=T&android_sdk_version=<v>,
        // in some order.
        Map<String, String> allParams = new HashMap<>();
        if (logo != null && !"".equals(logo)) {
            allParams.put("logo", logo);
        }
        if (tokenId != null && !"".equals(tokenId)) {
            allParams.put("token_id", tokenId);
        }
        allParams.put("android_sdk_version", TorvenorUtil.getAppVersion(this));
        if (additionalData != null && additionalData.size() > 0) {
            for (Map.Entry<String, String> additionalDataEntry : additionalData.entrySet()) {
                if (!additionalDataEntry.getKey().startsWith("dg_")) {
                    allParams.put(additionalDataEntry.getKey(), additionalDataEntry.getValue());
                } else {
                    allParams.put(additionalDataEntry.getKey().substring(3), additionalDataEntry.getValue());
                }
            }
        }
        boolean paramAdded = false;
        for (Map.Entry<String, String> entry : allParams.entrySet()) {
            buffer.append(paramAdded ? "&" : "?");
            paramAdded = true;
            buffer.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return buffer.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A returning workflow session only resumes WebView timers and clears the self-pause
        // flags; native sessions never build a WebView here.
        if (webViewInitialized) {
            webView.resumeTimers();
            webView.onResume();
            openingCamera = false;
            openWebBrowser = false;
        } else {
            if (sessionType.equals("workflow_session")) {
                initWebView();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        if (webView != null) {
            // && binds tighter than ||, so the page reloads on pause when video KYC is enabled and
            // either no chooser, camera or browser caused the pause or the screen is video_kyc.
            if (isVideoKycEnabled && (!openingCamera && !openingFileChooser && !openWebBrowser || currentStateObject.getScreen().equals("video_kyc"))) {
                webView.onPause();
                webView.pauseTimers();
                webView.reload();
            }
        }
        // From here until onPostResume, fragment requests are only flagged as pending.
        isTransactionSafe = false;
        isTransactionVideoSafe = false;
        super.onPause();
    }

    private void openFileChooserForAndroid5AndAbove(ValueCallback<Uri[]> filePathCallback) {
        // Offline KYC skips the dialog and delivers the downloaded zip straight to the page input.
        // Other screens ask whether to pick from storage, which returns through request 5000, or
        // to capture with the in-app camera.
        fileSelectionCallback = filePathCallback;
        if (currentStateObject.getScreen().equals("offline_kyc")) {
            openingFileChooser = true;
            refreshListenerOnDismiss = false;
            uploadZipFile();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(TorvenorMainActivity.this, R.style.TorvenorAlertDialogTheme);
            builder.setMessage("Would you like to upload file from storage or camera?")
                    .setPositiveButton("File Storage", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            openingFileChooser = true;
                            refreshListenerOnDismiss = false;
                            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                            i.addCategory(Intent.CATEGORY_OPENABLE);
                            i.setType("image/*");
                            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                            chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
                            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                            startActivityForResult(chooserIntent, 5000);
                        }
                    })
                    .setNegativeButton("Camera Capture", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            refreshListenerOnDismiss = false;
                            dispatchImageCaptureIntent();
                        }

                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (refreshListenerOnDismiss) {
                                fileSelectionCallback.onReceiveValue(new Uri[]{});
                                fileSelectionCallback = null;
                            }
                        }
                    }).show();
        }
    }

    private void openFileChooser(ValueCallback<Uri> filePathCallback) {
        // Fills the single-Uri callback; offline KYC picks a zip and other screens pick an image,
        // both returning through request 5001.
        fileSelectionCallbackPre5 = filePathCallback;
        if (currentStateObject.getScreen().equals("offline_kyc")) {
            openingFileChooser = true;
            refreshListenerOnDismiss = false;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/zip");
            startActivityForResult(Intent.createChooser(intent, "File Chooser"), 5001);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(TorvenorMainActivity.this, R.style.TorvenorAlertDialogTheme);
            builder.setMessage("Would you like to upload file from storage or camera?")
                    .setPositiveButton("File Storage", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            openingFileChooser = true;
                            refreshListenerOnDismiss = false;
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("image/*");
                            startActivityForResult(Intent.createChooser(intent, "File Chooser"), 5001);
                        }
                    }).setNegativeButton("Camera Capture", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    refreshListenerOnDismiss = false;
                    dispatchImageCaptureIntent();
                }
            }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (refreshListenerOnDismiss) {
                        fileSelectionCallback.onReceiveValue(new Uri[]{});
                        fileSelectionCallback = null;
                    }
                }
            }).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from location settings reinjects the position after 500 ms, marked as a retry.
        if (requestCode == 109 && resultCode == RESULT_CANCELED) {
            new android.os.Handler(Looper.getMainLooper()).postDelayed(
                    new Runnable() {
                        public void run() {
                            injectCurrentLocation(true);
                        }
                    },
                    500);
        }
        // Every chooser branch below needs a pending array callback, so the 5001 branch also runs
        // only while fileSelectionCallback is set.
        if (fileSelectionCallback == null) {
            return;
        }
        FileOutputStream fileOutputStream;
        ByteArrayOutputStream byteArrayOutputStream;
        Uri[] results = null;
        Uri uri = null;
        InputStream inputStream;
        // Only a successful result with data yields a URI; cancellation leaves uri null, which the
        // branches treat as nothing chosen.
        if (data != null && resultCode == RESULT_OK) {
            uri = data.getData();
        }
        if (requestCode == 5000) {
            if (uri != null) {
                results = new Uri[]{uri};
                fileSelectionCallback.onReceiveValue(results);
                fileSelectionCallback = null;
                refreshListenerOnDismiss = true;
                openingFileChooser = false;
                // A front image chosen from storage in front/back mode triggers the back input
                // next, and isBackCapturePending makes the camera hand the back image over
                // directly.
                if (isFrontCapturePending) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:(function(){document.getElementById('kyc-image-file-input-back').click();})();");
                        }
                    });
                    isFrontCapturePending = false;
                    isBackCapturePending = true;
                    isFrontBackMode = false;
                }
            } else {
                fileSelectionCallback.onReceiveValue(new Uri[]{});
                fileSelectionCallback = null;
                refreshListenerOnDismiss = true;
                openingFileChooser = false;
            }
        } else if (requestCode == 5001) {
            fileSelectionCallbackPre5.onReceiveValue(uri);
            fileSelectionCallbackPre5 = null;
            refreshListenerOnDismiss = true;
        } else if (requestCode == REQUEST_GET_THE_THUMBNAIL) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uriObtained;
                try {
                    Bitmap sourceBitmap;
                    int currentMB = -1;
                    // The photo behind fileProviderImageUri is decoded, halved in each dimension
                    // (4000x3000 becomes 2000x1500), compressed as JPEG at quality 80 into a new
                    // temp file and delivered as a file URI. If any step throws, the stack trace
                    // is printed and the callback is not answered in this branch.
                    String newPhotoPath = currentPhotoPath.substring(currentPhotoPath.indexOf("://") + 1, currentPhotoPath.length());
                    File file = new File(newPhotoPath);
                    currentMB = (int) (file.length() / 1024 / 1024);
                    inputStream = getContentResolver().openInputStream(fileProviderImageUri);
                    sourceBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    Bitmap scaledBitmap = ScalingUtilities.createScaledBitmap(sourceBitmap,
                            sourceBitmap.getWidth() / 2, sourceBitmap.getHeight() / 2,
                            ScalingUtilities.ScalingLogic.FIT);
                    File imageFileOutput = createImageFile();
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    fileOutputStream = new FileOutputStream(imageFileOutput);
                    fileOutputStream.write(byteArray);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    uriObtained = Uri.fromFile(imageFileOutput);
                    fileSelectionCallback.onReceiveValue(new Uri[]{uriObtained});
                    fileSelectionCallback = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {  // Result was a failure
                // A failed capture deletes the file at currentPhotoPath if it exists and answers
                // the input with an empty array.
                File file = new File(currentPhotoPath);
                if (file.exists()) {
                    file.delete();
                }
                fileSelectionCallback.onReceiveValue(new Uri[]{});
                fileSelectionCallback = null;
            }
            refreshListenerOnDismiss = true;
        }
    }

    /**
     * Always returns null; the argument is not read.
     */
    public static ValueCallback clearFileSelectionCallback(TorvenorMainActivity activity,
                                                           ValueCallback valueCallback) {
        activity.fileSelectionCallback = null;
        return activity.fileSelectionCallback;
    }

    /**
     * These three remove helpers commit with state loss allowed and null the field, so the
     * matching start method builds a new fragment next time.
     */
    private void removeMLFragment() {
        if (mlCameraFragment != null) {
            FragmentTransaction fragmentTransaction =
                    getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(mlCameraFragment);
            fragmentTransaction.commitAllowingStateLoss();
            mlCameraFragment = null;
        }
    }

    private void removePreviewFragment() {
        if (videoPreviewFragment != null) {
            FragmentTransaction fragmentTransaction =
                    getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(videoPreviewFragment);
            fragmentTransaction.commitAllowingStateLoss();
            videoPreviewFragment = null;
        }
    }

    private void removeVideoRecorder() {
        if (torvenorVideoFragment != null) {
            FragmentTransaction fragmentTransaction =
                    getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(torvenorVideoFragment);
            fragmentTransaction.commitAllowingStateLoss();
            torvenorVideoFragment = null;
        }
    }

    private String generateBearerToken(String clientId, String clientSecret) {
        try {
            // Joins the id and secret with a colon, encodes the UTF-8 bytes as unwrapped URL-safe
            // Base64 (- and _ in place of + and /) and prefixes "Bearer ".
            byte[] data = (clientId + ":" + clientSecret).getBytes(StandardCharsets.UTF_8);
            String base64 = Base64.encodeToString(data, Base64.NO_WRAP | Base64.URL_SAFE);
            return "Bearer " + base64;
        } catch (Exception e) {
            return "";
        }
    }

    private void torvenorUploadOfflineKyc(String base64EncodedFile, String bearerToken, String referenceID, String uniqueRequestId, String password) {
        // The JSON body always has file, source "zip" and password; reference_id and
        // unique_request_id are left out when null or empty, and additionalData is nested under
        // "other". The repository gets this activity as its listener, so the answer returns
        // through onOfflineKYCSuccess or requestDetailerFailure. An exception while building is
        // swallowed, so then no request is sent and no result follows.
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("file", base64EncodedFile);
            jsonRequest.put("source", "zip");
            jsonRequest.put("password", password);
            if (referenceID != null && !"".equals(referenceID)) {
                jsonRequest.put("reference_id", referenceID);
            }
            if (uniqueRequestId != null && !"".equals(uniqueRequestId)) {
                jsonRequest.put("unique_request_id", uniqueRequestId);
            }
            if (additionalData != null) {
                JSONObject otherDetailsJsonObject = new JSONObject();
                for (Map.Entry<String, String> additionalDataEntry : additionalData.entrySet()) {
                    otherDetailsJsonObject.put(additionalDataEntry.getKey(), additionalDataEntry.getValue());
                }
                jsonRequest.put("other", otherDetailsJsonObject);
            }
            RequestBody body = RequestBody.Companion.create(String.valueOf(jsonRequest),
                    MediaType.parse("application/json; charset=utf-8"));
            Request request = new Request.Builder()
                    .url(baseUrl + "/v3/client/public/kyc/aadhaar/raw/offline")
                    .header("Connection", "keep-alive")
                    .header("Content-Type", "application/json")
                    .header("Authorization", bearerToken)
                    .post(body)
                    .build();
            TorvenorNetworkRepository torvenorNetworkRepository = new TorvenorNetworkRepository(this);
            torvenorNetworkRepository.torvenorUploadOfflineKYC(request);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    @Override
    public void onPhysicalKycDownloadSuccess(File file, String password, String zipBase64) {
        // Native sessions upload the zip directly. Workflow sessions click the page's offline file
        // input, which reaches uploadZipFile through onShowFileChooser, and 500 ms later fill the
        // password field.
        zipFile = file;
        if (sessionType.equals("native_session")) {
            String bearerToken = generateBearerToken(clientId, clientSecret);
            torvenorUploadOfflineKyc(zipBase64, bearerToken, referenceId, uniqueRequestId, password);
        } else {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:(function(){document.getElementById('offline-kyc-file-input').click();})();");
                }
            });
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // the password is quoted as a JavaScript string literal
                    webView.loadUrl("javascript:window.onload = (function(){var inputElement = document.querySelector(\'input[ng-model=\"offlineKyc.password\"]\');if(inputElement){" +
                            "inputElement.value = " + JSONObject.quote(password) + ";var el2 = angular.element(inputElement); el2.triggerHandler('input'); }}) ();");
                }
            }, 500);
        }
    }

    @Override
    public void onExternalWebViewError(int errorCode, String errorMessage) {
        close(errorCode, errorMessage);
    }

    @Override
    public void submitVideo() {
        // Clicking the video input makes onShowFileChooser hand over videoOutputUri and remove the
        // preview.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:(function(){document.getElementById('video-kyc-file-input').click();})();");
            }
        });
    }

    @Override
    public void retakeVideo() {
        // The old recording is deleted before recording again, and the fresh preview fragment is
        // built only after the next recording finishes.
        removePreviewFragment();
        TorvenorUtil.deleteFile(this, new File(videoOutputUri.getPath()));
        videoOutputUri = null;
        startVideoRecorder();
    }

    public void triggerSendOTP() {
        webView.loadUrl("javascript:(function(){document.getElementById('smt_btn').click();})();");
    }

    @Override
    public void onVideoComplete(@NotNull VideoCapture.OutputFileResults outputFileResults, @NotNull String videoVerbiage, @NotNull String videoText1, boolean retake) {
        // The recorder is removed first; a retake records again at once, otherwise the saved file
        // is shown in the preview for confirmation.
        removeVideoRecorder();
        videoOutputUri = outputFileResults.getSavedUri();
        if (retake) {
            startVideoRecorder();
        } else {
            startVideoPreview(outputFileResults.getSavedUri().getPath(),
                    videoVerbiage,
                    videoText1);
        }
    }

    @Override
    public void onVideoError(@NotNull String errorMessage) {
        // A recording error removes the recorder and forgets any earlier file, so a later video
        // chooser request gets a null URI.
        removeVideoRecorder();
        videoOutputUri = null;
    }

    @Override
    public void onMLImageCaptured(final @NotNull Uri imageUri) {
        // Storing the URI before clicking the input lets the second onShowFileChooser call in the
        // selfie branch find and deliver it.
        selfieImageUri = imageUri;
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:(function(){document.getElementById('kyc-image-file-input').click();})();");
            }
        });
    }

    @Override
    public void onCaptchaLoad(@NotNull Bitmap captcha) {

    }

    @Override
    public void onCaptchaLoadFailure() {

    }

    @Override
    public void onFaceMatchResult(@Nullable String response, int errorCode, @Nullable String errorMessage) {

    }

    @Override
    public void onIDCardAnalysisSuccess(@Nullable String response, int errorCode, @Nullable String errorMessage) {

    }

    @Override
    public void onIDCardsAnalysisFailure(int errorCode, @Nullable String errorMessage, @Nullable String response) {

    }

    @Override
    public void onZipFileDownloadSuccess(@NotNull InputStream zipStream) {

    }

    /**
     * These static helpers let code outside this class reach private fields and methods of a given
     * activity instance.
     */
    public static void closeActivity(TorvenorMainActivity activity, int statusCode, String message) {
        activity.close(statusCode, message);
    }

    public static ValueCallback getFileSelectionCallback(TorvenorMainActivity activity) {
        return activity.fileSelectionCallback;
    }

    public static TorvenorCameraStateObject getVideoStateObject(TorvenorMainActivity activity) {
        return activity.videoStateObject;
    }

    public static void triggerImageCapture(TorvenorMainActivity activity) {
        activity.dispatchImageCaptureIntent();
    }

    public static TorvenorStateObject getCurrentStateObject(TorvenorMainActivity activity) {
        return activity.currentStateObject;
    }

    public static TorvenorCameraStateObject getCameraStateObject(TorvenorMainActivity activity) {
        return activity.cameraStateObject;
    }

    public static void removePreviewFragmentNow(TorvenorMainActivity activity) {
        activity.removePreviewFragment();
    }

    public static String[] getRequiredSelfieORImagePermission(TorvenorMainActivity activity) {
        return activity.requiredSelfieORImagePermission;
    }

    public static boolean isRefreshListenerOnDismiss(TorvenorMainActivity torvenorMainActivity) {
        return torvenorMainActivity.refreshListenerOnDismiss;
    }

    public static boolean setRefreshListenerOnDismiss(TorvenorMainActivity activity, boolean value) {
        activity.refreshListenerOnDismiss = value;
        return activity.refreshListenerOnDismiss;
    }

    public static boolean setOpeningFileChooser(TorvenorMainActivity activity, boolean value) {
        activity.openingFileChooser = value;
        return activity.openingFileChooser;
    }

    /**
     * Goes straight to openFileChooserForAndroid5AndAbove, so a caller gets the zip upload or the
     * storage-or-camera dialog depending on the current screen.
     */
    public static void launchFileChooser(TorvenorMainActivity activity,
                                         ValueCallback<Uri[]> filePathCallback) {
        activity.openFileChooserForAndroid5AndAbove(filePathCallback);
    }

    public static void removeMLFragmentNow(TorvenorMainActivity activity) {
        activity.removeMLFragment();
    }

    public static void startMLCameraScreenNow(TorvenorMainActivity activity) {
        activity.startMLCameraScreen();
    }

    public static WebView getWebView(TorvenorMainActivity activity) {
        return activity.webView;
    }
}
