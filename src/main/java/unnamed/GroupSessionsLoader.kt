/*
 * Loads one group's sessions for a calendar month into shared UI state. It reads the current group
 * from the view model's state and builds a request path from the group id, the month and the
 * device time zone. It then trims the existing session list to that month. Finally it replaces the
 * list with the server's result or, when the request throws, with the cached response for the same
 * path. Every write uses a compare-and-set retry loop.
 */
package unnamed

import com.google.gson.JsonParser
import de.cydanor.app.data.Cached
import de.cydanor.app.data.Evening

import java.net.URLEncoder
import java.time.YearMonth
import java.time.ZoneId
import java.util.concurrent.CancellationException

/**
 * Month-scoped session load. First narrows the shown sessions to [month], then fetches
 * that month from the server and, if that fails, falls back to the cached response.
 */
suspend fun loadSessionsForMonth(viewModel: SessionViewModel, month: YearMonth) {
    val repository = viewModel.repository
    val c = viewModel.mutableUiState
    val d = viewModel.uiState
    // With no group detail or group loaded, nothing is requested or changed.
    val groupDetail = d.state.value.groupDetail ?: return
    val groupDetail2 = groupDetail.group ?: return
    val groupId = groupDetail2.id
    val s = URLEncoder.encode(ZoneId.systemDefault().getId(), "UTF-8")
    val s2 = "groups/$groupId/sessions?month=$month&timezone=$s"

    // Keep only the already loaded sessions that fall into the month
    while (true) {
        val current = c.value
        val list = current.groupDetail?.sessions?.filter { evening ->
            val date = AppScreensKt.parseDate(evening.startedAt)
            // Sessions whose start date cannot be parsed are dropped.
            date != null && YearMonth.from(date) == month
        } ?: emptyList()
        // On a failed compare-and-set, another writer changed the state, so the loop re-reads it
        // and filters again.
        if (c.compareAndSet(current, current.copy(sessions = list))) break
    }

    run {
        try {
            val sg = repository.get(s2)
            val c1 = d.state.value.groupDetail
            // The response is discarded if the user switched to another group while the request
            // ran.
            if (c1 == null || (c1.group?.id != groupId)) return@run

            while (true) {
                val current = c.value
                val sessions = repository.net.gson.fromJson(sg.get("sessions"), Array<Evening>::class.java)
                if (c.compareAndSet(current, current.copy(sessions = sessions.toList()))) break
            }
            return@run
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not treated as a failed request that falls back to
            // the cache.
            throw e
        } catch (e: Exception) {
            // Fallback to cache
        }

        // With no cached entry, the month-filtered list from above stays in place.
        val cached = repository.cached(s2) as Cached? ?: return@run
        val sg = JsonParser.parseString(cached.json).asJsonObject
        val c1 = d.state.value.groupDetail
        if (c1 == null || (c1.group?.id != groupId)) return@run

        while (true) {
            val current = c.value
            val sessions = repository.net.gson.fromJson(sg.get("sessions"), Array<Evening>::class.java)
            if (c.compareAndSet(current, current.copy(sessions = sessions.toList()))) break
        }
    }
}
