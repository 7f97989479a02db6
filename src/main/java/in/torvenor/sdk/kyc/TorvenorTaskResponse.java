/*
 * Pairs one task request with its JSON response and a success flag. The fields are public as well
 * as exposed through getters, so callers can reassign them after construction.
 */
package in.torvenor.sdk.kyc;

import in.torvenor.sdk.kyc.nativeflow.TorvenorTaskRequest;

import org.json.JSONObject;

/**
 * <p>
 * TorvenorTaskResponse instance of Response to a particular Tasklist request
 */

public class TorvenorTaskResponse {
    public TorvenorTaskRequest task;
    public JSONObject response;
    public boolean success;

    public TorvenorTaskResponse(TorvenorTaskRequest task, JSONObject response, boolean success) {
        this.task = task;
        this.response = response;
        this.success = success;
    }

    public JSONObject getResponse() {
        return response;
    }

    public TorvenorTaskRequest getTask() {
        return task;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        // Task and response are inserted through their own toString, so the output depends on how
        // those types print.
        return "{" +
                "task :" + task +
                ", response:" + response +
                ", success:" + success +
                '}';
    }
}
