package unnamed

import kotlin.jvm.internal.Ref

// Collects the Wi-Fi Direct status events; this never returns normally.
suspend fun ConnectionOwner.watchWifiDirectStatus(): Nothing =
    bundle.wifiDirectStatus.collect(StatusCollector(this, 0))

// Collects the app update events; this never returns normally.
suspend fun ConnectionOwner.watchAppUpdates(): Nothing =
    bundle.appUpdateList.collect(StatusCollector(this, 1))

// Takes the connection and its filter under the lock, then collects the connection's channel if both are set.
suspend fun ConnectionOwner.runConnectionWatcher() {
    // The collector gets this holder itself, so it sees whatever filter is stored in it.
    val lastFilteredConnection = Ref.ObjectRef<ConnectionFilter?>()
    val connection: Connection?
    val filter: ConnectionFilter?
    synchronized(mMutex) {
        // Both are read under the same lock, so they form one consistent pair.
        connection = activeConnection
        lastFilteredConnection.element = connectionFilter
        filter = lastFilteredConnection.element
    }
    // If either is unset, this returns at once without collecting.
    if (connection != null && filter != null) {
        connection.channel.collect(FilterCollector(lastFilteredConnection, this, 1))
    }
}
