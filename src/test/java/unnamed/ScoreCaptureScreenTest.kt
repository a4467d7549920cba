/*
 * Shows ScoreCaptureScreen inside a bare ComponentActivity for a view model set to a one-round
 * evening. It drives the screen only through Compose semantics: nodes reads the merged semantics
 * tree, and click, type and confirm call node actions, then settle. Each test builds its server
 * state with open and feeds a photo through pick or StandInCamera. It then checks what recognition
 * puts on screen and what the play holds once the score is sent. settle alternates looper time
 * with real sleeps, so work off the main thread can finish before each check.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.camera.view.PreviewView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import androidx.work.impl.WorkManagerImpl
import com.google.mlkit.common.sdkinternal.MlKitContext
import de.cydanor.app.CydanorApp
import de.cydanor.app.data.OcrProfile
import java.io.File
import java.io.FileInputStream
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import stubs.StandInCamera
import stubs.StubServer

/** The capture screen's jobs, through ScoreCaptureScreen in an activity, its semantics driven. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScoreCaptureScreenTest {
    /**
     * The stub's address is published as a system property as soon as the test instance exists.
     */
    private val server = StubServer().also { System.setProperty("cydanor.baseUrl", it.baseUrl) }
    // Robolectric keeps statics between tests: each test gets a WorkManager of its own application.
    private val app = (RuntimeEnvironment.getApplication() as CydanorApp)
        .also { WorkManagerImpl.setDelegate(WorkManagerImpl(it, it.workManagerConfiguration)) }
    /**
     * Replaced by every show, so each semantics helper reads the screen shown last.
     */
    private lateinit var activity: ComponentActivity
    /**
     * Set by the screen's close callback; sending a score is expected to set it.
     */
    private var closed = false

    @After
    fun stop() = server.stop()

    /** Ada's evening on the server, one round on a machine with [profile], shown in the capture screen. */
    private fun open(profile: OcrProfile?, organizer: Boolean = false): SessionViewModel = runBlocking {
        // What the manifest's MlKitInitProvider does at start on Android; Robolectric starts no providers.
        MlKitContext.initializeIfNeeded(app)
        // Signs up, creates a group, a machine with the given profile (null allowed) and a
        // single-mode evening scored 10,7,5, queues the account in one round, then points a new
        // view model at group and evening.
        val repository = app.component.value
        val net = repository.net
        repository.login(true, "Ada", "ada@example.org", "correct horse battery")
        val group = repository.command("POST", "groups", net.json("name" to "Liga")).getAsJsonObject("group")["id"].asLong
        val machine = repository.command("POST", "groups/$group/machines", net.json("name" to "Medieval Madness", "ocr_profile" to profile))
        val evening = repository.command("POST", "groups/$group/sessions", net.json("name" to "Abend", "mode" to "single", "scoring" to "10,7,5"))
        // The version from the evening's creation answer is still current, since nothing changed
        // the evening in between.
        repository.command("POST", "sessions/${evening["id"]}/rounds", net.json("machine_id" to machine["id"].asLong,
            "user_ids" to listOf(repository.owner()), "expected_version" to evening["version"].asLong))
        SessionViewModel(app).also { vm ->
            vm.selectGroup(group, false)
            vm.selectEvening(evening["id"].asLong)
            show(vm, organizer)
        }
    }

    /**
     * The first round of the current snapshot; it throws when no snapshot is loaded.
     */
    private fun SessionViewModel.round() = uiState.value.snapshot!!.rounds[0]

    /** Opens the screen in a new activity, as the app does each time it is shown. */
    private fun show(vm: SessionViewModel, organizer: Boolean) {
        // The round is read once here, so the screen gets the plays as they are now.
        val round = vm.round()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ScoreCaptureScreen(vm, round.plays[0], round, organizer) { closed = true } }
        settle()
    }

    private fun settle(until: () -> Boolean = { true }) {
        // At most 300 steps of 20 ms looper time, six seconds in all, with 10 ms of real sleep
        // between them; the condition is checked after each step.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (until()) return
            Thread.sleep(10)
        }
        // The failure lists every node's text to show where the screen stopped.
        throw AssertionError("screen did not settle: " + nodes().map { it.text() })
    }

    private fun nodes(): List<SemanticsNode> {
        // The content view holds the Compose host, whose first child is the view root that owns
        // the semantics.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // With merging on, a button's inner text belongs to the button node, so text lookups find
        // clickable nodes.
        return (content.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
    }

    /**
     * Joins a node's texts with ", "; a node without text gives an empty string.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString()
    /**
     * The screen must show exactly one editable field, or single throws.
     */
    private fun field() = nodes().single { SemanticsActions.SetText in it.config }

    /**
     * Exact match on the merged text; two nodes with the same text make it throw.
     */
    private fun node(text: String) = nodes().single { it.text() == text }
    private fun has(text: String) = nodes().any { it.text() == text }
    private fun click(text: String) { node(text).config[SemanticsActions.OnClick].action!!(); settle() }
    /**
     * A node counts as enabled while it lacks the Disabled property.
     */
    private fun enabled(text: String) = SemanticsProperties.Disabled !in node(text).config
    private fun type(value: String) {
        field().config[SemanticsActions.SetText].action!!(AnnotatedString(value)); settle()
    }
    /**
     * The last toggleable node is the final-score checkbox; each call flips it.
     */
    private fun confirm() { nodes().last { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!(); settle() }

    /** Picks [image] in the gallery the screen opens. */
    private fun pick(image: File) {
        click("Foto aus Galerie w\u00e4hlen")
        // The gallery request is the last intent started for a result; the answer carries a
        // content URI whose stream the shadow resolver serves from the file.
        val request = shadowOf(activity).nextStartedActivityForResult
        val uri = Uri.parse("content://gallery/score.png")
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(image) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /**
     * Draws on a white canvas of the given size and saves it as a PNG in the cache directory.
     */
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
            // "999" sits at baseline 120, above y 200 and outside the crop; the score's baseline
            // of 320 lies inside it.
            drawText("999", 60f, 120f, paint)
            drawText("12.345.670", 60f, 320f, paint)
        }
        val vm = open(profile)
        pick(photo)
        settle { has("12.345.670") }
        assertFalse(has("999"))
        val repository = app.component.value
        // The picked photo is kept as the play's draft, under the account's own captures folder.
        val draft = runBlocking { repository.dao.draft(repository.owner(), vm.round().plays[0].id) }!!
        assertTrue(File(draft.path).exists() && draft.path.startsWith(File(app.filesDir, "captures/${repository.owner()}").path))

        // Opened again for the same play, the screen restores the photo and recognizes it again.
        show(vm, false)
        settle { has("12.345.670") }
        // The part of the photo recognition read is shown as an image with this description.
        assertTrue(nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Erkannter Bildausschnitt") })
        // Typed text is replaced when the recognized choice is tapped: the sent value is 12345670,
        // not 1.
        type("1")
        click("12.345.670")
        confirm()
        click("Score senden")
        assertTrue(closed)
        settle { vm.round().plays[0].score != null }
        val score = vm.round().plays[0].score!!
        assertEquals("12345670" to true, score.value to score.hasPhoto)
        // Sending removes the draft file.
        assertFalse(File(draft.path).exists())
    }

    @Test
    fun cameraPreviewFillsItsBoxAndThePhotoTakenIsRecognized() {
        // The permission is granted before the screen opens, so the preview can start without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        StandInCamera.image = png("display.png", 600, 200) {
            drawText("12.345.670", 40f, 130f, Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 80f })
        }
        // A full-frame crop, so the whole image is read.
        open(OcrProfile("lcd", 0f, 0f, 1f, 1f))
        // In the scrolling column the preview takes its height from its 3:4 box.
        val views = generateSequence(listOf<View>(activity.window.decorView)) { level ->
            level.flatMap { (it as? ViewGroup)?.children.orEmpty() }.ifEmpty { null }
        }
        // The view tree is walked level by level until a level has no children; exactly one
        // PreviewView must be taller than it is wide.
        assertTrue(views.flatten().filterIsInstance<PreviewView>().single().run { height > width })
        // Taking the photo passes the image set on StandInCamera to recognition.
        click("Foto aufnehmen")
        settle { has("12.345.670") }
    }

    @Test
    fun sevenSegmentDisplayIsReadBySegments() {
        // 3, 4, 0, 5 lit white on black: segments of 40 x 70 px cells, bars 10 px wide.
        val bars = mapOf('a' to Rect(10, 0, 30, 10), 'b' to Rect(30, 10, 40, 35), 'c' to Rect(30, 35, 40, 60),
            'd' to Rect(10, 60, 30, 70), 'e' to Rect(0, 35, 10, 60), 'f' to Rect(0, 10, 10, 35), 'g' to Rect(10, 30, 30, 40))
        // Each digit's cell is shifted 40 + i × 80 across and 10 down, so cells start at x 40,
        // 120, 200 and 280, all inside 360 × 90.
        val photo = png("segments.png", 360, 90) {
            // Black covers the white background, so lit bars are white on black.
            drawColor(Color.BLACK)
            // The letters follow the usual seven-segment names: a top, b and c right, d bottom, e
            // and f left, g middle.
            listOf("abcdg", "bcfg", "abcdef", "acdfg").forEachIndexed { i, lit ->
                for (bar in lit) drawRect(Rect(bars[bar]).apply { offset(40 + i * 80, 10) }, Paint().apply { color = Color.WHITE })
            }
        }
        open(OcrProfile("segment", 0f, 0f, 1f, 1f))
        pick(photo)
        settle { nodes().any { it.text() == "3405" } }
        // The read digits go into the field itself, not only into a choice on screen.
        assertEquals("3405", field().config[SemanticsProperties.EditableText].text)
    }

    @Test
    fun manualEntryNeedsANumberAndTheFinalScoreConfirmation() {
        val vm = open(null)
        // Without a crop profile the screen offers manual entry.
        assertTrue(has("Manuelle Eingabe ohne Foto ist m\u00f6glich."))
        assertFalse(enabled("Score senden"))
        // Confirmed, but not a number or empty; then a number, but not confirmed.
        type("12a")
        confirm()
        assertFalse(enabled("Score senden"))
        type("")
        assertFalse(enabled("Score senden"))
        type("1.234.567")
        // The box is still checked from the first confirm, so this one clears it and the next sets
        // it again.
        confirm()
        assertFalse(enabled("Score senden"))
        confirm()
        assertTrue(enabled("Score senden"))
        click("Score senden")
        assertTrue(closed)
        settle { vm.round().plays[0].score != null }
        val score = vm.round().plays[0].score!!
        // Dots are stripped from the sent value, and with no photo the source is manual.
        assertEquals(listOf("1234567", "manual", false), listOf(score.value, score.source, score.hasPhoto))
    }

    @Test
    fun organizerSavesTheAdjustedCropAsTheMachinesDefault() {
        val vm = open(null, organizer = true)
        click("Erkennung anpassen")
        // Chooses the segment kind in the crop editor.
        click("segment")
        // The thumbs left, right, top, bottom.
        listOf(0.2f, 0.8f, 0.1f, 0.5f).forEachIndexed { i, value ->
            nodes().filter { SemanticsActions.SetProgress in it.config }[i].config[SemanticsActions.SetProgress].action!!(value)
            // After each move the screen settles before the next slider is found by its index
            // among the SetProgress nodes: left 0.2, right 0.8, top 0.1, bottom 0.5.
            settle()
        }
        click("Als Standard speichern")
        // The saved profile lists the same values as left, top, right, bottom.
        val saved = OcrProfile("segment", 0.2f, 0.1f, 0.8f, 0.5f)
        // The machine in group detail carries the new default once the save has gone to the server
        // and come back.
        settle { vm.uiState.value.groupDetail!!.machines[0].ocrProfile == saved }
        // Shown to a non-organizer, the editor offers no way to save a default.
        show(vm, organizer = false)
        click("Erkennung anpassen")
        assertFalse(has("Als Standard speichern"))
    }
}
