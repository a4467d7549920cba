/*
 * Imports a piece of content named by a URI into the app. ImportUriTask.run copies the content on
 * the IO dispatcher into a temporary file with a unique name, then passes that file, with the
 * play, the session settings and every UI state holder, to storeCapture. If the copy or the store
 * step throws, the message goes into the error state and the status flag is cleared. On
 * cancellation the temporary file is deleted and the cancellation is rethrown.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import de.cydanor.app.data.OcrProfile
import de.cydanor.app.data.Play
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

class ImportUriTask(
    private val targetDirectory: File,
    private val context: Context,
    private val sourceUri: Uri,
    private val settings: SessionViewModel,
    private val play: Play,
    private val statusState: MutableState<Boolean>,
    private val progressState: MutableState<File?>,
    private val sizeState: MutableState<String>,
    private val nameState: MutableState<Boolean>,
    private val typeState: MutableState<OcrScanResult?>,
    private val durationState: MutableState<String>,
    private val thumbnailState: MutableState<String>,
    private val errorMessageState: MutableState<String?>,
    private val resultState: MutableState<OcrProfile>,
) {
    suspend fun run() {
        // The random UUID keeps imports that share targetDirectory from writing to the same file.
        val tempTarget = File(targetDirectory, "import-${UUID.randomUUID()}")
        // CancellationException is itself an Exception, so it has to be caught first, or a
        // cancellation would be reported as an error and swallowed.
        try {
            // withContext suspends until the copy is done, so storeCapture only sees a complete
            // file.
            withContext(Dispatchers.IO) {
                ImportCopyBlock(context, sourceUri, tempTarget)
            }
            // Exceptions thrown here reach the same handlers below.
            storeCapture(
                targetDirectory,
                settings,
                play,
                statusState,
                progressState,
                sizeState,
                nameState,
                typeState,
                durationState,
                thumbnailState,
                errorMessageState,
                resultState,
                tempTarget,
            )
        } catch (error: CancellationException) {
            // A cancelled import drops the partial copy and passes the cancellation on; it is
            // not reported as a failure.
            tempTarget.delete()
            throw error
        } catch (error: Exception) {
            // Report the failure, clear the status flag and drop the partial copy
            errorMessageState.value = error.message
            setFlag(statusState, false)
            tempTarget.delete()
        }
    }
}

/** Copies the picked content into [source], the file storeCapture then takes the photo from. */
private fun ImportCopyBlock(context: Context, uri: Uri, source: File) {
    // When the resolver returns no stream, nothing is written. use closes both streams even if the
    // copy throws.
    context.contentResolver.openInputStream(uri)?.use { input ->
        source.outputStream().use { output -> input.copyTo(output) }
    }
}

private fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
