/*
 * Drives the whole app through MainActivity under Robolectric. Each test first prepares accounts,
 * groups, evenings and scores through the base class's repository and helpers, then taps, types
 * and waits on a HostScreen. launch builds a fresh activity, optionally opened from a link, and
 * records its controller so that close can take every one down after the test. Between screens a
 * test may switch accounts or post rounds through the same repository the app uses. It then checks
 * the server directly where the screen alone can't prove a change.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper.getMainLooper
import java.time.Duration
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import de.cydanor.app.MainActivity
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.HostScreen

/** The app's jobs through its screens: MainActivity under Robolectric against the API stub. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppUiTest : ViewModelTest() {
    /**
     * 21 characters, which clears the 12-character minimum the sign-up form states; both screen
     * and repository logins in this class use it.
     */
    private val password = "correct horse battery"

    /**
     * Returns a HostScreen once the new activity has settled. With a link, the intent becomes an
     * ACTION_VIEW carrying that URI, as when the app is opened from a link.
     */
    private fun launch(link: String? = null): HostScreen {
        // Robolectric starts no content providers, so ML Kit is initialized here before any screen
        // can use it.
        MlKitContext.initializeIfNeeded(app)
        HostScreen.watchWindows()
        val intent = Intent(app, MainActivity::class.java)
        link?.let { intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(it) }
        // setup() runs create, start and resume; the controller goes into shown before the screen
        // settles, so close can still destroy it if settling fails.
        return HostScreen(Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { shown += it }.get()).also { it.settle() }
    }

    /**
     * Every activity launched in the current test, in launch order; a test that shows several
     * accounts holds one per launch.
     */
    private val shown = mutableListOf<ActivityController<MainActivity>>()

    /** The activities close, and the main looper runs out, so no Compose dispatch is left waiting for the next test. */
    @After
    fun close() {
        // Each activity goes down in lifecycle order, pause, stop, destroy, including those opened
        // for other accounts.
        shown.forEach { it.pause().stop().destroy() }
        // Twenty steps of 100 ms advance the main looper by two seconds, so posts delayed within
        // that window run before the next test.
        repeat(20) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * True only when every given text is on screen at the same time; other texts don't matter.
     */
    private fun HostScreen.sees(vararg texts: String) = texts().containsAll(texts.toList())
    /**
     * Settles the screen until all the given texts show together.
     */
    private fun HostScreen.await(vararg texts: String) = settle { sees(*texts) }
    /**
     * Tabs are only reachable through the menu, so the menu button is tapped before each tab.
     */
    private fun HostScreen.open(tab: String) { tap("☰ Menü"); tap(tab) }

    /** A round of [evening] on [machine] with [users] queued, created on the server. */
    private fun round(evening: Long, machine: Long, vararg users: Long) = run {
        // The evening's current version is read just before posting and sent as expected_version;
        // the given user ids form the round's queue, and the server's JSON answer is returned.
        val version = repository.get("sessions/$evening").getAsJsonObject("session")["version"].asLong
        repository.command("POST", "sessions/$evening/rounds",
            net.json("machine_id" to machine, "user_ids" to users.toList(), "expected_version" to version))
    }

    @Test
    fun theFirstStartSignsUpWithTheAppsChecksAndSignsInAgainAfterLogout() {
        val screen = launch()
        screen.await("Gemeinsam\nan den Flipper.", "Anmelden")
        screen.tap("Neues Konto erstellen")
        screen.await("Name", "Mindestens 12 Zeichen")
        screen.type("E-Mail", "ada@example.org")
        screen.type("Passwort", password)
        // Email and password are filled but the name is still empty, so sign-up must stay
        // disabled.
        assertFalse(screen.enabled("Registrieren"))
        screen.type("Name", "Ada")
        // "zu kurz" has 7 characters, below the 12 the form asks for, so sign-up fails with the
        // combined error below.
        screen.type("Passwort", "zu kurz")
        screen.tap("Registrieren")
        screen.await("Anmeldung fehlgeschlagen. E-Mail, Passwort (mindestens 12 Zeichen) und Namen prüfen.")
        screen.type("Passwort", password)
        screen.tap("Registrieren")
        screen.await("Hallo, Ada.")
        screen.open("Profil")
        // After logout the app is back at the sign-in form; the same address and password then
        // reach the greeting again.
        screen.tap("Abmelden")
        screen.await("Anmelden")
        screen.type("E-Mail", "ada@example.org")
        screen.type("Passwort", password)
        screen.tap("Anmelden")
        screen.await("Hallo, Ada.")
    }

    @Test
    fun aGroupIsCreatedAndJoinedByInviteCodeQrCodeAndLink() {
        // signIn prepares the account before launch, so the app opens signed in.
        signIn("Ada")
        val screen = launch()
        screen.tap("Neue Gruppe")
        screen.type("Gruppenname", "Liga")
        screen.tap("Bestätigen")
        // A new group starts with its creator as its only member.
        screen.await("DEINE GRUPPE", "Liga", "1 Spieler")
        screen.tap("Einladungscode & QR-Code erstellen")
        // The code appears after a server round trip and is found by its shape: eight characters
        // from A–Z and 2–9.
        screen.settle { screen.texts().any { it.matches(Regex("[A-Z2-9]{8}")) } }
        val code = screen.texts().first { it.matches(Regex("[A-Z2-9]{8}")) }
        screen.tap("Einladung teilen")
        // Sharing starts a chooser; the intent being shared travels in its EXTRA_INTENT, and that
        // intent's text must contain the code.
        val share = shadowOf(screen.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))
        // The QR code on the screen reads as the invite link.
        val shot = File(app.cacheDir, "invite.png").also { screen.png(it) }
        // The screenshot is decoded to a Bitmap and its ARGB pixels are copied with a stride equal
        // to the width; the pair keeps the pixels and the bitmap for its sizes.
        val pixels = BitmapFactory.decodeFile(shot.path).let { b -> IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) } to b }
        // ZXing turns the pixels into luminance, the hybrid binarizer into black and white, and
        // the QR reader must decode the join link holding the same code.
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(pixels.second.width, pixels.second.height, pixels.first)))
        assertEquals("cydanor://join?code=$code", QRCodeReader().decode(image).text)
        // Each signIn switches the repository to a new account before that account's launch: the
        // second joins by opening a link, the third by typing the code, and the member count rises
        // to 2, then 3.
        signIn("Bob")
        launch("scorebook://join?code=$code").await("Liga", "2 Spieler")
        signIn("Cleo")
        val cleo = launch()
        cleo.tap("Beitreten")
        cleo.type("Einladungscode", code)
        cleo.tap("Bestätigen")
        cleo.await("Liga", "3 Spieler")
    }

    @Test
    fun anOrganizerAddsAMachineStartsAnEveningAndARoundWithAQueue() {
        signIn("Ada")
        // The group is created on the server first, so the screen opens with it listed.
        create("groups", "name" to "Liga")
        val screen = launch()
        screen.tap("Liga")
        screen.tap("Mitglieder und Flipper anzeigen")
        screen.tap("Flipper hinzufügen")
        screen.type("Hersteller", "Bally")
        screen.type("Modell", "Attack from Mars")
        screen.tap("dmd")
        screen.tap("Anlegen")
        screen.await("Attack from Mars", "Bally")
        screen.tap("Alle Spielabende öffnen →")
        screen.tap("Neuen Spielabend starten")
        screen.tap("Starten")
        // The default evening name is the word plus today's day and month, each padded to two
        // digits and followed by a dot, so it is computed at run time to match the screen.
        val name = "Flipperabend " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM."))
        screen.await(name, "Noch keine Runde. Der Organisator wählt Flipper und Spielerreihenfolge.")
        screen.tap("Neue Runde")
        screen.tap("Attack from Mars")
        // Tapping the only player queues them, so once the round starts they are shown at the
        // machine.
        screen.tap("Ada")
        screen.tap("Runde starten")
        screen.await("RUNDE 1 · LÄUFT", "Attack from Mars", "Ada", "AM FLIPPER")
    }

    @Test
    fun aCapturedScoreIsSentConfirmedAndCorrectedThenTheRoundAndTheEveningEnd() {
        signIn("Ada")
        // league yields group, machine and evening on the server; adding a round that queues the
        // signed-in account makes the evening open on a live round.
        val (group, machine, evening) = league()
        round(evening, machine, repository.owner())
        val screen = launch()
        screen.tap("Liga")
        screen.tap("Abend")
        screen.tap("Display fotografieren")
        // The photo comes from the gallery the screen opens.
        screen.tap("Foto aus Galerie wählen")
        // A 600 × 200 white PNG with the score drawn in 80 px text serves as the photographed
        // display.
        val photo = File(app.cacheDir, "display.png").also { file ->
            val bitmap = Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply { drawColor(Color.WHITE) }.drawText("12.345.670", 60f, 130f, Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 80f })
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        screen.pick(photo)
        // The recognized number is offered as a choice; tapping it fills the score, and the
        // checkbox text confirms it is the final score.
        screen.await("12.345.670")
        screen.tap("12.345.670")
        screen.tap("Dies ist mein endgültiger Score nach allen Kugeln und dem Bonus.")
        screen.tap("Score senden")
        // Once sent, the score is confirmed and the standings list the only player first.
        screen.await("BESTÄTIGT", "12.345.670", "1. Ada · 10.0 Punkte")
        screen.tap("Korrigieren")
        // The correction is typed without separators and shown grouped by dots: 12345680 becomes
        // 12.345.680.
        screen.type("Punktzahl", "12345680")
        screen.type("Grund", "Tippfehler")
        screen.tap("Bestätigen")
        screen.await("12.345.680")
        screen.tap("Runde beenden")
        screen.tap("Bestätigen")
        screen.await("RUNDE 1 · FERTIG")
        screen.tap("Spielabend beenden")
        screen.tap("Bestätigen")
        // The end button disappearing shows the evening closed on screen; the server's status is
        // then read directly.
        screen.settle { "Spielabend beenden" !in screen.texts() }
        assertEquals("finished", run { repository.get("sessions/$evening") }.getAsJsonObject("session")["status"].asString)
    }

    @Test
    fun eveningsCalendarStatisticsProfileAndMembersAreShownAndChanged() {
        signIn("Bob")
        // The first account's id and token session are kept, so the test can later act as that
        // account without the screen.
        val bob = repository.owner()
        val bobSession = repository.tokens.read()!!
        signIn("Ada")
        val (group, machine, evening) = league()
        val code = run { repository.command("POST", "groups/$group/invites") }["code"].asString
        // Restoring that session makes the next call run as the first account, which joins with
        // the code before the organizer logs in again.
        repository.tokens.save(bobSession)
        run { repository.command("POST", "groups/join", net.json("code" to code)) }
        run { repository.login(false, "", "Ada@example.org", password) }
        // The round queues the organizer, and the id of its first play is what the score is queued
        // for.
        val play = round(evening, machine, repository.owner()).getAsJsonArray("plays")[0].asJsonObject["id"].asLong
        // A manual 4200 is queued and synced, so the statistics have one game to show.
        run { repository.enqueue(evening, play, "4200", "2024-05-01T19:00:00Z", null, "manual"); repository.sync() }
        val screen = launch()
        screen.tap("Liga")
        screen.tap("Alle Spielabende öffnen →")
        screen.await("● LÄUFT", "Abend")
        screen.tap("Kalender")
        // The calendar header shows the current month's German name and the year, as the formatter
        // with Locale.GERMAN writes it.
        screen.await(LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.GERMAN)), "Abend")
        screen.open("Statistiken")
        // 4200 shows with dot grouping as 4.200.
        screen.await("Medieval Madness", "1. Ada", "4.200", "Ada: 1 Partien · 1 Abende")
        screen.open("Profil")
        screen.tap("Spielername ändern")
        screen.type("Spielername", "Ada L.")
        screen.tap("Bestätigen")
        screen.await("Ada L.")
        screen.tap("Dashboard")
        screen.tap("Mitglieder und Flipper anzeigen")
        // Promoting the member flips the button to its opposite; removing them then leaves one
        // player.
        screen.tap("Zum Organisator")
        screen.await("Zum Teilnehmer")
        screen.tap("Entfernen")
        screen.tap("Bestätigen")
        screen.await("1 Spieler")
        // The server's member list is checked too, so the removal is known to have reached it.
        assertFalse(run { repository.get("groups/$group") }.getAsJsonArray("members").any { it.asJsonObject["id"].asLong == bob })
        screen.open("Profil")
        screen.tap("Konto löschen")
        // Account deletion asks for the password; afterwards the app is back at the sign-in form.
        screen.type("Passwort zur Bestätigung", password)
        screen.tap("Bestätigen")
        screen.await("Anmelden")
    }
}
