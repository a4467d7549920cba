package unnamed

import android.graphics.Bitmap
import de.cydanor.app.data.OcrProfile
import java.io.File

/** What a scan found: the cropped display area, the score suggestions and the text lines read. */
class OcrScanResult(val crop: Bitmap, val candidates: List<Candidate>, val raw: String)

typealias OcrResult = OcrScanResult

/**
 * One score suggestion. [kind] 0 comes from text recognition, 1 from the seven-segment reader;
 * [label] says how far to trust it.
 */
data class Candidate(@JvmField val kind: Int, @JvmField val value: String, @JvmField val label: String) {
    val text get() = value
}

/** Crops [file] by [profile] and reads score suggestions off it. */
suspend fun recognizeScoreImage(file: File, profile: OcrProfile): OcrScanResult = OcrScanTask(file, profile).scan()
