// The start of the app here (README): Robolectric hosts MainActivity the way Android would, against
// the API stub on this machine, with the optional deep link given; then it runs the steps given on
// the command line and prints the visible texts after each one, saving a PNG of the screen.
//   -Dlink=scorebook://join?code=...     the intent's data
//   -Dsteps="tap:Registrieren|type:E-Mail=ada@example.org|back"   steps, separated by |
//      (also allow, pick:FILE, wait:SECONDS and restart; see README)
//   -Dserver=http://127.0.0.1:8080/api/v1/   use a running stub instead of starting one
package stubs

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import com.google.mlkit.common.sdkinternal.MlKitContext
import de.cydanor.app.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppHost {
    @Test
    fun run() {
        val server = if (System.getProperty("server") == null) StubServer() else null
        System.setProperty("cydanor.baseUrl", System.getProperty("server") ?: server!!.baseUrl)
        // What the manifest's MlKitInitProvider does on a device; Robolectric starts no providers.
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        // A phone online: the default network is connected and validated, so WorkManager's constraints hold.
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        HostScreen.watchWindows()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        System.getProperty("link")?.let { intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(it)) }
        var app = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        var screen = HostScreen(app.get())
        val shots = File(System.getProperty("screens") ?: "target/screens").also { it.mkdirs() }
        screen.settle()
        show(screen, 0, "start", shots)
        System.getProperty("steps").orEmpty().split("|").map { it.trim() }.filter { it.isNotEmpty() }.forEachIndexed { i, step ->
            when {
                step == "back" -> screen.back()
                step == "allow" -> screen.allow()
                step.startsWith("pick:") -> screen.pick(File(step.removePrefix("pick:")))
                step.startsWith("wait:") -> screen.wait(step.removePrefix("wait:").toDouble())
                step == "restart" -> {
                    // Android ends the app in the background; the person opens it again, its data kept.
                    app.pause().stop().destroy()
                    app = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup()
                    screen = HostScreen(app.get())
                    screen.settle()
                }
                step.startsWith("tap:") -> screen.tap(step.removePrefix("tap:"))
                step.startsWith("type:") -> step.removePrefix("type:").let { screen.type(it.substringBefore("="), it.substringAfter("=")) }
                else -> throw IllegalArgumentException("Unknown step \"$step\": use tap:TEXT, type:LABEL=VALUE, back, allow, pick:FILE, wait:SECONDS or restart")
            }
            show(screen, i + 1, step, shots)
        }
        server?.stop()
    }

    private fun show(screen: HostScreen, n: Int, step: String, shots: File) {
        val png = File(shots, "step-$n.png")
        screen.png(png)
        println("== $n: $step  ($png)")
        screen.texts().forEach { println("   $it") }
        screen.opened().forEach { println("   opens: $it") }
    }
}
