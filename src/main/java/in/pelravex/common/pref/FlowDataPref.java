package in.pelravex.common.pref;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Which data flows the sync collects. A flow is on unless it has been switched off.
 */
@Keep
public final class FlowDataPref {

    private static final String PREF_NAME = "pelravex_risk_flow";
    private static final String KEY_FLOW_DEVICE = "flow_device";
    private static final String KEY_FLOW_PERMISSIONS = "flow_permissions";

    @NonNull
    private final SharedPreferences pref;

    public FlowDataPref(@NonNull Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean isFlowDevice() {
        return pref.getBoolean(KEY_FLOW_DEVICE, true);
    }

    public boolean isFlowPermissions() {
        return pref.getBoolean(KEY_FLOW_PERMISSIONS, true);
    }
}
