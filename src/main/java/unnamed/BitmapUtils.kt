package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.IOException

object BitmapUtils {
    /**
     * Decodes [file] upright (the camera stores the turn in EXIF), scaled down by powers of two to
     * at most 2048 px on the long side; the crop fractions do not depend on the scale.
     */
    fun decodeFile(file: File): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 2048) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IOException("Foto konnte nicht gelesen werden.")
        val degrees = ExifInterface(file).rotationDegrees
        if (degrees == 0) return bitmap
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true).also { if (it != bitmap) bitmap.recycle() }
    }

    /**
     * A new gray copy of [src] (by its brightest channel) stretched so that the 5th to 95th
     * percentile spans black to white; [invert] turns light digits on a dark display dark on light.
     */
    fun enhance(src: Bitmap, invert: Boolean): Bitmap {
        val width = src.width
        val height = src.height
        val pixels = IntArray(width * height).also { src.getPixels(it, 0, width, 0, 0, width, height) }
        val gray = IntArray(pixels.size) { maxOf(Color.red(pixels[it]), Color.green(pixels[it]), Color.blue(pixels[it])) }
        val sorted = gray.sortedArray()
        val low = sorted[sorted.size * 5 / 100]
        val range = maxOf(sorted[sorted.size * 95 / 100] - low, 1)
        for (i in gray.indices) {
            val level = ((gray[i] - low) * 255 / range).coerceIn(0, 255)
            pixels[i] = if (invert) Color.rgb(255 - level, 255 - level, 255 - level) else Color.rgb(level, level, level)
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
