/*
 * Decodes an image file, crops it to the fractional box in the OCR profile, and runs ML Kit Latin
 * text recognition on the crop and two enhanced copies. Number-like tokens from every recognized
 * line become up to eight labelled candidates, longest first. For "segment" profiles, a
 * seven-segment reader may add one more candidate at the front. The result holds the crop, the
 * candidates and the distinct raw lines. The crop stays alive for the caller, while the full
 * bitmap and the enhanced copies are recycled after use.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import de.cydanor.app.data.OcrProfile
import kotlinx.coroutines.tasks.await
import java.io.File
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min

class OcrScanTask(private val imageFile: File, private val ocrProfile: OcrProfile) {

    suspend fun scan(): OcrResult {
        val fullBitmap = BitmapUtils.decodeFile(imageFile)
        // Left and top stay at most 0.9, and right and bottom at least 0.05 past them, so the box
        // is never empty; left 0.95 with right 0.5 becomes 0.9 and 0.95.
        val left = ocrProfile.left.coerceIn(0f, 0.9f)
        val top = ocrProfile.top.coerceIn(0f, 0.9f)
        val right = ocrProfile.right.coerceIn(left + 0.05f, 1f)
        val bottom = ocrProfile.bottom.coerceIn(top + 0.05f, 1f)

        // Pixels come from truncation, with size floored at 1; width 1000 with left 0.1 and right
        // 0.35 gives x 100 and width 250.
        val x = (left * fullBitmap.width).toInt()
        val y = (top * fullBitmap.height).toInt()
        val width = (((right * fullBitmap.width).toInt()) - x).coerceAtLeast(1)
        val height = (((bottom * fullBitmap.height).toInt()) - y).coerceAtLeast(1)
        
        val croppedBitmap = Bitmap.createBitmap(
            fullBitmap,
            x,
            y,
            width.coerceAtMost(fullBitmap.width - x),
            height.coerceAtMost(fullBitmap.height - y)
        )
        // createBitmap can return the source itself when the rectangle covers the whole image, so
        // the full bitmap is recycled only when a separate crop exists.
        if (fullBitmap != croppedBitmap) fullBitmap.recycle()

        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

        // Run text recognition on the crop itself and on two enhanced variants of it.
        val rawLines = mutableListOf<String>()
        try {
            // Lines from all three passes are appended in order, so repeats are expected and
            // removed later.
            for (index in 0 until 3) {
                val variant = when (index) {
                    0 -> croppedBitmap
                    1 -> BitmapUtils.enhance(croppedBitmap, false)
                    else -> BitmapUtils.enhance(croppedBitmap, true)
                }
                try {
                    // A failed recognition propagates out of await, and the finally blocks still
                    // recycle the variant and close the recognizer.
                    val result = recognizer.process(InputImage.fromBitmap(variant, 0)).await()
                    result.textBlocks.flatMap { block -> synchronized(block) { block.lines } }.forEach { line ->
                        rawLines += (line.text as String?).orEmpty()
                    }
                } finally {
                    // The crop itself is never recycled here because it is returned in the result.
                    if (variant != croppedBitmap) variant.recycle()
                }
            }
        } finally {
            recognizer.close()
        }
        // A line with bonus or record keywords (case-insensitive) gives its numbers the cautionary
        // label, and any other line gets the generic check label.
        val candidates = rawLines.flatMap { line ->
            val label = if (Pattern.compile("(?i)bonus|jackpot|high.?score|replay|credit|ball|grand champion").matcher(line).find()) "Möglicherweise Bonus-, Rekord- oder Zwischenanzeige" else "Erkennung prüfen – keine automatische Freigabe"
            // Digit groups may be joined by dot, comma, space or no-break space but must not touch
            // letters or digits; "SCORE 1.234.567" yields "1.234.567", while "A12" yields nothing.
            Regex("(?<![A-Za-z0-9])[0-9]+(?:[., \\u00a0][0-9]+)*(?![A-Za-z0-9])").findAll(line)
                .map { match -> Candidate(0, match.value, label) }
                .distinctBy { candidate -> candidate.value }
                .toList()
        }

        // The first occurrence and its label win for each value; the sort is stable, so numbers
        // with equal digit counts keep their order.
        val deduped = candidates.distinctBy { candidate -> candidate.value }
            .sortedByDescending { candidate -> candidate.value.count { characterValue -> characterValue.isDigit() }.toLong() }
            .take(8)
            .toMutableList()
        if (ocrProfile.type == "segment") {
            segmentText(croppedBitmap)?.let { segmentScore ->
                if (deduped.none { candidate -> candidate.value == segmentScore }) {
                    deduped.add(0, Candidate(1, segmentScore, "Experimentelle Segmenterkennung – jede Ziffer prüfen"))
                }
            }
        }

        val raw = rawLines.distinct().joinToString("\n")
        return OcrResult(croppedBitmap, deduped, raw)

    }

    /**
     * Experimental seven-segment reading: thresholds the image, splits it into glyphs by lit
     * columns and samples the seven segment positions of each glyph. Returns null if a glyph
     * matches no known pattern or the text is shorter than 2 or longer than 30 characters.
     */
    private fun segmentText(bitmap: Bitmap): String? {
        val width = bitmap.width
        val height = bitmap.height
        if (width < 30 || height < 20) return null
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val luminance = pixels.map { pixel ->
            maxOf(Color.red(pixel), Color.green(pixel), Color.blue(pixel))
        }.sorted()
        // Thresholds sit between the 20th and 95th percentiles of per-pixel brightest channel; low
        // 40 and high 240 give 40 + 200 × 0.55 = 150.
        val low = luminance[luminance.size / 5]
        val high = luminance[(luminance.size * 95 / 100).coerceAtMost(luminance.size - 1)]
        
        val threshold = (low + (high - low) * 0.55).toInt()
        val on = BooleanArray(pixels.size) { index ->
            val luma = maxOf(Color.red(pixels[index]), Color.green(pixels[index]), Color.blue(pixels[index]))
            luma > threshold
        }
        // For height 100, a column needs at least 10 lit pixels to count.
        val columns = BooleanArray(width) { x -> (0 until height).count { y -> on[y * width + x] } > height * 0.09 }
        val digits = mutableListOf<IntRange>()
        var startX = -1
        // Going one past the last column closes a run that touches the right edge, and runs under
        // 2 columns wide are dropped as noise.
        for (x in 0..width) {
            val active = x < width && columns[x]
            if (active && startX < 0) startX = x
            if ((!active || x == width) && startX >= 0) {
                if (x - startX >= 2) digits += startX until x
                startX = -1
            }
        }
        val result = StringBuilder()
        for (digitRange in digits) {
            val rows = (0 until height).filter { y -> digitRange.any { x -> on[y * width + x] } }
            if (rows.isEmpty()) continue
            val top = rows.first(); val bottom = rows.last(); val glyphHeight = bottom - top + 1
            val left = digitRange.first; val right = digitRange.last; val glyphWidth = right - left + 1
            // Glyphs shorter than 35% of the image are skipped, and those narrower than 18% of
            // their height are read as '1' without sampling.
            if (glyphHeight < height * 0.35) continue
            if (glyphWidth < glyphHeight * 0.18) { result.append('1'); continue }
            // Samples a box around a fractional point, 9% of the glyph width and 4.5% of its
            // height in radius (at least 1 px), and counts the segment lit when over 35% of the
            // box is on.
            fun seg(px: Double, py: Double): Boolean {
                val cx = left + (glyphWidth * px).toInt(); val cy = top + (glyphHeight * py).toInt()
                val rx = (glyphWidth * 0.09).toInt().coerceAtLeast(1); val ry = (glyphHeight * 0.045).toInt().coerceAtLeast(1)
                var lit = 0; var seen = 0
                for (y in max(0, cy - ry)..min(height - 1, cy + ry)) for (x in max(0, cx - rx)..min(width - 1, cx + rx)) {
                    seen++; if (on[y * width + x]) lit++
                }
                return lit > seen * 0.35
            }
            // Bits 6 to 0 are top, upper right, lower right, bottom, lower left, upper left and
            // middle; everything lit except the middle gives 126.
            val bits = (if (seg(.5,.08)) 1 else 0) shl 6 or ((if (seg(.88,.26)) 1 else 0) shl 5) or ((if (seg(.88,.74)) 1 else 0) shl 4) or ((if (seg(.5,.92)) 1 else 0) shl 3) or ((if (seg(.12,.74)) 1 else 0) shl 2) or ((if (seg(.12,.26)) 1 else 0) shl 1) or (if (seg(.5,.5)) 1 else 0)
            // A single unknown pattern discards the whole reading.
            result.append(SegmentDigits.patterns[bits] ?: return null)
        }
        return result.length.takeIf { it in 2..30 }?.let { DigitPatterns.normalize(result.toString()) }
    }
}
