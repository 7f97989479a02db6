/*
 * Single-method callback that receives one non-null URL string per call.
 */
package in.pelravex.lending.payment.webhelper;

import org.jetbrains.annotations.NotNull;

public interface WebHelperCallback {
    void onUrlLoaded(@NotNull String url);
}
