/*
 * Builds connection details from the host's info and hands them to its handler, except for unknown
 * statuses or local transports; with notifyResult set it first reports the address and port and
 * resets the mode.
 */
package unnamed

class ConnectionStateEmitter(
    private val host: ConnectionHost,
    private val notifyResult: Boolean,
) {
    suspend fun emit() {
        val connection = if (ConnectionStatus.isUnknown(host.info().status) || host.transport is LocalTransport) {
            null
        } else {
            ConnectionDetails.from(host.info()).also { info ->
                if (notifyResult) {
                    val port = ConnectionStatus.port(host.info().status)
                    // Both ends of the range are the same port, so the event covers just that one
                    // port.
                    host.onEvent(ConnectionHost.event(host.info().address, PortRange.of(port, port)))
                    host.setMode(ConnectionMode.None)
                }
            }
        }
        if (connection != null) {
            host.handler?.let { handler -> handler.accept(Emission.create(connection)) }
        }
    }
}
