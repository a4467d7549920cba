/*
 * Defers a status callback: when run, it reads the status of the stored request through
 * StatusSource.statusOf and passes it to the listener, calling handleStatus for variant 0 and
 * handleAlternateStatus for every other variant value.
 */
package unnamed;

public final class DelayedDispatch implements Runnable {
    public final StatusListener listener;
    public final StatusRequest request;
    public final byte variant;

    public DelayedDispatch(StatusListener listener, StatusSource source, StatusRequest request, byte variant) {
        this.variant = variant;
        this.listener = listener;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int status = StatusSource.statusOf(this.request);
        switch (this.variant) {
            case 0:
                this.listener.handleStatus(status);
                break;
            default:
                this.listener.handleAlternateStatus(status);
                break;
        }
    }
}
