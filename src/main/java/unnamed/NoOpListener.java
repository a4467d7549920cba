/*
 * Final ts subclass that overrides the insert, change and removal callbacks with empty bodies, so
 * their index and item arguments are dropped.
 */
package unnamed;

/**
 * Listener that ignores every callback.
 */
public final class NoOpListener extends ts {
    @Override
    public final void onItemInserted(int index, at item) {}

    @Override
    public final void onItemChanged(int index, w31 payload) {}

    @Override
    public final void onItemRemoved(int index) {}
}
