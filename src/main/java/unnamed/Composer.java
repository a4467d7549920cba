package unnamed;

/** The composer facade under the bare name; ScreenComposer.of builds this class so every name's cast holds. */
public final class Composer extends ComposeContext {
    // ComposerImpl's own state, named only by a dead nested-recompose branch of MultiActionTask.
    Snapshot snapshot;
    Applier applier;
    int[] offsets;
    Slots slots;

    void recompose(Object invalidations, Object shouldPause) {
    }

    public Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
