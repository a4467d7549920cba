/*
 * Carries an IOException inside an unchecked exception; both fields start out holding the given
 * cause.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIOException extends RuntimeException {
    public final IOException cause;
    public IOException pendingCause;

    public WrappedIOException(IOException cause) {
        super(cause);
        this.cause = cause;
        this.pendingCause = cause;
    }
}
