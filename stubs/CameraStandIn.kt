// Stand-in for the camera hardware, which a JVM does not have. Under Robolectric (see
// src/test/resources/robolectric.properties) CameraX's ProcessCameraProvider binds the app's use
// cases to this camera (it has a flash unit), and ImageCapture.takePicture stores the image file
// set in StandInCamera.image (system property cydanor.cameraImage) as the photo.
package stubs

import android.content.Context
import android.net.Uri
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.UseCase
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

object StandInCamera {
    @JvmStatic var image: File? = System.getProperty("cydanor.cameraImage")?.let(::File)

    val provider: ProcessCameraProvider = ProcessCameraProvider::class.java
        .getDeclaredConstructor(LifecycleCameraProviderImpl::class.java).apply { isAccessible = true }.newInstance(null)

    val camera = proxy<Camera> { name ->
        when (name) {
            "getCameraControl" -> proxy<CameraControl> { Futures.immediateFuture(null) }
            "getCameraInfo" -> proxy<CameraInfo> { call -> call == "hasFlashUnit" }
            else -> null
        }
    }

    /** An object of interface [T] that answers each call by its method name. */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T
}

@Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider\$Companion", isInAndroidSdk = false)
class StandInCameraProviderFactory {
    @Implementation
    fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(StandInCamera.provider)
}

@Implements(ProcessCameraProvider::class, isInAndroidSdk = false)
class StandInCameraProvider {
    /**
     * Empty; CameraX's unbindAll detaches every bound use case.
     */
    @Implementation
    fun unbindAll() {}

    /**
     * Ignores its arguments and hands back the same fixed camera; CameraX binds the use cases to
     * the camera the selector picks.
     */
    @Implementation
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera = StandInCamera.camera
}

@Implements(ImageCapture::class, isInAndroidSdk = false)
class StandInImageCapture {
    @Implementation
    fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        // Only file output is served; CameraX also writes to MediaStore or a stream, for which
        // file is null and this throws.
        val target = options.file!!
        executor.execute {
            val image = StandInCamera.image
            if (image == null) callback.onError(ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED, "Kein Kamerabild eingestellt", null))
            else callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(image.copyTo(target, true))))
        }
    }
}
