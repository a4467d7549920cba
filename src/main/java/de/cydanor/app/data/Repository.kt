/*
 * Keys cached responses, drafts and queued scores by the signed-in user's id, with local storage
 * in a Room database, tokens in TokenStore and HTTP calls through Network. Reads go through get,
 * which can revalidate with an ETag and saves the body under the owner captured before the
 * request. Scores are queued by enqueue, which schedules a unique WorkManager job; sync sends them
 * under a mutex shared with logout, so logout cannot clear storage while items are being sent.
 * Login refuses to switch accounts while the previous account still has queued rows.
 */
package de.cydanor.app.data

import android.content.Context
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import androidx.room.Room
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex

class Repository(val context: Context) {
    val tokens = TokenStore(context)
    val net = Network(tokens)
    val db = Room.databaseBuilder(context, LocalDb::class.java, "cydanor.db").build()
    val dao = db.dao()
    private val syncMutex: Mutex = Mutex()

    /**
     * Yields 0 when no session or user is stored; 0 serves as the signed-out namespace, for which
     * sync returns true at once.
     */
    fun owner(): Long = tokens.read()?.user?.id ?: 0L

    suspend fun cached(path: String) = dao.cache(owner(), path)

    suspend fun get(path: String, conditional: Boolean = false): JsonObject {
        // The owner is read once so that a login or logout during the request is detected before
        // anything is saved.
        val namespace = owner(); val cache = dao.cache(namespace, path)
        val resp = net.request { net.api.get(path, if (conditional) cache?.etag else null) }
        // requireNotNull throws if a 304 arrives without a cached row.
        val body = if (resp.code() == 304) requireNotNull(cache).json else requireNotNull(resp.body()).toString()
        if (owner() != namespace) error("Konto gewechselt.")
        // The row is saved with this response's ETag header, or null if the header is absent.
        dao.save(Cached(namespace, path, body, resp.headers()["ETag"]))
        return JsonParser.parseString(body).asJsonObject
    }

    suspend fun login(register: Boolean, name: String, email: String, password: String) {
        val payload = net.json("name" to name, "email" to email.trim(), "password" to password)
        val response = net.api.post(if (register) "auth/register" else "auth/login", payload)
        if (!response.isSuccessful) throw ApiProblem(response.code(),
            "Anmeldung fehlgeschlagen. E-Mail, Passwort (mindestens 12 Zeichen) und Namen prüfen.")
        val root = requireNotNull(response.body())
        val verifiedUser = net.gson.fromJson(root.get("user"), User::class.java)
        val previous = owner()
        // dao.pending is not filtered by state here, so conflict rows block a switch too; without
        // a switch check failing, the old account's cache and drafts stay under its id.
        if (previous != 0L && previous != verifiedUser.id && dao.pending(previous).isNotEmpty())
            error("Es liegen Ergebnisse für das bisherige Konto vor. Bitte mit diesem Konto erneut anmelden.")
        tokens.save(TokenStore.Session(
            root.get("access_token").asString, root.get("refresh_token").asString, verifiedUser))
    }

    /**
     * Holding syncMutex keeps logout from deleting rows or photos that sync is sending.
     */
    suspend fun logout() = syncMutex.withLock {
        val namespace = owner()
        if (dao.pending(namespace).isNotEmpty()) error("Zuerst ausstehende Ergebnisse klären.")
        // A failed server-side logout does not block the local one
        try { command("POST", "auth/logout") } catch (_: Throwable) { }
        // Local data is removed before tokens.clear(), so if deletion throws, the session is left
        // in place.
        dao.clearCache(namespace); dao.clearDrafts(namespace)
        File(context.filesDir, "captures/$namespace").deleteRecursively()
        tokens.clear()
    }

    suspend fun command(method: String, path: String, body: JsonObject = JsonObject(),
                        key: String = UUID.randomUUID().toString()): JsonObject {
        val response = net.request {
            when (method) {
                "POST" -> net.api.post(path, body, key)
                "PUT" -> net.api.put(path, body, key)
                "PATCH" -> net.api.patch(path, body, key)
                "DELETE" -> net.api.delete(path, body, key)
                else -> error("Unbekannte HTTP-Methode")
            }
        }
        return requireNotNull(response.body())
    }

    suspend fun enqueue(sessionId: Long, playId: Long, value: String, capturedAt: String,
                        photoPath: String?, source: String) {
        dao.enqueue(PendingScore(UUID.randomUUID().toString(), owner(), sessionId, playId,
            value, capturedAt, source, photoPath))
        // With APPEND_OR_REPLACE the new request is chained behind any queued sync work instead of
        // being dropped.
        dao.removeDraft(owner(), playId); schedule()
    }

    suspend fun discard(score: PendingScore) {
        // A score from another account is rejected so its row and photo stay for that account.
        if (score.owner != owner()) error("Check failed.")
        dao.remove(score.key); score.photoPath?.let { File(it).delete() }
    }

    // Returns false when the account changed or a score could not be sent yet
    suspend fun sync(): Boolean = syncMutex.withLock {
        val namespace = owner(); if (namespace == 0L) return@withLock true
        // Only "pending" rows are sent; "conflict" rows stay until discarded.
        for (item in dao.pending(namespace).filter { it.state == "pending" }) {
            // Checked before each item so an account switch mid-loop stops sending under the old
            // owner.
            if (owner() != namespace) return@withLock false
            try {
                net.submit(item); dao.remove(item.key); item.photoPath?.let { File(it).delete() }
            } catch (e: ApiProblem) {
                // Example: a 422 marks the item as conflict and the loop goes on; a 401 leaves
                // sync; a 500 returns false and leaves the remaining items pending.
                if (e.status in listOf(403, 404, 409, 413, 422))
                    dao.update(item.copy(state = "conflict", error = e.message))
                else if (e.status == 401) throw e else return@withLock false
            } catch (_: IOException) {
                return@withLock false
            } catch (e: IllegalStateException) {
                dao.update(item.copy(state = "conflict", error = e.message))
            }
        }
        true
    }

    /**
     * The whole photo is read into memory on the IO dispatcher; use closes the body even if
     * bytes() throws.
     */
    suspend fun photo(id: Long) = withContext(Dispatchers.IO) {
        (net.request { net.api.photo("scores/$id/photo") }.body() ?: error("Foto fehlt")).use { it.bytes() }
    }

    fun schedule() {
        val builder = OneTimeWorkRequest.Builder(ScoreSyncWorker::class.java)
        builder.setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        // Exponential backoff starting at 15 s, clamped to 10 s .. 5 h
        builder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 15, TimeUnit.SECONDS)
        val work = builder.build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork("cydanor-score-sync", ExistingWorkPolicy.APPEND_OR_REPLACE, work)
    }
}
