package `in`.torvenor.sdk.kyc.example

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import `in`.torvenor.sdk.kyc.TorvenorEnvironment
import `in`.torvenor.sdk.kyc.TorvenorKycConfig
import `in`.torvenor.sdk.kyc.TorvenorNativeSession
import `in`.torvenor.sdk.kyc.TorvenorSession
import `in`.torvenor.sdk.kyc.TorvenorStateLessSession
import `in`.torvenor.sdk.kyc.TorvenorTaskResponse
import `in`.torvenor.sdk.kyc.callback.TorvenorResponseListener
import `in`.torvenor.sdk.kyc.nativeflow.TorvenorTaskRequest
import org.json.JSONObject

/**
 * The host app's part of the KYC SDK, as an app would write it: init and a start call per session type, and
 * the callbacks the SDK makes (by reflection for the workflow and native sessions, through the listener for
 * task sessions). Each callback is printed and kept in [results].
 */
class KycExampleActivity : AppCompatActivity(), TorvenorResponseListener {

    val results = mutableListOf<String>()

    private val config = TorvenorKycConfig().apply { environment = TorvenorEnvironment.SANDBOX }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    fun startWorkflow(documentId: String, customerIdentifier: String, tokenId: String) =
        TorvenorSession().apply { init(this@KycExampleActivity, config) }.startSession(documentId, customerIdentifier, tokenId)

    fun startNative(clientId: String, clientSecret: String) =
        TorvenorNativeSession().apply { init(this@KycExampleActivity, config, clientId, clientSecret) }.startNativeSession()

    fun startTasks(clientId: String, clientSecret: String, tasks: List<TorvenorTaskRequest>) =
        TorvenorStateLessSession().apply { init(this@KycExampleActivity, config, clientId, clientSecret) }.startStateLessSession(tasks, this)

    private fun record(result: String) {
        println("[kyc example] $result")
        results.add(result)
    }

    fun onTorvenorKycSuccess(documentId: String, message: String) = record("success $documentId $message")
    fun onTorvenorKycFailure(documentId: String, state: String?) = record("failure $documentId $state")
    fun onTorvenorNativeKycSuccess(data: JSONObject) = record("native success $data")
    fun onTorvenorNativeKycFailure(data: JSONObject) = record("native failure $data")
    fun onTorvenorNativeEventTracker(event: JSONObject) = record("native event $event")

    override fun onTorvenorResponseSuccess(taskResponseList: List<TorvenorTaskResponse>) = record("tasks success $taskResponseList")
    override fun onTorvenorResponseFailure(taskResponseList: List<TorvenorTaskResponse>) = record("tasks failure $taskResponseList")
    override fun onTorvenorEventTracker(eventTracker: JSONObject) = record("tasks event $eventTracker")
}
