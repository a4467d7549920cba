/*
 * Checks the on-device store through the app's repository under Robolectric. Queued scores keep
 * every column and belong to the signed-in account. Cached responses are keyed by owner and path,
 * and saving the same key again overwrites the entry. Capture drafts are keyed by owner and play.
 */
package de.cydanor.app.data

import de.cydanor.app.CydanorApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The local jobs of the data layer, through the app's own Repository and LocalDao on Room. */
@RunWith(RobolectricTestRunner::class)
class LocalStoreTest {
    private val repository = (RuntimeEnvironment.getApplication() as CydanorApp).component.value

    @Test
    fun queuedScoreKeepsEveryFieldWithAndWithoutPhoto() = runBlocking {
        // The saved session makes user 7 the owner, so the queued rows below get owner 7 even
        // though enqueue takes no owner.
        repository.tokens.save(TokenStore.Session("access", "refresh", User(7, "Ada")))
        repository.dao.draft(CaptureDraft(7, 11, "/captures/7/11.jpg", "2024-05-01T19:00:00Z"))
        // Enqueue takes the photo path before the source, while the stored row holds the source
        // before the photo, as the expected values show.
        repository.enqueue(3, 11, "123450", "2024-05-01T19:00:00Z", "/captures/7/11.jpg", "ocr")
        repository.enqueue(3, 12, "990", "2024-05-01T19:00:01Z", null, "manual")
        // The store makes the keys, so the expected rows copy them from the result; the expected
        // order is the order of enqueueing.
        val rows = repository.dao.pending(7)
        assertEquals(listOf(
            PendingScore(rows[0].key, 7, 3, 11, "123450", "2024-05-01T19:00:00Z", "ocr", "/captures/7/11.jpg"),
            PendingScore(rows[1].key, 7, 3, 12, "990", "2024-05-01T19:00:01Z", "manual", null)), rows)
        // Queuing a score removes the capture draft of its play.
        assertNull(repository.dao.draft(7, 11))
        // Another owner sees none of owner 7's queued scores.
        assertEquals(emptyList<PendingScore>(), repository.dao.pending(8))
    }

    @Test
    fun cachedResponseIsKeptPerOwnerAndReplaced() = runBlocking {
        val dao = repository.dao
        dao.save(Cached(7, "groups", "{\"groups\":[]}", "\"e1\"", 1000))
        // The same path under a second owner is a separate entry, and the etag may be null.
        dao.save(Cached(8, "groups", "{\"groups\":[1]}", null, 2000))
        assertEquals(Cached(7, "groups", "{\"groups\":[]}", "\"e1\"", 1000), dao.cache(7, "groups"))
        // Saving owner 7's path again replaces the row: the read returns the new json, etag and
        // time.
        dao.save(Cached(7, "groups", "{\"groups\":[2]}", "\"e2\"", 3000))
        assertEquals(Cached(7, "groups", "{\"groups\":[2]}", "\"e2\"", 3000), dao.cache(7, "groups"))
        assertEquals("{\"groups\":[1]}", dao.cache(8, "groups")?.json)
        // Clearing is per owner; only owner 7's entry is checked to be gone.
        dao.clearCache(7)
        assertNull(dao.cache(7, "groups"))
    }

    @Test
    fun captureDraftIsSavedReadAndRemoved() = runBlocking {
        val dao = repository.dao
        dao.draft(CaptureDraft(7, 11, "/a.jpg", "2024-05-01T19:00:00Z"))
        // A second draft for the same owner and play overwrites the first.
        dao.draft(CaptureDraft(7, 11, "/b.jpg", "2024-05-01T19:05:00Z"))
        assertEquals(CaptureDraft(7, 11, "/b.jpg", "2024-05-01T19:05:00Z"), dao.draft(7, 11))
        // Drafts are looked up by owner too, so the same play under owner 8 finds nothing.
        assertNull(dao.draft(8, 11))
        dao.removeDraft(7, 11)
        assertNull(dao.draft(7, 11))
    }
}
