package `in`.torvenor.sdk.kyc.mlkit

import android.app.Application
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Hands the camera screens the process camera provider. */
class CameraXViewModel(application: Application) : AndroidViewModel(application) {

    val processCameraProvider: LiveData<ProcessCameraProvider> by lazy {
        MutableLiveData<ProcessCameraProvider>().also { data ->
            val future = ProcessCameraProvider.getInstance(getApplication())
            future.addListener({ data.value = future.get() }, ContextCompat.getMainExecutor(getApplication()))
        }
    }
}
