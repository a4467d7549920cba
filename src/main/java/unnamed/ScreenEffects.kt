package unnamed

import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import de.cydanor.app.data.Score
import java.io.File
import java.time.YearMonth
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.Composer as RuntimeComposer

/*
 * The screens' effects (LaunchedEffect bodies: suspend lambdas in the Function2 form the runtime
 * starts with a CoroutineScope and a Continuation), the trend chart's drawing, the activity's
 * content root, and two small value types.
 */

/** Starts [body] as the effect's coroutine. */
@Suppress("UNCHECKED_CAST")
private fun start(body: suspend CoroutineScope.() -> Unit, scope: Any?, continuation: Any?): Any? =
    body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)

/** The calendar's effect (tag 10): loads the evenings of the shown month. */
class LoadLambda(
    private val vm: SessionViewModel,
    private val month: rw1<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val tag: Byte,
) : r11 {
    override fun invoke(p1: Any?, p2: Any?): Any? = start({ loadSessionsForMonth(vm, month.value as YearMonth) }, p1, p2)
}

/** GroupScreen's effect on the signed-in user (tag 6): a notice opened for one account closes when the account changes. */
class ErrorLambda(
    private val notice: rw1<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val tag: Byte,
) : r11 {
    override fun invoke(p1: Any?, p2: Any?): Any? = start({ notice.value = null }, p1, p2)
}

/**
 * GroupScreen's effect on the signed-in user and the lifecycle owner (tag 6): while the screen is
 * started, the start-up loader shows the cached data of a signed-in account and then loads it anew.
 */
class GroupIdLambda(
    private val owner: hl1,
    private val vm: SessionViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val tag: Byte,
) : r11 {
    override fun invoke(p1: Any?, p2: Any?): Any? = start({
        owner.real.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            if (vm.repository.owner() != 0L) with(CachedGroupLoader(vm)) { load() }
        }
    }, p1, p2)
}

/**
 * Effects with a score or a message; tag picks the body. 8 loads a score's photo into a file
 * (imageUri) and a picture (preview); 9 shows the state's message or error in the snackbar and then
 * clears both.
 */
class ScoreLambda private constructor(
    private val tag: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : r11 {
    constructor(vm: SessionViewModel, score: Score, imageUri: rw1<Any?>, preview: rw1<Any?>, continuation: Continuation<*>?, tag: Byte) :
        this(tag, vm, score, imageUri, preview)

    constructor(uiState: rw1<Any?>, host: wz2, vm: SessionViewModel, continuation: Continuation<*>?, tag: Byte) :
        this(tag, uiState, host, vm, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = if (tag.toInt() == 8) {
        start({ loadPhoto(first as SessionViewModel, second as Score, third as rw1<Any?>, fourth as rw1<Any?>) }, p1, p2)
    } else {
        start({ showMessage(first as rw1<Any?>, second as wz2, third as SessionViewModel) }, p1, p2)
    }

    private suspend fun loadPhoto(vm: SessionViewModel, score: Score, imageUri: rw1<Any?>, preview: rw1<Any?>) {
        if (!score.hasPhoto) return
        try {
            val file = File(vm.repository.context.cacheDir, "photos/${score.id}.jpg")
            val picture = withContext(Dispatchers.IO) {
                if (!file.exists()) vm.repository.photo(score.id).let { bytes -> file.parentFile?.mkdirs(); file.writeBytes(bytes) }
                runCatching { BitmapUtils.decodeFile(file) }.getOrNull()
            }
            imageUri.value = Uri.fromFile(file)
            preview.value = picture
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Exception) {
            vm.showMessage(failure.businessMessage())
        }
    }

    private suspend fun showMessage(uiState: rw1<Any?>, host: wz2, vm: SessionViewModel) {
        val state = uiState.value as TransferState
        val text = state.message ?: state.error ?: return
        host.real.showSnackbar(text)
        vm.clearMessages()
    }
}

/** The trend chart's drawing (tag 2): a line through the values, which run 0..1 from the bottom up. */
class FloatLambda(private val values: List<*>, private val tag: Byte) : d11 {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as en0
        val step = scope.size.width / (values.size - 1)
        val points = values.mapIndexed { index, value -> Offset(index * step, scope.size.height * (1f - value as Float)) }
        points.zipWithNext { from, to -> scope.drawLine(AppColors.highlight, from, to, strokeWidth = scope.z(2f)) }
        return Unit
    }
}

/** What activity-compose's setContent holds (ComposableLambdaImpl(key, tracked, block)); the block sees the composer facade. */
class PaintStyle(key: Int, tracked: Boolean, block: Any) : (RuntimeComposer, Int) -> Unit {
    private val content = composableLambdaInstance(key, tracked, AppBlock.of(block))

    override fun invoke(composer: RuntimeComposer, changed: Int) {
        content.invoke(composer, changed)
    }
}

/** The notice the notice dialog shows while the holder has one. */
class Notice

/** One figure with its caption (ScreenContentLambda case 1). */
class StageBuilder(@JvmField val value: String, @JvmField val label: String)
