package unnamed;

/**
 * Holds a client together with its buffer.
 */
public final class SessionHolder {
    public final ym2 client;
    public final wi0 buffer;

    public SessionHolder(ym2 client) {
        this.client = client;
        // A new buffer is made per holder; only the client is passed in.
        buffer = new wi0((byte) 3);
    }
}
