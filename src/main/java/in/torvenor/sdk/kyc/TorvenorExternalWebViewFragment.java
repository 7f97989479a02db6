/*
 * Collects an Aadhaar number, captcha, OTP and share code in native screens while a WebView does
 * the real work on the UIDAI resident offline-KYC page. After the first page load, the WebView's
 * cookie is used to fetch the captcha image. Proceed writes the Aadhaar number and captcha into
 * the page's form with JavaScript and clicks its submit button. The visible text of the next
 * loaded page decides between an error and the OTP screen. Download then posts the OTP and share
 * code with the same cookie and user agent. Results come back through the repository callbacks,
 * and the downloaded zip goes to TorvenorExternalWebViewListener as a temp file plus a base64
 * copy.
 */
package in.torvenor.sdk.kyc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;

import in.torvenor.sdk.kyc.APIs.TorvenorNetworkRepository;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.FormBody;
import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the repository's response interface so that captcha, requester-detail, OTP and
 * zip-download results are all delivered to this fragment; several of those callbacks may arrive
 * off the main thread, which is why most of them post to the main looper before touching views.
 */
public class TorvenorExternalWebViewFragment extends Fragment implements TorvenorNetworkRepository.OnAPIResponseListener {

  /**
   * Screen states stored in currentScreen: onPageFinished moves PRE_LOAD to ENTER_AADHAAR on the
   * first load, and onUIDAISuccess moves to ENTER_OTP, after which page loads no longer trigger
   * any screen logic.
   */
  private final int SCREEN_PRE_LOAD = 0;
  private final int SCREEN_ENTER_AADHAAR = 1;
  private final int SCREEN_ENTER_OTP = 2;
  /**
   * cookie is re-read from CookieManager on every onPageFinished and sent with the captcha fetch
   * and the zip POST, so those requests ride on the WebView's session; b64s holds the base64 of
   * the downloaded zip bytes and is empty until createGZip runs.
   */
  private WebView webView;
  private ProgressBar progress_bar;
  private ImageView captcha, refreshCaptchaButton;
  private TextInputEditText aadhaarET, captchaET, otpET, shareCodeET;
  private RelativeLayout enterAadhaarLayout;
  private RelativeLayout enterOtpLayout;
  private String cookie, url, b64s;
  private AppCompatActivity mActivity;
  private Button finishDownloadButton;
  private LinearLayout progressLayout;
  private Button proceedButton;
  private TextView captchaMessage, otpHintText, aadhaar_hint_text, txt_progess;
  private TextView consent1, consent2, consent3;
  private TextView consentOtp1, consentOtp2, consentOtp3;
  /**
   * Set by the text watchers from raw field lengths; the proceed button needs both Aadhaar flags
   * and the download button needs both OTP/share-code flags.
   */
  private boolean aadhaarEntered = false, captchaEntered = false;
  private boolean otpEntered = false, shareCodeEntered = false;
  /**
   * captchaLoaded is set to true both when the captcha image arrives and when it fails, and is
   * cleared again after a successful zip download.
   */
  private boolean aadhaarPageLoaded = false, captchaLoaded = false;
  /**
   * True while a captcha fetch started by onPageFinished or onResume is pending; onResume only
   * starts a fetch when this is false, and both captcha callbacks reset it.
   */
  private boolean loadingCaptcha = false;
  private TorvenorExternalWebViewListener listener;
  /**
   * failureCode and failureMessage are filled by requestDetailerFailure and onOTPVerify and
   * reported by requesterDetailsResponse when the consent text is empty; until then they hold 0
   * and null.
   */
  private String baseurl, clientId, clientSecret, failureMessage, sessionType;
  private int failureCode, currentScreen = SCREEN_PRE_LOAD;
  private File zipFile;
  private boolean incorrectOtp;
  /**
   * Decremented once per failed-OTP response; with the start value of 3 the first two failures
   * allow a retry (2 then 1 remaining) and the third reaches 0 and ends the session with an error.
   */
  private int otpRemainingAttempt = 3;
  private String otp, shareCode;
  /**
   * Holds the page's visible text after Html.fromHtml has stripped the markup, not the raw HTML,
   * so the error checks match the wording shown to the user.
   */
  private String currentPageHtml;
  /**
   * Copied from the WebView settings on each page load so the later OkHttp POST presents the same
   * user agent as the session that requested the OTP.
   */
  private String agent;

  /**
   * A public no-argument constructor is what the fragment framework uses when it recreates the
   * fragment; all inputs come from the Bundle built in newInstance.
   */
  public TorvenorExternalWebViewFragment() {
    incorrectOtp = false;
    b64s = "";
  }

  /**
   * Requests the requester details for the AADHAAR_OFFLINE_KYC product, authenticated with the
   * bearer token built from the client credentials; the answer arrives in requestDetailerResponse
   * or requestDetailerFailure.
   */
  private void callRequesterDetails() {
    TorvenorNetworkRepository repository = new TorvenorNetworkRepository(this);
    repository.torvenorRequesterDetails(generateBearerToken(clientId, clientSecret),
      "AADHAAR_OFFLINE_KYC", baseurl);
  }

  /**
   * Called from the OTP and share-code watchers whenever one of them reaches full length; the
   * button turns on only if the other field is also complete.
   */
  private void canEnableDownloadButton() {
    if (otpEntered && shareCodeEntered) {
      enableDownloadButton();
    } else {
      disableDownloadButton();
    }
  }

  private void canEnableProceedButton() {
    if (aadhaarEntered && captchaEntered) {
      enableProceedButton();
    } else {
      disableProceedButton();
    }
  }

  private void canShowCaptcha() {
    if (aadhaarPageLoaded && captchaLoaded) {
      captcha.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Despite the name, no compression happens: the stream is buffered into memory in 8 KB chunks,
   * written byte for byte to f, and then encoded with Base64.DEFAULT (line-wrapped) into b64s. The
   * input stream is closed by try-with-resources even when writing fails.
   */
  private void createGZip(InputStream is, File f) throws Exception {
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    byte[] bytesIn = new byte[8192];
    int read;
    try (InputStream in = is) {
      while ((read = in.read(bytesIn)) > 0) {
        outputStream.write(bytesIn, 0, read);
      }
    }
    try (FileOutputStream fos = new FileOutputStream(f.getPath())) {
      outputStream.writeTo(fos);
    }
    byte[] bytes = outputStream.toByteArray();
    b64s = Base64.encodeToString(bytes, Base64.DEFAULT);
  }

  /**
   * Creates an empty file in the app's external Pictures directory; createTempFile adds a
   * generated part between prefix and suffix, so two downloads within the same second still get
   * distinct names such as TEMP_XML_<timestamp>_<generated>.zip.
   */
  private File createZipFile() throws IOException {
    //Create a temp file name
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    String imageFileName = "TEMP_XML_" + timeStamp + "_";
    File storageDir = mActivity.getExternalFilesDir(
      Environment.DIRECTORY_PICTURES);
    File image = File.createTempFile(
      imageFileName,  /* prefix */
      ".zip",         /* suffix */
      storageDir      /* directory */
    );
    zipFile = image;
    return zipFile;
  }

  /**
   * Rebuilds the page's OTP form submission outside the WebView: task valOtp with the share code
   * as zipcode and the OTP as totp. addEncoded sends the values exactly as given, without
   * URL-encoding them. The browser-style headers, the session cookie and the stored user agent
   * make the POST look like the page's own submit, and the repository reports the outcome through
   * this fragment's callbacks.
   */
  private void torvenorDownloadZip() {
    FormBody formBody = new FormBody.Builder(StandardCharsets.UTF_8)
      .addEncoded("task", "valOtp")
      .addEncoded("boxchecked", "0")
      .addEncoded("zipcode", shareCode)
      .addEncoded("totp", otp)
      .addEncoded("task", "valOtp")
      .addEncoded("boxchecked", "0")
      .build();
    Request req = new Request.Builder()
      .url("https://resident.uidai.gov.in/offline-kyc")
      .header("Connection", "keep-alive")
      .header("User-Agent", agent)
      .header("Cookie", cookie)
      .header("Pragma", "no-cache")
      .header("Sec-Fetch-Mode", "navigate")
      .header("Sec-Fetch-User", "?1")
      .header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3")
      .header("Origin", "https://resident.uidai.gov.in")
      .header("Content-Type", "application/x-www-form-urlencoded")
      .header("Upgrade-Insecure-Requests", "1")
      .post(formBody)
      .build();
    TorvenorNetworkRepository repository = new TorvenorNetworkRepository(this);
    repository.torvenorDownloadZip(req);
  }

  /**
   * Asks for a 5-character captcha image, matching the length that isValidCaptcha and the captcha
   * watcher require; the session cookie ties the image to the WebView session that will submit it.
   */
  private void torvenorLoadCaptcha() {
    TorvenorNetworkRepository repository = new TorvenorNetworkRepository(this);
    try {
      repository.torvenorLoadCaptcha("https://resident.uidai.gov.in/CaptchaSecurityImages.php?width=100&height=40&characters=5", cookie);
    } catch (Exception e) {
    }
  }

  /**
   * getSecondaryColor/getPrimaryColor are resolved through ContextCompat.getColor, so they return
   * color resource IDs; the disabled look uses the secondary color and enabled uses the primary.
   */
  private void disableDownloadButton() {
    finishDownloadButton.setBackgroundColor(ContextCompat.getColor(mActivity, TorvenorCustomizeColor.getInstance().getSecondaryColor(mActivity)));
    finishDownloadButton.setClickable(false);
    finishDownloadButton.setEnabled(false);
  }

  private void disableProceedButton() {
    proceedButton.setBackgroundColor(ContextCompat.getColor(mActivity, TorvenorCustomizeColor.getInstance().getSecondaryColor(mActivity)));
    proceedButton.setClickable(false);
    proceedButton.setEnabled(false);
  }

  private void enableDownloadButton() {
    finishDownloadButton.setBackgroundColor(ContextCompat.getColor(mActivity, TorvenorCustomizeColor.getInstance().getPrimaryColor(mActivity)));
    finishDownloadButton.setClickable(true);
    finishDownloadButton.setEnabled(true);
  }

  private void enableProceedButton() {
    proceedButton.setBackgroundColor(ContextCompat.getColor(mActivity, TorvenorCustomizeColor.getInstance().getPrimaryColor(mActivity)));
    proceedButton.setClickable(true);
    proceedButton.setEnabled(true);
  }

  /**
   * Runs after the page reloads following the submit click. The error phrases are checked in order
   * and the first one found wins. Only the captcha error keeps the user on the Aadhaar screen, and
   * the other three matched phrases end the flow through the listener. Text that matches none of
   * them is treated as success and moves on to the OTP screen.
   */
  private void evaluateErrorInHtmlAndProceed() {
    setCurrentPageHtml(new TorvenorHtmlListener() {
      @Override
      public void onHtmlSet() {
        if (currentPageHtml.contains("Aadhaar number does not have mobile number")) {
          TorvenorUtil.sendBroadcastMessage(mActivity, "AADHAAR_MOBILE_NUMBER_NOT_LINKED");
          listener.onExternalWebViewError(TorvenorSessionConstants.AADHAAR_MOBILE_NOT_LINKED, "Aadhaar number does not have mobile number");
        } else if (currentPageHtml.contains("Please Enter Valid Captcha")) {
          onUIDAIPageError("Incorrect security code entered, please enter again");
        } else if (currentPageHtml.contains("Exceeded Maximum OTP generation Limit. Try after sometime")) {
          TorvenorUtil.sendBroadcastMessage(mActivity, "UIDAI_EXCEEDED_MAXIMUM_OTP_GENERATION_LIMIT");
          listener.onExternalWebViewError(TorvenorSessionConstants.ACTION_EXCEED_OTP_GENERATION_LIMIT, "UIDAI Exceeded Maximum OTP generation Limit. Try after sometime");
        } else if (currentPageHtml.contains("Server Error. Please try again in some time.")) {
          TorvenorUtil.sendBroadcastMessage(mActivity, "UIDAI_SERVER_ERROR");
          listener.onExternalWebViewError(TorvenorSessionConstants.RESPONSE_UIDAI_SERVER_ERROR, "UIDAI server error. Please try again in some time.");
        } else {
          onUIDAISuccess();
        }
      }
    });
  }

  /**
   * Joins the credentials as "id:secret" and encodes them URL-safe without line breaks; for
   * example id "a" and secret "b" give "a:b", which encodes to "YTpi", so the result is "Bearer
   * YTpi". Any exception leaves the token as an empty string.
   */
  private String generateBearerToken(String clientId, String clientSecret) {
    String torvenorToken = "";
    try {
      String authString = clientId + ":" + clientSecret;
      torvenorToken = "Bearer " + Base64.encodeToString(authString.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    } catch (Exception e) {
    }
    return torvenorToken;
  }

  private void hideKeyboardFrom(Context context) {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Uses the root view's window token, so this only works while the fragment's view exists.
    imm.hideSoftInputFromWindow(getView().getRootView().getWindowToken(), 0);
  }

  /**
   * The WebView clients must be installed before the first load, otherwise the first
   * onPageFinished, which opens the Aadhaar screen, would be missed.
   */
  private void initWebView() {
    setUpWebView();
    loadWebViewUrl(url);
  }

  /**
   * After 500 ms, loads a javascript: URL whose function runs immediately and sets the input named
   * uidno, if present, to the given number; the number is pasted into the script text as it is.
   */
  private void injectAadhaar(String aadhaar) {
    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
      @Override
      public void run() {
        String JS_AADHAAR_NUMBER = "javascript:window.onload = (function(){var inputElement = document.querySelector('input[name=\"uidno\"]');" +
          "if(inputElement){inputElement.value = \"" +
          aadhaar +
          "\";}}) ();";
        webView.loadUrl(JS_AADHAAR_NUMBER);
      }
    }, 500);
  }

  /**
   * Same mechanism as injectAadhaar, targeting the input named security_code, with the same 500 ms
   * delay so both fields are filled before the submit click scheduled at 1000 ms.
   */
  private void injectCaptcha(String captchaText) {
    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
      @Override
      public void run() {
        String JS_CAPTCHA_TEXT = "javascript:window.onload = (function(){var inputElement = document.querySelector('input[name=\"security_code\"]');" +
          "if(inputElement){inputElement.value = \"" +
          captchaText +
          "\";}}) ();";
        webView.loadUrl(JS_CAPTCHA_TEXT);
      }
    }, 500);
  }

  private boolean isValidAadhaar() {
    boolean isValidAadhaar = false;
    // Only input that is 12 characters after trimming reaches TorvenorUtil.isValidAadhaar. Any other
    // length shows a toast and returns false.
    if (aadhaarET.getText().toString().trim().length() == 12) {
      isValidAadhaar = TorvenorUtil.isValidAadhaar(aadhaarET.getText().toString());
    } else {
      showToast("Please enter a valid Aadhaar ID or Virtual ID");
    }
    return isValidAadhaar;
  }

  private boolean isValidAadhaarOtp() {
    // Only an exact length of 6 on the untrimmed text passes, and no toast is shown on failure;
    // the value is trimmed only later when it is stored in otp.
    if (TorvenorUtil.isNullorEmpty(otpET.getText().toString())) return false;
    boolean isValidAadhaarOTP = false;
    if (otpET.getText().toString().length() == 6) {
      isValidAadhaarOTP = true;
    }
    return isValidAadhaarOTP;
  }

  private boolean isValidCaptcha() {
    // The length check uses the trimmed text, so " ab12c " passes as 5 characters, while empty
    // input and any other trimmed length both show the same toast.
    boolean isValidCaptcha = TorvenorUtil.isNullorEmpty(captchaET.getText().toString().trim()) ? false : true;
    if (isValidCaptcha) {
      if (captchaET.getText().toString().trim().length() != 5) {
        isValidCaptcha = false;
        showToast("Please enter valid 5 character captcha from image");
      }
    } else {
      showToast("Please enter valid 5 character captcha from image");
    }
    return isValidCaptcha;
  }

  private boolean isValidShareCode() {
    // Exactly 4 characters on the untrimmed text; no toast on failure.
    if (TorvenorUtil.isNullorEmpty(shareCodeET.getText().toString())) return false;
    boolean isValidShareCode = false;
    if (shareCodeET.getText().toString().length() == 4) {
      isValidShareCode = true;
    }
    return isValidShareCode;
  }


  /**
   * The Bundle keys written here must match the ones read in onCreateView; the fragment reads all
   * of them there without null checks.
   */
  public static TorvenorExternalWebViewFragment newInstance(String url, String clientId, String clientSecret, String sessionType, String baseurl) {
    TorvenorExternalWebViewFragment torvenorExternalWebViewFragment = new TorvenorExternalWebViewFragment();
    Bundle arguments = new Bundle();
    arguments.putString("url", url);
    arguments.putString("client_secret", clientSecret);
    arguments.putString("client_id", clientId);
    arguments.putString("session_type", sessionType);
    arguments.putString("base_url", baseurl);
    torvenorExternalWebViewFragment.setArguments(arguments);
    return torvenorExternalWebViewFragment;
  }

  private void onFinishDownloadButtonClick() {
    // Both fields must pass. otp and shareCode are stored before torvenorDownloadZip because the
    // request body is built from those fields.
    if (isValidAadhaarOtp() && isValidShareCode()) {
      enterOtpLayout.setVisibility(View.GONE);
      progress_bar.setVisibility(View.VISIBLE);
      progressLayout.setVisibility(View.VISIBLE);
      txt_progess.setTextColor(ContextCompat.getColor(mActivity, R.color.torvenor_text_color));
      otp = otpET.getText().toString().trim();
      shareCode = shareCodeET.getText().toString();
      shareCodeET.clearFocus();
      torvenorDownloadZip();
      // Broadcast right after the request is started, before any response has arrived.
      TorvenorUtil.sendBroadcastMessage(mActivity,"FINISH_EKYC");
    }
  }

  private void onProceedButtonClick() {
    //Insert all the field and submit from the Web
    boolean validAadhaar = isValidAadhaar();
    if (validAadhaar && isValidCaptcha()) {
      // The button text is cleared while the progress layout covers it, and it is restored by
      // onPageFinished or onUIDAIPageError.
      proceedButton.setText("");
      progressLayout.setVisibility(View.VISIBLE);
      progress_bar.setVisibility(View.GONE);
      disableProceedButton();
      txt_progess.setTextColor(ContextCompat.getColor(mActivity, R.color.torvenor_white));
      injectAadhaar(aadhaarET.getText().toString().trim());
      injectCaptcha(captchaET.getText().toString().trim());
      captchaET.clearFocus();
      aadhaarET.clearFocus();
      // The 1000 ms delay outlasts the 500 ms injection delays, so the form already holds both
      // values when triggerSendOTP clicks submit.
      new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
        @Override
        public void run() {
          TorvenorUtil.sendBroadcastMessage(mActivity,"AGREE_PROCEED");
          triggerSendOTP();
        }
      },1000);

    } else if (!validAadhaar) {
      // Only an invalid Aadhaar number resets that field and shows the red hint; a bad captcha
      // alone has already been reported by its toast.
      aadhaarET.setText("");
      aadhaarET.requestFocus();
      aadhaar_hint_text.setTextColor(ContextCompat.getColor(mActivity, TorvenorCustomizeColor.getInstance().getNegativeColor(mActivity)));
      aadhaar_hint_text.setText("Please enter valid aadhaar number");
      showToast("Invalid Aadhaar entered");
    }
  }

  /**
   * currentScreen stays at SCREEN_ENTER_AADHAAR, so the next submit's page load is checked again
   * by evaluateErrorInHtmlAndProceed; the captcha field is cleared and a new image is fetched.
   */
  private void onUIDAIPageError(String msg) {
    progressLayout.setVisibility(View.GONE);
    enterAadhaarLayout.setVisibility(View.VISIBLE);
    proceedButton.setText(getString(R.string.torvenor_agree_and_proceed));
    showToast(msg);
    captchaET.setText("");
    captchaET.requestFocus();
    captchaMessage.setText(msg);
    captchaMessage.setTextColor(ContextCompat.getColor(mActivity, TorvenorCustomizeColor.getInstance().getNegativeColor(mActivity)));
    refreshCaptcha();
  }

  private void onUIDAISuccess() {
    progressLayout.setVisibility(View.GONE);
    enterAadhaarLayout.setVisibility(View.GONE);
    enterOtpLayout.setVisibility(View.VISIBLE);
    // Once the screen is ENTER_OTP, onPageFinished no longer branches, so later page loads in the
    // WebView do not change this screen.
    currentScreen = SCREEN_ENTER_OTP;
    TorvenorUtil.sendBroadcastMessage(mActivity,"OTP_SCREEN");
    otpET.requestFocus();
  }

  private void refreshCaptcha() {
    // Blanks the current image first so the old captcha is not shown while the new one loads.
    captcha.setImageResource(android.R.color.transparent);
    torvenorLoadCaptcha();
  }

  private void requesterDetails() {
    callRequesterDetails();
  }

  /**
   * Expects JSON with a "consents" array and copies its first three entries into both the
   * Aadhaar-screen and OTP-screen consent texts. A null or empty string reports the stored
   * failureCode and failureMessage instead, and JSON errors are only printed.
   */
  private void requesterDetailsResponse(String consentTxt) {
    if (!"".equals(consentTxt) && consentTxt != null) {
      try {
        JSONObject jsonObject = new JSONObject(consentTxt);
        if (jsonObject.has("consents")) {
          JSONArray consents = (JSONArray) jsonObject.get("consents");
          if (consents.length() > 0) {
            String consent_1 = consents.getString(0);
            String consent_2 = consents.getString(1);
            String consent_3 = consents.getString(2);
            consent1.setText(consent_1);
            consent2.setText(consent_2);
            consent3.setText(consent_3);

            consentOtp1.setText(consent_1);
            consentOtp2.setText(consent_2);
            consentOtp3.setText(consent_3);
          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }

    } else {
      listener.onExternalWebViewError(failureCode, failureMessage);
    }
  }

  /**
   * evaluateJavascript delivers the script's return value as a JSON-encoded string on the UI
   * thread. Html.fromHtml then turns it into plain text, and htmlListener runs only after
   * currentPageHtml has been set.
   */
  private void setCurrentPageHtml(TorvenorHtmlListener htmlListener) {
    webView.evaluateJavascript(
      "(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();",
      new ValueCallback<String>() {
        @Override
        public void onReceiveValue(String html) {
          String text;
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString();
          } else {
            text = Html.fromHtml(html).toString();
          }
          currentPageHtml = text;
          htmlListener.onHtmlSet();
        }
      });
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void setUpWebView() {
    webView.clearFormData();
    webView.setWebChromeClient(new WebChromeClient() {
    });

    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        // Page loads can finish after the fragment is detached, and getString below needs an
        // attached fragment.
        if (!isAdded()) {
          return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookie = cookieManager.getCookie(url);

        // The first load opens the Aadhaar screen and starts the captcha fetch only now, when the
        // session cookie is known; a later load in the ENTER_AADHAAR state is the result of the
        // submit click and is checked for errors.
        if (currentScreen == SCREEN_PRE_LOAD) {
          aadhaarPageLoaded = true;
          progressLayout.setVisibility(View.GONE);
          enterAadhaarLayout.setVisibility(View.VISIBLE);
          proceedButton.setText(getString(R.string.torvenor_agree_and_proceed));
          TorvenorUtil.sendBroadcastMessage(mActivity,"AADHAAR_SCREEN");
          loadingCaptcha = true;
          torvenorLoadCaptcha();
          currentScreen = SCREEN_ENTER_AADHAAR;
        } else if (currentScreen == SCREEN_ENTER_AADHAAR) {
          //for OTP processing error
          evaluateErrorInHtmlAndProceed();
        }

        // Stored after the first page load. torvenorDownloadZip sends it so the POST carries the
        // WebView's user agent.
        agent = view.getSettings().getUserAgentString();
      }

      @SuppressLint("NewApi")
      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        String description = "onReceivedError " + error.getDescription() + ", " + request.getUrl();
        // This overload also fires for failed subresources; only the main page's failure reports
        // error 404 to the listener.
        if (isAdded() && request.isForMainFrame()) {
          listener.onExternalWebViewError(404, "UIDAI Website could not be loaded");
        }
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true blocks every navigation except to the exact offline-kyc page URL, so the
        // WebView cannot be led away from that page.
        return !request.getUrl().toString().equals("https://resident.uidai.gov.in/offline-kyc");
      }

      @Override
      public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        // Returning true hands every key event to the host instead of the WebView, so typing
        // happens only in the native fields.
        return true;
      }
    });

    // Enable Javascript
    WebSettings webSettings = webView.getSettings();
    // JavaScript is required by the injection helpers, triggerSendOTP and setCurrentPageHtml;
    // mixed content is never allowed, so only secure resources load on the page.
    webSettings.setJavaScriptEnabled(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
  }

  private void showToast(String msg) {
    Toast toast = Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT);
    // Centered vertically so the message stays visible above the soft keyboard.
    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
    toast.show();
  }

  /**
   * Must be set before the fragment's view is created, because onCreateView can already report a
   * network error through it.
   */
  public void setTorvenorExternalWebViewListener(TorvenorExternalWebViewListener listener) {
    this.listener = listener;
  }

  public void loadWebViewUrl(final String url) {
    // WebView methods must run on the UI thread, so the load is posted through the activity.
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        webView.loadUrl(url);
      }
    });
  }

  @Override
  public void onCaptchaLoad(@NotNull Bitmap bitmap) {
    // The flags are updated on the calling thread, while the view changes are posted to the main
    // looper because this callback may arrive on a network thread.
    loadingCaptcha = false;
    captchaLoaded = true;
    new Handler(Looper.getMainLooper()).post(() -> {
      refreshCaptchaButton.setVisibility(View.VISIBLE);
      captcha.setImageBitmap(bitmap);
    });
  }

  @Override
  public void onCaptchaLoadFailure() {
    loadingCaptcha = false;
    // A failed fetch still counts as loaded and shows the refresh button, so the user can request
    // a new image.
    captchaLoaded = true;
    new Handler(Looper.getMainLooper()).post(() -> {
      refreshCaptchaButton.setVisibility(View.VISIBLE);
      captcha.setImageBitmap(null);
    });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Order matters here: views and click listeners are bound first, then the arguments are read,
    // and only then is the page loaded, because onPageFinished touches these views. Requester
    // details are fetched only for the "native_session" session type, and without a network the
    // listener gets an error and the WebView is never loaded.
    mActivity = (AppCompatActivity) getActivity();
    View rootView = inflater.inflate(R.layout.torvenor_external_webview_fragment_2, container, false);
    enterAadhaarLayout = rootView.findViewById(R.id.torvenor_enter_aadhaar_layout);
    enterOtpLayout = rootView.findViewById(R.id.torvenor_enter_otp_layout);
    progressLayout = rootView.findViewById(R.id.torvenor_progress_layout);
    progress_bar = rootView.findViewById(R.id.progress_bar);
    webView = rootView.findViewById(R.id.torvenor_external_web_view);
    captcha = rootView.findViewById(R.id.captcha);
    proceedButton = rootView.findViewById(R.id.proceed_button);
    aadhaar_hint_text = rootView.findViewById(R.id.aadhaar_hint_text);
    txt_progess = rootView.findViewById(R.id.txt_progess);
    captchaMessage = rootView.findViewById(R.id.captcha_message);
    otpHintText = rootView.findViewById(R.id.otp_hint_text);

    proceedButton.setBackgroundColor(TorvenorCustomizeColor.getInstance().getPrimaryColor(mActivity));
    proceedButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (TorvenorNetworkUtil.isNetworkAvailable(mActivity)) {
          onProceedButtonClick();
        } else {
          showToast(getString(R.string.network_error));
        }
        hideKeyboardFrom(mActivity);
      }
    });

    finishDownloadButton = (Button) rootView.findViewById(R.id.proceed_download_button);
    finishDownloadButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (TorvenorNetworkUtil.isNetworkAvailable(mActivity)) {
          onFinishDownloadButtonClick();
        } else {
          showToast(getString(R.string.network_error));
        }
      }
    });
    refreshCaptchaButton = rootView.findViewById(R.id.refresh_captcha_button);
    refreshCaptchaButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (TorvenorNetworkUtil.isNetworkAvailable(mActivity)) {
          refreshCaptchaButton.setVisibility(View.GONE);
          refreshCaptcha();
        } else {
          showToast(getString(R.string.network_error));
        }
      }
    });
    aadhaarET = rootView.findViewById(R.id.aadhaar_et);
    captchaET = rootView.findViewById(R.id.captcha_et);
    otpET = rootView.findViewById(R.id.otp_et);
    shareCodeET = rootView.findViewById(R.id.share_code_et);
    consent1 = rootView.findViewById(R.id.consent_text_1);
    consent2 = rootView.findViewById(R.id.consent_text_2);
    consent3 = rootView.findViewById(R.id.consent_text_3);
    consentOtp1 = rootView.findViewById(R.id.consent_text_4);
    consentOtp2 = rootView.findViewById(R.id.consent_text_5);
    consentOtp3 = rootView.findViewById(R.id.consent_text_6);

    aadhaarET.requestFocus();
    //Retrieve URL, client credentials and session details
    Bundle arguments = getArguments();
    url = arguments.getString("url");
    clientId = arguments.getString("client_id");
    clientSecret = arguments.getString("client_secret");
    sessionType = arguments.getString("session_type");
    baseurl = arguments.getString("base_url");
    if (TorvenorNetworkUtil.isNetworkAvailable(mActivity)) {
      initWebView();
      if (sessionType.equals("native_session")) {
        requesterDetails();
      }
    } else {
      listener.onExternalWebViewError(TorvenorSessionConstants.RESPONSE_CODE_NETWORK_ISSUE, "Network not available");
    }
    //Keyboard Detection
    final View activityRootView = rootView;
    rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);

        int screenHeight = activityRootView.getRootView().getHeight();
        // Treats the gap between the window height and the visible frame as the keyboard; for
        // example a 2000 px screen with a visible bottom of 1200 gives 800 px, above 300 px (15%),
        // so the consent texts are hidden to make room.
        int keypadHeight = screenHeight - r.bottom;

        if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
          consent1.setVisibility(View.GONE);
          consent2.setVisibility(View.GONE);
          consent3.setVisibility(View.GONE);
          consentOtp1.setVisibility(View.GONE);
          consentOtp2.setVisibility(View.GONE);
          consentOtp3.setVisibility(View.GONE);

        } else {
          consent1.setVisibility(View.VISIBLE);
          consent2.setVisibility(View.VISIBLE);
          consent3.setVisibility(View.VISIBLE);

          consentOtp1.setVisibility(View.VISIBLE);
          consentOtp2.setVisibility(View.VISIBLE);
          consentOtp3.setVisibility(View.VISIBLE);
        }
      }
    });

    TextWatcher aadhaarTW = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Compares the raw length, so spaces count as characters; any other length resets the hint
        // and disables proceed.
        if (s.length() == 12) {
          aadhaarEntered = true;
          canEnableProceedButton();
        } else {
          aadhaar_hint_text.setTextColor(ContextCompat.getColor(mActivity, R.color.torvenor_text_color));
          aadhaar_hint_text.setText("12 digit Aadhaar number (1234/1234/1234)");
          aadhaarEntered = false;
          disableProceedButton();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };

    aadhaarET.addTextChangedListener(aadhaarTW);

    TextWatcher captchaTW = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A length of 5 sets the flag; any other length restores the neutral captcha message,
        // replacing any error text left by onUIDAIPageError.
        if (s.length() == 5) {
          captchaEntered = true;
          canEnableProceedButton();
        } else {
          captchaEntered = false;
          captchaMessage.setTextColor(ContextCompat.getColor(mActivity, R.color.torvenor_text_color));
          captchaMessage.setText("Enter the code from image to the right.");
          disableProceedButton();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    captchaET.addTextChangedListener(captchaTW);

    TextWatcher otpTW = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A length of 6 sets the flag, but the download button is enabled only if the share code
        // is also complete.
        if (s.length() == 6) {
          otpEntered = true;
          canEnableDownloadButton();
        } else {
          otpEntered = false;
          disableDownloadButton();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }

    };
    otpET.addTextChangedListener(otpTW);

    TextWatcher shareCodeTW = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A length of 4 sets the flag; any other length disables the download button whatever the
        // OTP state.
        if (s.length() == 4) {
          shareCodeEntered = true;
          canEnableDownloadButton();
        } else {
          shareCodeEntered = false;
          disableDownloadButton();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    shareCodeET.addTextChangedListener(shareCodeTW);
    // Both buttons start disabled, and only the watchers above can enable them.
    disableProceedButton();
    disableDownloadButton();
    // Each focus listener broadcasts once the user leaves a field holding the full trimmed length;
    // no broadcast is sent for a partial entry.
    aadhaarET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
          if (aadhaarET.getText().toString().trim().length() == 12) {
            TorvenorUtil.sendBroadcastMessage(mActivity, "AADHAAR_NUMBER_ENTERED");
          }
        }
      }
    });
    captchaET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
          if (captchaET.getText().toString().trim().length() == 5) {
            TorvenorUtil.sendBroadcastMessage(mActivity, "CAPTCHA_ENTERED");
          }
        }
      }
    });
    shareCodeET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
          if (shareCodeET.getText().toString().trim().length() == 4) {
            TorvenorUtil.sendBroadcastMessage(mActivity, "SHARE_CODE_ENTERED");
          }
        }
      }
    });
    otpET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
          if (otpET.getText().toString().trim().length() == 6) {
            TorvenorUtil.sendBroadcastMessage(mActivity, "OTP_ENTERED");
          }
        }
      }
    });
    return rootView;
  }

  @Override
  public void onFaceMatchResult(@Nullable String response, int errorCode, @Nullable String errorMessage) {

  }

  @Override
  public void onIDCardAnalysisSuccess(@Nullable String zipStr, int errorCode, @Nullable String errorMessage) {

  }

  @Override
  public void onIDCardsAnalysisFailure(int code, @Nullable String failureMessage, @Nullable String errorType) {

  }

  @Override
  public void onOfflineKYCSuccess(@NotNull String response) {

  }

  @Override
  public void onOTPVerify(@NotNull String response, int errorCode, String errorMessage) {
    // A response is a failed OTP when it contains either OTP failure phrase; incorrectOtp is
    // stored for the posted runnable to read.
    boolean isOtpFailure = response.contains("OTP/TOTP Fail") || response.contains("Invalid OTP/TOTP");
    incorrectOtp = isOtpFailure;
    // Only an HTTP-200 response with an OTP failure uses up an attempt. While attempts remain, the
    // OTP screen is shown again with the count, for example "2 attempts remaining", and at zero
    // the session ends with RESPONSE_CODE_OTP_EXCEED.
    if (errorCode == 200 && isOtpFailure) {
      otpRemainingAttempt--;
      new Handler(Looper.getMainLooper()).post(() -> {
        if (incorrectOtp && otpRemainingAttempt > 0) {
          enterOtpLayout.setVisibility(View.VISIBLE);
          progressLayout.setVisibility(View.GONE);
          otpET.requestFocus();
          otpHintText.setText("Incorrect OTP entered. " + otpRemainingAttempt + " attempts remaining.");
          otpHintText.setTextColor(ContextCompat.getColor(mActivity, TorvenorCustomizeColor.getInstance().getNegativeColor(mActivity)));
          showToast("Incorrect OTP. Please enter OTP again.");
        } else {
          showToast("You have exceed OTP attempts.");
          TorvenorUtil.sendBroadcastMessage(mActivity, "EXCEED_AADHAAR_OTP_ATTEMPT." );
          listener.onExternalWebViewError(TorvenorSessionConstants.RESPONSE_CODE_OTP_EXCEED, "You have exceed OTP attempts.");
        }
      });
    } else {
      // Any other combination is reported as RESPONSE_UNKNOWN_ERROR with the given message,
      // replaced by a fixed text when the response mentions a technical exception.
      new Handler(Looper.getMainLooper()).post(() -> {
        String failureMsg = errorMessage;
        failureCode = TorvenorSessionConstants.RESPONSE_UNKNOWN_ERROR;
        if (response.contains("Technical Exception")) {
          failureMsg = "Technical Exception from UIDAI";
        }
        failureMessage = failureMsg;
        listener.onExternalWebViewError(failureCode, failureMessage);
      });
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The flag prevents a second fetch while one from onPageFinished is still pending; this also
    // runs on the first resume, possibly before any page has loaded.
    if (!loadingCaptcha) {
      loadingCaptcha = true;
      torvenorLoadCaptcha();
    }
  }

  @Override
  public void onZipFileDownloadSuccess(@NotNull InputStream inputStream) {
    // Any failure while creating the file or copying the stream is reported as
    // RESPONSE_CODE_ZIP_DOWNLOAD_FAILURE with the exception's message.
    try {
      File file = createZipFile();
      createGZip(inputStream, file);
      if (file != null) {
        zipFile = file;
        captchaLoaded = false;
        // The listener receives the file, the share code captured on the download click, and the
        // base64 text that createGZip just produced.
        listener.onPhysicalKycDownloadSuccess(file, shareCode, b64s);
      }
    } catch (Exception e) {
      listener.onExternalWebViewError(TorvenorSessionConstants.RESPONSE_CODE_ZIP_DOWNLOAD_FAILURE, e.getLocalizedMessage());
    }
  }

  @Override
  public void requestDetailerFailure(int errorCode, @NotNull String errorMessage) {
    this.failureCode = errorCode;
    this.failureMessage = errorMessage;
    listener.onExternalWebViewError(errorCode, errorMessage);
  }

  @Override
  public void requestDetailerResponse(@NotNull String resp) {
    // Posted to the main looper because requesterDetailsResponse updates TextViews.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        requesterDetailsResponse(resp);
      }
    });
  }

  public void triggerSendOTP() {
    // Clicks the page element with id smt_btn to submit the injected form; the resulting page load
    // reaches onPageFinished in the ENTER_AADHAAR state.
    webView.loadUrl("javascript:(function(){document.getElementById('smt_btn').click();})();");
  }

  /**
   * Implemented by the host; the third argument of onPhysicalKycDownloadSuccess receives the
   * base64 text of the zip bytes, and onExternalWebViewError receives every failure code used in
   * this fragment.
   */
  public interface TorvenorExternalWebViewListener {

    void onPhysicalKycDownloadSuccess(File offlineXMLFile, String shareCode, String shareCodeForSdk);

    void onExternalWebViewError(int code, String failureMessage);
  }

  /**
   * Called once currentPageHtml holds the text of the page that was just read.
   */
  public interface TorvenorHtmlListener {
    void onHtmlSet();
  }
}
