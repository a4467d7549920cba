package unnamed;

/**
 * Holds one q71 passed in at construction, in a final public field.
 */
public final class DelegateHolder implements ae1 {
    public final q71 delegate;

    public DelegateHolder(q71 delegate) {
        this.delegate = delegate;
    }
}
