/*
 * Holds a state record together with ready and pending flags.
 */
package unnamed;

public final class LazyStateHolder extends BaseState {
    public StateRecord holder;
    public boolean isReady;
    public boolean hasPending;
}
