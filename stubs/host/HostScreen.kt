// The host's part of running the app here: on a device, Android shows MainActivity and a person
// looks, taps and types; under Robolectric this does it through the Compose semantics tree of the
// activity's windows (dialogs included): the visible texts, a tap on a text, typing into a
// labelled field, the back key, waiting, and a PNG of the screen. It also plays Android's part
// around the app: answering a permission request and the content picker, and telling which
// activities the app asked Android to start.
package stubs

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.Surface
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf

class HostScreen(val activity: Activity) {
    companion object {
        private val roots = mutableListOf<ViewRootForTest>()
        private val frame = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

        /** Call before the activity starts: every Compose window it opens is remembered. */
        fun watchWindows() {
            roots.clear()
            ViewRootForTest.onViewCreatedCallback = { synchronized(roots) { roots += it } }
        }
    }

    private fun windows() = synchronized(roots) { roots.filter { it.view.isAttachedToWindow } }

    /** The nodes of every shown window but those moved off it sideways (a closed drawer's), the topmost window last. */
    fun nodes(): List<SemanticsNode> = windows().flatMap { root ->
        root.semanticsOwner.getAllSemanticsNodes(true).filter { it.positionInWindow.x + it.size.width > 0 && it.positionInWindow.x < root.view.width }
    }

    private fun SemanticsNode.shown() = !boundsInWindow.isEmpty

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() })

    /** The texts a person sees (scrolled into view), in screen order. */
    fun texts(): List<String> = nodes().filter { it.shown() }.flatMap { it.texts() }

    /** Scrolls the list that holds [node] until the node is in view, as a person would before tapping it. */
    private fun reveal(node: SemanticsNode) {
        var list = node.parent
        while (list != null && SemanticsActions.ScrollBy !in list.config) list = list.parent
        if (list == null || node.shown()) return
        list.config[SemanticsActions.ScrollBy].action!!(0f, node.positionInWindow.y - list.boundsInWindow.center.y)
        settle()
    }

    /** 50 ms on the app's clock: its messages and a frame drawn, as on a device, so that moved layers (a drawer sliding in) are where they show. */
    private fun tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        windows().forEach { it.view.rootView.draw(Canvas(frame)) }
    }

    /** Lets the app work (its network calls included) until the screen has stayed the same for a while, or [until] holds. */
    fun settle(until: (() -> Boolean)? = null) {
        var last = emptyList<String>()
        var same = 0
        repeat(600) {
            tick()
            if (until != null) { if (until()) return } else {
                val now = texts()
                same = if (now == last) same + 1 else 0
                last = now
                if (same >= 8) return
            }
            Thread.sleep(15)
        }
        if (until != null) throw AssertionError("The screen never got there: ${texts()}")
    }

    /** Taps the control that shows [text] (the topmost one, when several do), or the one beside it, like a checkbox by its label. */
    fun tap(text: String) {
        val node = find("Nothing to tap shows \"$text\"") {
            nodes().lastOrNull { text in it.texts() && SemanticsActions.OnClick in it.config }
                ?: nodes().lastOrNull { text in it.texts() }?.let { label ->
                    label.parent?.children?.filter { SemanticsActions.OnClick in it.config }
                        ?.minByOrNull { Math.abs(it.positionInWindow.y - label.positionInWindow.y) }
                }
        }
        if (SemanticsProperties.Disabled in node.config) throw AssertionError("\"$text\" is disabled")
        reveal(node)
        node.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    /** What [lookup] finds, once the screen shows it (a person waits for a list to load). */
    private fun find(missing: String, lookup: () -> SemanticsNode?): SemanticsNode {
        var found = lookup()
        if (found == null) runCatching { settle { lookup().also { found = it } != null } }
        return found ?: throw AssertionError("$missing: ${texts()}")
    }

    /** Types [value] into the field labelled [label], replacing what it held. */
    fun type(label: String, value: String) {
        val node = find("No field is labelled \"$label\"") { nodes().lastOrNull { SemanticsActions.SetText in it.config && label in it.texts() } }
        reveal(node)
        node.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        settle()
    }

    /** Whether the control that shows [text] can be tapped now. */
    fun enabled(text: String) = nodes().any { text in it.texts() && SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config }

    /** Lets the app run for [seconds], on its clock and in real time (timers, background work, calls in flight). */
    fun wait(seconds: Double) {
        repeat((seconds * 20).toInt()) { tick(); Thread.sleep(50) }
        settle()
    }

    /** Grants the permission the app asked for last and answers its request, as a person tapping "Allow". */
    fun allow() {
        val request = shadowOf(activity).lastRequestedPermission ?: throw AssertionError("The app asked for no permission")
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        settle()
    }

    /** Answers the open content picker with [image], as a content URI, the way the gallery hands one back. */
    fun pick(image: File) {
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }.lastOrNull() ?: throw AssertionError("No picker is open")
        val uri = Uri.parse("content://media/external/images/media/" + image.name)
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { image.inputStream() }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        settle()
    }

    /** The activities the app asked Android to start since the last call: action, data, type and shared text. */
    fun opened(): List<String> = generateSequence { shadowOf(activity.application).nextStartedActivity }.map { describe(it) }.toList()

    private fun describe(intent: Intent): String {
        val inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        val title = intent.getCharSequenceExtra(Intent.EXTRA_TITLE)?.let { " \"$it\":" }.orEmpty()
        if (inner != null) return intent.action + title + " " + describe(inner)
        return listOfNotNull(intent.action, intent.dataString, intent.type,
            intent.getStringExtra(Intent.EXTRA_TEXT)?.let { "\"" + it.replace("\n", "\\n") + "\"" }).joinToString(" ")
    }

    fun back() {
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressed()
        settle()
    }

    /** Saves the screen as Android draws it (Robolectric's hardware rendering): the activity's window, dialogs on top. */
    fun png(file: File) {
        val main = activity.window.decorView
        val bitmap = Bitmap.createBitmap(main.width.coerceAtLeast(1), main.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        (listOf(main) + windows().map { it.view.rootView }.distinct().filter { it !== main }).forEach { view ->
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            canvas.drawBitmap(shot(view), at[0].toFloat(), at[1].toFloat(), null)
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun shot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val root = View::class.java.getMethod("getViewRootImpl").invoke(view)
        val surface = root.javaClass.getField("mSurface").get(root) as Surface
        PixelCopy.request(surface, bitmap, {}, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        return bitmap
    }
}
