/*
 * Stand-in for the app's HTTP API (base .../api/v1/), whose real server can't be had. A small
 * in-memory server written from the app's own calls and parsers: accounts with hashed passwords,
 * rotating access/refresh tokens, groups with roles and invite codes, machines with OCR profiles,
 * evenings with version checks, rounds with player queues, scores with photos (multipart,
 * idempotent by Idempotency-Key), statistics computed from the stored scores, and releases.
 * Responses use camelCase keys, requests snake_case; every 2xx carries a JSON body, GETs an ETag.
 * Nothing is kept after the process ends. Start it as README.md says.
 */
package stubs

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Base64
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import okhttp3.MultipartReader
import okio.Buffer

private const val JSON = "application/json; charset=utf-8"
private const val DAY = 86_400_000L
private const val PAGE = 10
private const val MAX_PHOTO = 8_000_000

/** Starts the server on 127.0.0.1:PORT (default 8080); optional APK file, versionCode, versionName to publish. */
fun main(args: Array<String>) {
    val server = StubServer(args.getOrNull(0)?.toInt() ?: 8080)
    args.getOrNull(1)?.let {
        server.publish(args.getOrNull(2)?.toInt() ?: 2, args.getOrNull(3) ?: "0.2.0", 26, "", File(it).readBytes())
    }
    server.log = ::println
    println("API stub at ${server.baseUrl}")
}

class StubServer(port: Int = 0) {
    /** Lifetime of new access tokens in milliseconds. */
    @Volatile var accessTtl = 15 * 60_000L
    /** Gets one line per answered request ("GET /api/v1/groups -> 200") before the answer is sent. */
    @Volatile var log: (String) -> Unit = {}

    private var http = serve(port)
    val baseUrl get() = "http://127.0.0.1:${http.address.port}/api/v1/"
    private val gson = GsonBuilder().serializeNulls().create()
    private val random = SecureRandom()
    private var lastId = 0L
    private val accounts = LinkedHashMap<Long, Account>()
    private val tokens = HashMap<String, Token>()
    private val groups = LinkedHashMap<Long, Grp>()
    private val machines = LinkedHashMap<Long, Mach>()
    private val evenings = LinkedHashMap<Long, Ev>()
    private val rounds = LinkedHashMap<Long, Rnd>()
    private val plays = HashMap<Long, Ply>()
    private val scores = HashMap<Long, Sc>()
    private val replies = HashMap<String, Reply>()
    private val releases = ArrayList<Rel>()

    private fun serve(port: Int) = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/api/v1/") { handle(it) }
        start()
    }

    fun stop() = http.stop(0)

    /** Answers again on the same port after [stop], with the data kept (a server back online). */
    fun restart() { http = serve(http.address.port) }

    fun publish(versionCode: Int, versionName: String, minSdk: Int, changelog: String, apk: ByteArray) =
        synchronized(this) { releases += Rel(versionCode, versionName, minSdk, apk.size.toLong(), hex(apk), changelog, apk) }

    private class Account(val id: Long, var name: String, val email: String,
                          @Transient val salt: ByteArray, @Transient val hash: ByteArray)
    private class Token(val user: Long, val refresh: Boolean, val until: Long, val partner: String)
    private class Grp(val id: Long, val name: String) {
        val members = LinkedHashMap<Long, String>()
        var invite: String? = null
        var inviteUntil = 0L
    }
    private class Ocr(val type: String?, val left: Float, val top: Float, val right: Float, val bottom: Float)
    private class Mach(val id: Long, @Transient val groupId: Long, var name: String = "", var manufacturer: String = "",
                       var edition: String = "", var year: Int? = null, var ocrProfile: Ocr? = null)
    private class Ev(val id: Long, val groupId: Long, val name: String, var mode: String, var status: String,
                     var version: Long, val startedAt: String, var endedAt: String?, @Transient val scoring: List<BigDecimal>)
    private class Rnd(val id: Long, @Transient val sessionId: Long, val machineId: Long, val machineName: String,
                      val number: Int, var status: String, val ocrProfile: Ocr?) {
        var plays = mutableListOf<Ply>()
        var standings = listOf<Standing>()
    }
    private class Ply(val id: Long, @Transient var roundId: Long, val userId: Long?, val playerName: String,
                      var position: Int, var status: String, var score: Sc? = null)
    private class Sc(val id: Long, @Transient val playId: Long, var value: String, val capturedAt: String,
                     val receivedAt: String, val source: String, var revision: Int, var hasPhoto: Boolean,
                     @Transient var photo: ByteArray?)
    private class Standing(val userId: Long?, val name: String, val rank: Int, val pointsMilli: Long = 0,
                           val roundWins: Int = 0, val value: String? = null)
    private class Rel(val versionCode: Int, val versionName: String, val minSdk: Int, val sizeBytes: Long,
                      val sha256: String, val changelog: String, @Transient val apk: ByteArray)
    private class Reply(val status: Int, val body: ByteArray, val type: String = JSON)
    private class Fail(val status: Int, message: String, val field: String? = null) : Exception(message)

    private fun handle(ex: HttpExchange) {
        val uri = ex.requestURI
        val query = uri.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val body = ex.requestBody.readBytes()
        var reply = synchronized(this) {
            val call = Call(ex.requestMethod, uri.rawPath.removePrefix("/api/v1/"), query, ex.requestHeaders, body)
            // A repeated command of the same account and key gets the first answer again.
            val key = ex.requestHeaders.getFirst("Idempotency-Key")?.let { "${call.caller?.id}:$it" }
            key?.let { replies[it] } ?: try {
                call.route().let { if (it is Reply) it else Reply(200, gson.toJson(it).toByteArray()) }
            } catch (f: Fail) {
                val error = JsonObject().apply { addProperty("message", f.message) }
                f.field?.let { error.add("errors", gson.toJsonTree(mapOf(it to listOf(f.message)))) }
                Reply(f.status, gson.toJson(error).toByteArray())
            } catch (e: RuntimeException) {
                e.printStackTrace()
                Reply(500, gson.toJson(mapOf("message" to "Interner Fehler")).toByteArray())
            }.also { if (key != null && ex.requestMethod != "GET" && it.status < 300) replies[key] = it }
        }
        if (ex.requestMethod == "GET" && reply.status == 200 && reply.type == JSON) {
            val tag = "\"" + hex(MessageDigest.getInstance("SHA-256").digest(reply.body)).take(20) + "\""
            ex.responseHeaders.set("ETag", tag)
            // Only one exact tag matches here; in HTTP, If-None-Match may also list several tags
            // or give *, and this stub answers those with a full 200.
            if (ex.requestHeaders.getFirst("If-None-Match") == tag) reply = Reply(304, ByteArray(0))
        }
        log("${ex.requestMethod} $uri -> ${reply.status}")
        ex.responseHeaders.set("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        ex.responseBody.use { it.write(reply.body) }
    }

    private fun hex(bytes: ByteArray) =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun hash(password: String, salt: ByteArray) = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
        .generateSecret(PBEKeySpec(password.toCharArray(), salt, 20_000, 256)).encoded

    private fun secret() = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(32).also(random::nextBytes))

    private fun now() = Instant.now().toEpochMilli()

    private fun stamp() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

    private inner class Call(val method: String, val path: String, val query: Map<String, String>,
                             val headers: Headers, val body: ByteArray) {
        val token = headers.getFirst("Authorization")?.removePrefix("Bearer ")
        val caller = token?.let { tokens[it] }?.takeIf { !it.refresh && it.until > now() }?.let { accounts[it.user] }
        val json: JsonObject by lazy { runCatching { JsonParser.parseString(String(body)).asJsonObject }.getOrElse { JsonObject() } }

        fun me() = caller ?: throw Fail(401, "Anmeldung abgelaufen. Bitte erneut anmelden.")
        fun text(name: String) = json.get(name)?.takeIf { it.isJsonPrimitive }?.asString?.trim() ?: ""
        fun number(name: String) = runCatching { json.get(name).asLong }.getOrNull() ?: throw Fail(422, "$name fehlt.", name)

        fun route(): Any {
            val ids = Regex("(?<=/)\\d+").findAll(path).map { it.value.toLong() }.toList()
            val id = ids.firstOrNull() ?: 0L
            // Only signing in and the release check go without a valid access token.
            if (path !in listOf("auth/register", "auth/login", "auth/refresh") && !path.startsWith("releases/")) me()
            return when (method + " " + path.replace(Regex("(?<=/)\\d+"), "#")) {
                "POST auth/register" -> register()
                "POST auth/login" -> {
                    val a = accounts.values.firstOrNull { it.email == text("email").lowercase() }
                    if (a == null || !MessageDigest.isEqual(a.hash, hash(json.get("password")?.asString ?: "", a.salt)))
                        throw Fail(401, "E-Mail oder Passwort falsch.")
                    session(a)
                }
                "POST auth/refresh" -> {
                    val old = text("refresh_token")
                    val t = tokens[old]?.takeIf { it.refresh && it.until > now() } ?: throw Fail(401, "Sitzung abgelaufen.")
                    tokens.remove(old); tokens.remove(t.partner)
                    val (access, refresh) = issue(t.user)
                    mapOf("access_token" to access, "refresh_token" to refresh)
                }
                "POST auth/logout" -> {
                    me(); tokens.remove(token)?.let { tokens.remove(it.partner) }
                    emptyMap<String, Any>()
                }
                "PATCH me" -> me().also { it.name = text("name").ifEmpty { throw Fail(422, "Bitte einen Namen angeben.", "name") } }
                    .let { mapOf("user" to it) }
                "DELETE me" -> deleteAccount()
                "GET groups" -> mapOf("groups" to groups.values.filter { me().id in it.members }.map(::group))
                "POST groups" -> {
                    val g = Grp(++lastId, text("name").ifEmpty { throw Fail(422, "Bitte einen Gruppennamen angeben.", "name") })
                    g.members[me().id] = "organizer"; groups[g.id] = g
                    detail(g)
                }
                "POST groups/join" -> {
                    val code = text("code").uppercase()
                    val g = groups.values.firstOrNull { code.isNotEmpty() && it.invite == code && it.inviteUntil > now() }
                        ?: throw Fail(422, "Einladungscode ungültig oder abgelaufen.", "code")
                    g.members.putIfAbsent(me().id, "participant")
                    group(g)
                }
                "GET groups/#" -> detail(member(id))
                "DELETE groups/#" -> {
                    groups.remove(organizer(id).id)
                    emptyMap<String, Any>()
                }
                "POST groups/#/invites" -> organizer(id).let { g ->
                    g.invite = (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[random.nextInt(32)] }.joinToString("")
                    g.inviteUntil = now() + 14 * DAY
                    mapOf("code" to g.invite)
                }
                "PATCH groups/#/members/#" -> role(organizer(id), ids[1])
                "POST groups/#/machines" -> Mach(++lastId, organizer(id).id).also { fill(it); machines[it.id] = it }
                "PUT groups/#/machines/#" -> {
                    member(id)
                    val m = machines[ids[1]]?.takeIf { it.groupId == id } ?: throw Fail(404, "Flipper nicht gefunden.")
                    m.also { fill(it) }
                }
                "GET groups/#/sessions" -> mapOf("sessions" to evenings(member(id)))
                "POST groups/#/sessions" -> createEvening(organizer(id))
                "GET groups/#/statistics" -> statistics(member(id))
                "GET sessions/#" -> snapshot(evening(id))
                "PATCH sessions/#" -> change(id).also { it.mode = mode(); it.version++ }
                "POST sessions/#/finish" -> change(id).also { e ->
                    rounds.values.filter { it.sessionId == e.id && it.status == "live" }.forEach(::finish)
                    e.status = "finished"; e.endedAt = stamp(); e.version++
                }
                "POST sessions/#/rounds" -> addRound(change(id))
                "POST sessions/#/move" -> move(change(id))
                "PUT rounds/#/queue" -> round(id).let { r ->
                    val e = change(r.sessionId); open(r)
                    val users = players(e); val old = r.plays
                    // The queue replaces the waiting plays: the active and finished plays stay; the
                    // listed players wait in the given order, keeping a play they already wait with.
                    val kept = old.filter { it.status != "waiting" }
                    r.plays = (kept + users.filter { u -> kept.none { it.userId == u } }
                        .map { u -> old.firstOrNull { it.userId == u } ?: newPlay(r, u) }).toMutableList()
                    old.filter { it !in r.plays }.forEach { plays.remove(it.id) }
                    queue(r); e.version++
                    view(r)
                }
                "POST rounds/#/finish" -> round(id).let { r ->
                    val e = change(r.sessionId); open(r)
                    finish(r); e.version++
                    view(r)
                }
                "POST plays/#/score" -> submit(plays[id] ?: throw Fail(404, "Spiel nicht gefunden."))
                "PATCH scores/#" -> score(id, own = true).also { s ->
                    if (number("expected_revision") != s.revision.toLong())
                        throw Fail(409, "Das Ergebnis wurde inzwischen geändert. Bitte neu laden.")
                    val value = checkValue(text("value"))
                    if (text("reason").isEmpty()) throw Fail(422, "Bitte einen Grund angeben.", "reason")
                    s.value = value; s.revision++
                }
                "GET scores/#/photo" -> Reply(200, score(id, own = false).photo ?: throw Fail(404, "Kein Belegfoto vorhanden."), "image/jpeg")
                "DELETE scores/#/photo" -> score(id, own = true).also { it.photo = null; it.hasPhoto = false }
                "GET releases/latest" -> {
                    val r = releases.maxByOrNull { it.versionCode } ?: throw Fail(404, "Noch keine Version veröffentlicht.")
                    gson.toJsonTree(r).asJsonObject.apply {
                        addProperty("downloadUrl", "http://${headers.getFirst("Host")}/api/v1/releases/${r.versionCode}.apk")
                    }
                }
                "GET releases/#.apk" -> Reply(200, (releases.firstOrNull { it.versionCode.toLong() == id }
                    ?: throw Fail(404, "Version nicht gefunden.")).apk, "application/vnd.android.package-archive")
                else -> throw Fail(404, "Unbekannte Adresse.")
            }
        }

        fun register(): Any {
            val name = text("name").ifEmpty { throw Fail(422, "Bitte einen Namen angeben.", "name") }
            val email = text("email").lowercase()
            val password = json.get("password")?.asString ?: ""
            if (!email.matches(Regex("[^@\\s]+@[^@\\s]+"))) throw Fail(422, "Bitte eine gültige E-Mail angeben.", "email")
            if (password.length < 12) throw Fail(422, "Das Passwort braucht mindestens 12 Zeichen.", "password")
            if (accounts.values.any { it.email == email }) throw Fail(409, "Diese E-Mail ist schon registriert.", "email")
            val salt = ByteArray(16).also(random::nextBytes)
            val a = Account(++lastId, name, email, salt, hash(password, salt))
            accounts[a.id] = a
            return session(a)
        }

        fun session(a: Account): Any {
            val (access, refresh) = issue(a.id)
            return mapOf("user" to a, "access_token" to access, "refresh_token" to refresh)
        }

        fun issue(user: Long): Pair<String, String> {
            val access = secret(); val refresh = secret()
            tokens[access] = Token(user, false, now() + accessTtl, refresh)
            tokens[refresh] = Token(user, true, now() + 30 * DAY, access)
            return access to refresh
        }

        fun deleteAccount(): Any {
            val a = me()
            if (!MessageDigest.isEqual(a.hash, hash(json.get("password")?.asString ?: "", a.salt)))
                throw Fail(422, "Das Passwort ist falsch.", "password")
            for (g in groups.values) {
                g.members.remove(a.id)
                // A group keeps an organizer: the longest member takes over.
                if ("organizer" !in g.members.values) g.members.entries.firstOrNull()?.setValue("organizer")
            }
            groups.values.removeIf { it.members.isEmpty() }
            tokens.values.removeIf { it.user == a.id }
            accounts.remove(a.id)
            return emptyMap<String, Any>()
        }

        fun member(gid: Long): Grp {
            val g = groups[gid] ?: throw Fail(404, "Gruppe nicht gefunden.")
            if (me().id !in g.members) throw Fail(403, "Kein Mitglied dieser Gruppe.")
            return g
        }

        fun organizer(gid: Long) =
            member(gid).also { if (it.members[me().id] != "organizer") throw Fail(403, "Nur Organisatoren dürfen das.") }

        fun group(g: Grp) = mapOf("id" to g.id, "name" to g.name, "role" to g.members[me().id])

        fun detail(g: Grp) = mapOf(
            "group" to group(g),
            "members" to g.members.map { (id, role) -> mapOf("id" to id, "name" to accounts.getValue(id).name, "role" to role) },
            "machines" to machines.values.filter { it.groupId == g.id },
            "sessions" to evenings.values.filter { it.groupId == g.id }.sortedByDescending { it.id }.take(PAGE))

        fun role(g: Grp, user: Long): Any {
            val role = text("role")
            if (user !in g.members) throw Fail(404, "Mitglied nicht gefunden.")
            if (role !in listOf("organizer", "participant", "remove")) throw Fail(422, "Unbekannte Rolle.", "role")
            if (role != "organizer" && g.members[user] == "organizer" && g.members.values.count { it == "organizer" } == 1)
                throw Fail(409, "Die Gruppe braucht mindestens einen Organisator.")
            if (role == "remove") g.members.remove(user) else g.members[user] = role
            return emptyMap<String, Any>()
        }

        fun fill(m: Mach) {
            val ocr = json.get("ocr_profile")?.takeIf { it.isJsonObject }?.let { gson.fromJson(it, Ocr::class.java) }
            if (ocr != null && (ocr.type.isNullOrBlank() || !(0f <= ocr.left && ocr.left < ocr.right && ocr.right <= 1f &&
                        0f <= ocr.top && ocr.top < ocr.bottom && ocr.bottom <= 1f)))
                throw Fail(422, "Der Bildausschnitt ist ungültig.", "ocr_profile")
            m.name = text("name").ifEmpty { throw Fail(422, "Bitte einen Namen angeben.", "name") }
            m.manufacturer = text("manufacturer"); m.edition = text("edition")
            m.year = runCatching { json.get("year").asInt }.getOrNull(); m.ocrProfile = ocr
        }

        fun evenings(g: Grp): List<Ev> {
            val all = evenings.values.filter { it.groupId == g.id }.sortedByDescending { it.id }
            val month = query["month"] ?: return all.filter { it.id < (query["before"]?.toLongOrNull() ?: Long.MAX_VALUE) }.take(PAGE)
            val (ym, zone) = runCatching { YearMonth.parse(month) to ZoneId.of(query["timezone"] ?: "UTC") }
                .getOrElse { throw Fail(422, "Monat oder Zeitzone ungültig.", "month") }
            return all.filter { YearMonth.from(Instant.parse(it.startedAt).atZone(zone)) == ym }
        }

        fun mode() = text("mode").takeIf { it == "single" || it == "parallel" } ?: throw Fail(422, "Modus ist single oder parallel.", "mode")

        fun createEvening(g: Grp): Ev {
            val name = text("name").ifEmpty { throw Fail(422, "Bitte einen Namen angeben.", "name") }
            val mode = mode()
            val scoring = runCatching { text("scoring").split(",").map { BigDecimal(it.trim()) } }.getOrNull()
                ?.takeIf { s -> s.all { it.signum() >= 0 } } ?: throw Fail(422, "Punkte wie 10,7,5,3,1 angeben.", "scoring")
            return Ev(++lastId, g.id, name, mode, "live", 1, stamp(), null, scoring).also { evenings[it.id] = it }
        }

        fun evening(sid: Long) = (evenings[sid] ?: throw Fail(404, "Spielabend nicht gefunden.")).also { member(it.groupId) }

        /** An evening the organizer changes: it must be live and at the version the client saw. */
        fun change(sid: Long): Ev {
            val e = evening(sid).also { organizer(it.groupId) }
            if (e.status != "live") throw Fail(409, "Der Spielabend ist beendet.")
            if (number("expected_version") != e.version) throw Fail(409, "Der Spielabend wurde inzwischen geändert. Bitte neu laden.")
            return e
        }

        fun round(rid: Long) = rounds[rid] ?: throw Fail(404, "Runde nicht gefunden.")

        fun open(r: Rnd) = r.also { if (it.status != "live") throw Fail(409, "Die Runde ist beendet.") }

        fun players(e: Ev): List<Long> {
            val users = runCatching { json.getAsJsonArray("user_ids").map { it.asLong } }.getOrNull()
            if (users.isNullOrEmpty() || users.toSet().size != users.size || users.any { it !in groups.getValue(e.groupId).members })
                throw Fail(422, "Spieler müssen Mitglieder der Gruppe sein, jeder einmal.", "user_ids")
            return users
        }

        fun newPlay(r: Rnd, user: Long) =
            Ply(++lastId, r.id, user, accounts.getValue(user).name, 0, "waiting").also { plays[it.id] = it }

        fun addRound(e: Ev): Rnd {
            val m = machines[number("machine_id")]?.takeIf { it.groupId == e.groupId }
                ?: throw Fail(422, "Der Flipper gehört nicht zur Gruppe.", "machine_id")
            val users = players(e)
            val mine = rounds.values.filter { it.sessionId == e.id }
            if (e.mode == "single" && mine.any { it.status == "live" }) throw Fail(409, "Es läuft noch eine Runde.")
            val r = Rnd(++lastId, e.id, m.id, m.name, mine.size + 1, "live", m.ocrProfile)
            rounds[r.id] = r
            users.forEach { r.plays += newPlay(r, it) }
            queue(r); e.version++
            return r
        }

        fun move(e: Ev): Any {
            val p = plays[number("play_id")] ?: throw Fail(404, "Spiel nicht gefunden.")
            val from = round(p.roundId); val to = rounds[number("target_round_id")]
            if (from.sessionId != e.id || to == null || to.sessionId != e.id || to === from)
                throw Fail(422, "Ziel muss eine andere Runde dieses Abends sein.", "target_round_id")
            open(from); open(to)
            if (p.status != "waiting" && p.status != "active") throw Fail(409, "Dieses Spiel ist schon beendet.")
            if (to.plays.any { it.userId == p.userId }) throw Fail(409, "Der Spieler ist dort schon eingeplant.")
            from.plays.remove(p); p.roundId = to.id; p.status = "waiting"; to.plays += p
            queue(from); queue(to); e.version++
            return snapshot(e)
        }

        fun submit(p: Ply): Sc {
            val r = round(p.roundId); val e = evening(r.sessionId)
            val parts = multipart()
            if (e.status != "live" || r.status != "live" || p.status !in listOf("waiting", "active"))
                throw Fail(409, "Für dieses Spiel wird kein Ergebnis mehr angenommen.")
            val photo = parts["photo"]?.also { if (it.size > MAX_PHOTO) throw Fail(413, "Das Foto ist zu groß.") }
            val value = checkValue(parts["value"]?.let { String(it).trim() } ?: "")
            val captured = parts["captured_at"]?.let { String(it).trim() }?.takeIf { runCatching { Instant.parse(it) }.isSuccess }
                ?: throw Fail(422, "Aufnahmezeit fehlt.", "captured_at")
            val source = parts["source"]?.let { String(it).trim() }?.ifEmpty { null } ?: throw Fail(422, "Quelle fehlt.", "source")
            val s = Sc(++lastId, p.id, value, captured, stamp(), source, 1, photo != null, photo)
            scores[s.id] = s; p.score = s; p.status = "done"
            queue(r)
            return s
        }

        fun multipart(): Map<String, ByteArray> {
            val boundary = headers.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
            if (boundary.isNullOrEmpty()) throw Fail(422, "Formular erwartet.")
            val out = HashMap<String, ByteArray>()
            val reader = MultipartReader(Buffer().write(body), boundary)
            while (true) {
                val part = reader.nextPart() ?: break
                val name = Regex("name=\"([^\"]*)\"").find(part.headers["Content-Disposition"].orEmpty()) ?: continue
                out[name.groupValues[1]] = part.body.readByteArray()
            }
            return out
        }

        fun checkValue(v: String) = v.takeIf { it.matches(Regex("\\d{1,18}")) } ?: throw Fail(422, "Die Punktzahl muss eine ganze Zahl sein.", "value")

        /** A score the caller may see; with own, also change: it is theirs or they organize the group. */
        fun score(sid: Long, own: Boolean): Sc {
            val s = scores[sid] ?: throw Fail(404, "Ergebnis nicht gefunden.")
            val p = plays[s.playId] ?: throw Fail(404, "Ergebnis nicht gefunden.")
            val g = member(evening(round(p.roundId).sessionId).groupId)
            if (own && p.userId != me().id && g.members[me().id] != "organizer") throw Fail(403, "Nur eigene Ergebnisse oder als Organisator.")
            return s
        }

        fun snapshot(e: Ev): Any {
            val rs = rounds.values.filter { it.sessionId == e.id }.map(::view)
            return mapOf("session" to e, "rounds" to rs, "standings" to total(rs))
        }

        fun statistics(g: Grp): Any {
            val evs = evenings.values.filter { it.groupId == g.id }.sortedByDescending { it.id }
            val played = evs.flatMap { e -> rounds.values.filter { it.sessionId == e.id }.flatMap { r -> r.plays.map { Triple(e, r, it) } } }
                .filter { it.third.score != null }
            val boards = played.groupBy { it.second.machineId }.map { (machine, ps) ->
                val best = ps.groupBy { who(it.third) }.map { (k, v) -> k to v.maxOf { it.third.score!!.value.toLong() } }
                mapOf("machineId" to machine, "entries" to ranked(best) { it.second }.map { (b, rank) ->
                    Standing(b.first.first, b.first.second, rank, value = b.second.toString()) })
            }
            val people = (g.members.keys.map { it to accounts.getValue(it).name } + played.map { who(it.third) }).distinct()
            val activity = people.map { k ->
                val mine = played.filter { who(it.third) == k }
                mapOf("userId" to k.first, "name" to k.second, "games" to mine.size, "evenings" to mine.map { it.first.id }.distinct().size)
            }
            val history = played.filter { it.third.userId == me().id }.sortedBy { it.third.score!!.receivedAt }.map { (_, r, p) ->
                mapOf("machineId" to r.machineId, "machineName" to r.machineName, "value" to p.score!!.value, "receivedAt" to p.score!!.receivedAt)
            }
            val stats = evs.map { e -> mapOf("sessionId" to e.id, "name" to e.name,
                "standings" to total(rounds.values.filter { it.sessionId == e.id }.map(::view))) }
            return mapOf("leaderboards" to boards, "activity" to activity, "myHistory" to history, "evenings" to stats)
        }
    }

    private fun who(p: Ply) = p.userId to (p.userId?.let { accounts[it]?.name } ?: p.playerName)

    /** Places the queue and, in a live round without an active play, lets the next waiting one play. */
    private fun queue(r: Rnd) {
        r.plays.forEachIndexed { i, p -> p.position = i + 1 }
        if (r.status == "live" && r.plays.none { it.status == "active" }) r.plays.firstOrNull { it.status == "waiting" }?.status = "active"
    }

    private fun finish(r: Rnd) {
        r.status = "finished"
        r.plays.filter { it.status == "waiting" || it.status == "active" }.forEach { it.status = "skipped" }
    }

    /** Sorted best first, each with its rank (ties share it) and the number that share it. */
    private fun <T> ranked(items: List<T>, key: (T) -> Long) = items.sortedByDescending(key).map { x ->
        Triple(x, 1 + items.count { key(it) > key(x) }, items.count { key(it) == key(x) })
    }

    /** A round ranks its scores; rank n gets the evening's n-th points, tied places share theirs. */
    private fun view(r: Rnd) = r.also {
        val scoring = evenings.getValue(r.sessionId).scoring
        r.standings = ranked(r.plays.filter { it.score != null }) { it.score!!.value.toLong() }.map { (p, rank, tied) ->
            val points = (rank - 1 until rank - 1 + tied).fold(BigDecimal.ZERO) { s, i -> s + scoring.getOrElse(i) { BigDecimal.ZERO } }
            Standing(p.userId, who(p).second, rank, (points * BigDecimal(1000)).divide(BigDecimal(tied), 0, RoundingMode.HALF_UP).toLong(),
                if (rank == 1) 1 else 0, p.score!!.value)
        }
    }

    /** An evening ranks the players by the points of its rounds and counts their round wins. */
    private fun total(rs: List<Rnd>) = ranked(rs.flatMap { it.standings }.groupBy { it.userId to it.name }.map { (k, s) ->
        Standing(k.first, k.second, 0, s.sumOf { it.pointsMilli }, s.sumOf { it.roundWins })
    }) { it.pointsMilli }.map { (s, rank) -> Standing(s.userId, s.name, rank, s.pointsMilli, s.roundWins) }
}
