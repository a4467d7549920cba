/*
 * Declares suspend-style local storage calls, each taking a Kotlin Continuation, for one account's
 * cached entries by key, capture drafts by item, and a queue of pending scores. watch instead
 * returns a Flow of that account's pending scores.
 */
package de.cydanor.app.data;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface LocalDao {
    Object cache(long accountId, String key, Continuation<? super Cached> continuation);

    Object clearCache(long accountId, Continuation<? super Unit> continuation);

    Object clearDrafts(long accountId, Continuation<? super Unit> continuation);

    Object draft(long accountId, long itemId, Continuation<? super CaptureDraft> continuation);

    /**
     * This overload stores a whole draft, while the one above looks a draft up by account and item
     * id.
     */
    Object draft(CaptureDraft captureDraft, Continuation<? super Unit> continuation);

    Object enqueue(PendingScore pendingScore, Continuation<? super Unit> continuation);

    Flow<List<PendingScore>> watch(long accountId);

    Object pending(long accountId, Continuation<? super List<PendingScore>> continuation);

    Object remove(String id, Continuation<? super Unit> continuation);

    Object removeDraft(long accountId, long itemId, Continuation<? super Unit> continuation);

    Object save(Cached cached, Continuation<? super Unit> continuation);

    Object update(PendingScore pendingScore, Continuation<? super Unit> continuation);
}
