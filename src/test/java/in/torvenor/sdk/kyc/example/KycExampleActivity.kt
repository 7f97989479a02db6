package `in`.torvenor.sdk.kyc.example

import android.Manifest
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import `in`.torvenor.sdk.kyc.TorvenorEnvironment
import `in`.torvenor.sdk.kyc.TorvenorKycConfig
import `in`.torvenor.sdk.kyc.TorvenorNativeSession
import `in`.torvenor.sdk.kyc.TorvenorSession
import `in`.torvenor.sdk.kyc.TorvenorStateLessSession
import `in`.torvenor.sdk.kyc.TorvenorTaskResponse
import `in`.torvenor.sdk.kyc.callback.TorvenorResponseListener
import `in`.torvenor.sdk.kyc.nativeflow.TorvenorIDCardType
import `in`.torvenor.sdk.kyc.nativeflow.TorvenorTaskRequest
import `in`.torvenor.sdk.kyc.nativeflow.TorvenorTaskType
import org.json.JSONObject

/**
 * The host app's part of the KYC SDK, as an app would write it: init and a start call per session type, and
 * the callbacks the SDK makes (by reflection for the workflow and native sessions, through the listener for
 * task sessions). Each callback is printed and kept in [results]. Its screen has a button per session type; the task
 * session runs the task list of the system property kyc.tasks (see [tasks]), ID_ANALYSIS if unset. A button asks for the
 * permissions the sessions need, then starts its session.
 */
class KycExampleActivity : AppCompatActivity(), TorvenorResponseListener {

    val results = mutableListOf<String>()

    private val config = TorvenorKycConfig().apply { environment = TorvenorEnvironment.SANDBOX }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            mapOf<String, () -> Unit>("Workflow session" to { startWorkflow("DOC42", "asha@example.in", "tok1") },
                "Offline KYC session" to { startNative("demo_client", "demo_secret") },
                "Task session" to { startTasks("demo_client", "demo_secret", tasks(System.getProperty("kyc.tasks", "ID_ANALYSIS"))) },
            ).forEach { (label, start) -> addView(Button(context).apply { text = label; setOnClickListener { askThen(start) } }) }
        })
    }

    private var pending: (() -> Unit)? = null

    /** The sessions check these permissions and close if one is missing: the host asks for them first, then starts. */
    private fun askThen(start: () -> Unit) {
        pending = start
        requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), 1)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        pending?.invoke()
        pending = null
    }

    /** Task requests from e.g. "ID_ANALYSIS+PAN+faceMatch,SELFIE+faceDetection+liveness": a task type, then card types and options. */
    fun tasks(list: String) = list.split(',').map { task ->
        val options = task.trim().split('+')
        TorvenorTaskRequest().apply {
            taskType = TorvenorTaskType.valueOf(options[0])
            allowedSubTypes = ArrayList(TorvenorIDCardType.values().filter { it.name in options })
            isFaceMatch = "faceMatch" in options
            isBothSide = "bothSide" in options
            isVerify = "verify" in options
            isEnableFaceDetection = "faceDetection" in options
            isLivenessON = "liveness" in options
        }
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
