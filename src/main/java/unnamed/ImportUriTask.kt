package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import de.cydanor.app.data.Play
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

class ImportUriTask(
    private val targetDirectory: File,
    private val context: Context,
    private val sourceUri: Uri,
    private val settings: AccountSession,
    private val play: Play,
    private val statusState: MutableState<Boolean>,
    private val progressState: MutableState<ImportProgress?>,
    private val sizeState: MutableState<Long>,
    private val nameState: MutableState<String?>,
    private val typeState: MutableState<String?>,
    private val durationState: MutableState<String?>,
    private val thumbnailState: MutableState<ByteArray?>,
    private val errorMessageState: MutableState<String?>,
    private val resultState: MutableState<ImportDraftResult?>,
) {
    suspend fun run() {
        // The random UUID in the name keeps imports running at the same time in one directory from
        // writing to the same temporary file.
        val tempTarget = File(targetDirectory, "import-${UUID.randomUUID()}")
        try {
            // The copy runs on the IO dispatcher; the draft step below resumes on the caller's
            // context.
            withContext(Dispatchers.IO) {
                ImportCopyBlock(context, sourceUri, tempTarget)
            }
            captureAndSaveDraft(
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
        } catch (error: Exception) {
            // Report the failure, clear the status flag and drop the partial copy
            errorMessageState.value = error.message
            setFlag(statusState, false)
            // The temp file is deleted after a failure in either the copy or the draft step; on
            // success this task leaves it in place.
            tempTarget.delete()
        }
    }
}
