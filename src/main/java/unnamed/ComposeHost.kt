package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

/** The activity's Compose root view (ComposeView itself is final). */
class ComposeHost(context: Context) : AbstractComposeView(context) {
    private val content = mutableStateOf<Function2<Composer, Int, Unit>?>(null)

    override var shouldCreateCompositionOnAttachedToWindow = false
        private set

    /** Shows [content]; it is composed once the view is attached. */
    fun setContent(content: Function2<Composer, Int, Unit>) {
        shouldCreateCompositionOnAttachedToWindow = true
        this.content.value = content
        if (isAttachedToWindow) createComposition()
    }

    @Composable
    override fun Content() {
        content.value?.invoke(currentComposer, 0)
    }
}
