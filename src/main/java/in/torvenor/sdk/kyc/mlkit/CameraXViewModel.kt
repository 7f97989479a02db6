package `in`.torvenor.sdk.kyc.mlkit

import android.app.Application
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Hands the camera screens the process camera provider. */
class CameraXViewModel(application: Application) : AndroidViewModel(application) {

    val processCameraProvider: LiveData<ProcessCameraProvider> by lazy {
        MutableLiveData(ProcessCameraProvider.getInstance(getApplication()))
    }
}
