package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.mlkit.common.sdkinternal.MlKitContext
import de.cydanor.app.CydanorApp
import de.cydanor.app.data.Evening
import de.cydanor.app.data.OcrProfile
import de.cydanor.app.data.Play
import de.cydanor.app.data.Round
import de.cydanor.app.data.Snapshot
import de.cydanor.app.data.TokenStore
import de.cydanor.app.data.User
import java.io.File
import java.io.FileInputStream
import java.time.Duration
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The capture screen's jobs, through ScoreCaptureScreen in an activity, its semantics driven. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScoreCaptureScreenTest {
    private val app = RuntimeEnvironment.getApplication() as CydanorApp
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val play = Play(11, 7, "Ada", 1, "active", null)
    private var closed = false

    private fun open(profile: OcrProfile?, organizer: Boolean = false): SessionViewModel {
        System.setProperty("cydanor.baseUrl", "http://127.0.0.1:9/")
        // What the manifest's MlKitInitProvider does at start on Android; Robolectric starts no providers.
        MlKitContext.initializeIfNeeded(app)
        app.component.value.tokens.save(TokenStore.Session("a", "r", User(7, "Ada")))
        val vm = SessionViewModel(app)
        val round = Round(5, 3, "Medieval Madness", 1, "active", profile, listOf(play), emptyList())
        vm.mutableUiState.update { it.copy(snapshot = Snapshot(Evening(2, 1, "Liga", "rounds", "active", 1, "2024-05-01T18:00:00Z"), listOf(round), emptyList())) }
        show(vm, round, organizer)
        return vm
    }

    private fun show(vm: SessionViewModel, round: Round, organizer: Boolean) {
        activity.setContent { ScoreCaptureScreen(vm, play, round, organizer) { closed = true } }
        settle()
    }

    private fun settle(until: () -> Boolean = { true }) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (until()) return
            Thread.sleep(10)
        }
        throw AssertionError("screen did not settle: " + nodes().map { it.text() })
    }

    private fun nodes(): List<SemanticsNode> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return (content.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString()
    private fun field() = nodes().single { SemanticsActions.SetText in it.config }

    private fun node(text: String) = nodes().single { it.text() == text }
    private fun has(text: String) = nodes().any { it.text() == text }
    private fun click(text: String) { node(text).config[SemanticsActions.OnClick].action!!(); settle() }
    private fun enabled(text: String) = SemanticsProperties.Disabled !in node(text).config
    private fun type(value: String) {
        field().config[SemanticsActions.SetText].action!!(AnnotatedString(value)); settle()
    }
    private fun confirm() { nodes().last { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!(); settle() }

    /** Picks [image] in the gallery the screen opens. */
    private fun pick(image: File) {
        click("Foto aus Galerie w\u00e4hlen")
        val request = shadowOf(activity).nextStartedActivityForResult
        val uri = Uri.parse("content://gallery/score.png")
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(image) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun png(name: String, width: Int, height: Int, draw: Canvas.() -> Unit) = File(app.cacheDir, name).also { file ->
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE) }.draw()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun galleryPhotoIsStoredRecognizedRestoredAndSentWithTheScore() {
        // The round's profile reads the lower half of the photo only.
        val profile = OcrProfile("lcd", 0.05f, 0.5f, 0.95f, 0.95f)
        val photo = png("score.png", 600, 400) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 80f }
            drawText("999", 60f, 120f, paint)
            drawText("12.345.670", 60f, 320f, paint)
        }
        val vm = open(profile)
        pick(photo)
        settle { has("12.345.670") }
        assertFalse(has("999"))
        val repository = app.component.value
        val draft = runBlocking { repository.dao.draft(7, 11) }!!
        assertTrue(File(draft.path).exists() && draft.path.startsWith(File(app.filesDir, "captures/7").path))

        // Opened again for the same play, the screen restores the photo and recognizes it again.
        show(vm, vm.uiState.value.snapshot!!.rounds[0], false)
        settle { has("12.345.670") }
        assertTrue(nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Erkannter Bildausschnitt") })
        type("1")
        click("12.345.670")
        confirm()
        click("Score senden")
        settle { runBlocking { repository.dao.pending(7) }.isNotEmpty() }
        val queued = runBlocking { repository.dao.pending(7) }.single()
        assertEquals(listOf("12345670", draft.path), listOf(queued.value, queued.photoPath))
    }

    @Test
    fun sevenSegmentDisplayIsReadBySegments() {
        // 3, 4, 0, 5 lit white on black: segments of 40 x 70 px cells, bars 10 px wide.
        val bars = mapOf('a' to Rect(10, 0, 30, 10), 'b' to Rect(30, 10, 40, 35), 'c' to Rect(30, 35, 40, 60),
            'd' to Rect(10, 60, 30, 70), 'e' to Rect(0, 35, 10, 60), 'f' to Rect(0, 10, 10, 35), 'g' to Rect(10, 30, 30, 40))
        val photo = png("segments.png", 360, 90) {
            drawColor(Color.BLACK)
            listOf("abcdg", "bcfg", "abcdef", "acdfg").forEachIndexed { i, lit ->
                for (bar in lit) drawRect(Rect(bars[bar]).apply { offset(40 + i * 80, 10) }, Paint().apply { color = Color.WHITE })
            }
        }
        open(OcrProfile("segment", 0f, 0f, 1f, 1f))
        pick(photo)
        settle { nodes().any { it.text() == "3405" } }
        assertEquals("3405", field().config[SemanticsProperties.EditableText].text)
    }

    @Test
    fun manualEntryNeedsANumberAndTheFinalScoreConfirmation() {
        open(null)
        assertTrue(has("Manuelle Eingabe ohne Foto ist m\u00f6glich."))
        assertFalse(enabled("Score senden"))
        type("12a")
        confirm()
        assertFalse(enabled("Score senden"))
        type("")
        assertFalse(enabled("Score senden"))
        type("1.234.567")
        confirm()
        assertFalse(enabled("Score senden"))
        confirm()
        assertTrue(enabled("Score senden"))
        click("Score senden")
        assertTrue(closed)
        val repository = app.component.value
        settle { runBlocking { repository.dao.pending(7) }.isNotEmpty() }
        val queued = runBlocking { repository.dao.pending(7) }.single()
        assertEquals(listOf("1234567", "manual", null), listOf(queued.value, queued.source, queued.photoPath))
    }
}
