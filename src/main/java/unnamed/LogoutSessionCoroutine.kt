package unnamed

import android.hardware.camera2.params.MeteringRectangle
import android.util.Log
import de.cydanor.app.data.Repository
import java.util.concurrent.CancellationException

suspend fun CameraHolder.cancelFocusAndMeteringAsync(): SessionHandle {
    val graph = graphHolder
    if (LoggingUtils.isLoggable(3, "CXCP")) Log.d("CXCP", "UseCaseCameraRequestControlImpl#cancelFocusAndMeteringAsync")
    // A cancelled session acquisition is logged and turned into CameraHolder.failedResult instead
    // of being rethrown.
    val unlocked = try {
        graph.cameraGraph().acquireSession().use { session ->
            session.unlockFocusAndMetering()
        }
    } catch (e: CancellationException) {
        if (LoggingUtils.isLoggable(3, "CXCP")) Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
        CameraHolder.failedResult
    }
    // The unlock must complete before the metering regions are reset, so this waits for it even
    // when acquiring the session failed.
    unlocked.await()
    return try {
        val sources = graph.cameraGraph()

        sources.acquireSession().use { session ->
            val defaults: Array<MeteringRectangle> = MeteringDefaults.regions
            session.updateMeteringRegions(
                aeRegions = defaults.asList(),
                afRegions = defaults.asList(),
                awbRegions = defaults.asList(),
            )
        }
    } catch (e: CancellationException) {
        if (LoggingUtils.isLoggable(3, "CXCP")) Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
        CameraHolder.failedResult
    }
}

suspend fun SessionViewModel.logout(password: String) {
    val repo: Repository = repository
    // Logout is refused while transfers are still pending.
    if (uiStateView.value.pendingTransfers.isNotEmpty()) {
        error("Offene Übertragungen zuerst klären.")
    }
    // The server call comes first; if it throws, the local logout, job cancellation and state
    // reset are all skipped.
    repo.command(
        method = "DELETE",
        resource = "me",
        body = repo.net.json("password" to password),
    )

    repo.logout()
    pendingJob?.cancel()
    groupJob?.cancel()
    activeSessionId = 0L

    // Clear the state of the UI.
    uiState.value = TransferState()
}
