package unnamed

import androidx.compose.ui.graphics.Color

/** The app's colours. */
object AppColors {
    val accent = Color(0xFFE8710A)
    val highlight = Color(0xFF00897B)
    val previewBackground = Color.Black
}
