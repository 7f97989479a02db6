/*
 * Receives one non-null string message each time its caller invokes onMessage.
 */
package in.pelravex.lending.creditline.webhelper;

import org.jetbrains.annotations.NotNull;

public interface WebHelperCallback {
	void onMessage(@NotNull String message);
}
