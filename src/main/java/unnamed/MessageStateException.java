/*
 * An IllegalStateException whose getMessage returns the message field set by its constructor.
 */
package unnamed;

public final class MessageStateException extends IllegalStateException {
    public final String message;

    public MessageStateException(String message) {
        this.message = message;
    }

    @Override public String getMessage() {
        return this.message;
    }
}
