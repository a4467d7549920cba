/*
 * Forwards initialize and start to the owner's initializer and starter components.
 */
package unnamed

public class StartupTask(private val owner: StartupOwner) {
    public suspend fun initialize() {
        owner.components.initializer.initialize()
    }

    public suspend fun start() {
        owner.components.starter.start()
    }
}
