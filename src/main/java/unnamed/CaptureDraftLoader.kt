package unnamed

import de.cydanor.app.data.OcrProfile
import de.cydanor.app.data.Play
import de.cydanor.app.data.Round
import java.io.File

class CaptureDraftLoader(
    private val session: SessionViewModel,
    private val round: Round,
    private val play: Play,
    private val profileState: rw1<OcrProfile?>,
    private val fileState: rw1<File?>,
    private val capturedAtState: rw1<String?>,
    private val captureState: rw1<CaptureState>,
    private val uploadState: rw1<OcrState>,
    private val resultState: rw1<OcrState>,
    private val errorState: rw1<String?>,
    private val progressState: rw1<Float?>
) {
    suspend fun load() {
        // The cached profile is applied first because the recognition below reads profileState.
        session.repository.cached("ocr-local-${round.machineId}")?.let { cached ->
            profileState.value = session.repository.net.gson.d(OcrProfile::class.java, cached.json)
        }
        // Drafts are looked up per owner and play.
        val draft = session.repository.dao.draft(session.repository.owner(), play.id)
        // A draft row can outlive its image file, so only an existing file is restored and
        // recognized. Otherwise the states stay unset.
        if (draft != null && File(draft.path).exists()) {
            fileState.value = File(draft.path)
            capturedAtState.value = draft.capturedAt
            runOcrRecognition(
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
