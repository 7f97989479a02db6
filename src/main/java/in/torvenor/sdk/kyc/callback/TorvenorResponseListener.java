package in.torvenor.sdk.kyc.callback;

import org.json.JSONObject;

import java.util.List;

import in.torvenor.sdk.kyc.TorvenorTaskResponse;

/**
 * The host's side of a stateless session: the task results and the event-tracker events.
 */
public interface TorvenorResponseListener {

    void onTorvenorResponseSuccess(List<TorvenorTaskResponse> taskResponseList);

    void onTorvenorResponseFailure(List<TorvenorTaskResponse> taskResponseList);

    void onTorvenorEventTracker(JSONObject eventTracker);
}
