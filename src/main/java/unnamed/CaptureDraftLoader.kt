/*
 * Restores a saved capture for the current play. It first applies any cached OCR profile for the
 * round's machine. Then, if the owner has a draft for this play whose image file still exists, it
 * puts that file and its capture time into the shared states and calls runOcr on it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import de.cydanor.app.data.OcrProfile
import de.cydanor.app.data.Play
import de.cydanor.app.data.Round
import java.io.File

class CaptureDraftLoader(
    private val session: SessionViewModel,
    private val round: Round,
    private val play: Play,
    private val profileState: MutableState<OcrProfile>,
    private val fileState: MutableState<File?>,
    private val capturedAtState: MutableState<String>,
    private val captureState: MutableState<Boolean>,
    private val uploadState: MutableState<String?>,
    private val resultState: MutableState<OcrScanResult?>,
    private val errorState: MutableState<String>,
    private val progressState: MutableState<String>
) {
    suspend fun load() {
        // If there is no cached entry, the profile state keeps its current value.
        session.repository.cached("ocr-local-${round.machineId}")?.let { cached ->
            profileState.value = session.repository.net.gson.fromJson(cached.json, OcrProfile::class.java)
        }
        // The draft is looked up by both the repository owner and the play id, so another owner's
        // draft is never restored.
        val draft = session.repository.dao.draft(session.repository.owner(), play.id)
        // If the file behind a draft has been deleted, the draft is skipped and the file, time and
        // result states stay unchanged.
        if (draft != null && File(draft.path).exists()) {
            fileState.value = File(draft.path)
            capturedAtState.value = draft.capturedAt
            // The cached profile was applied above, so profileState already holds it when runOcr
            // receives it here.
            runOcr(
                captureState,
                uploadState,
                profileState,
                resultState,
                errorState,
                progressState,
                File(draft.path)
            )
        }
    }
}
