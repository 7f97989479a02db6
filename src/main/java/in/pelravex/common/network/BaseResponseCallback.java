package in.pelravex.common.network;

/**
 * Result of an upload: onSuccess when the server accepted it, onFail when it answered with a
 * status other than "OK", onError when the request failed for good (an HTTP error, or retries
 * used up). Callers override what they act on.
 */
public abstract class BaseResponseCallback {

    public abstract void onSuccess();

    public void onFail() {
    }

    public void onError() {
    }
}
