/*
 * Streams an HTTP body over the exchange's shared sink as HTTP/1.1 chunks. Each write frames its
 * bytes with a hex length line and a CRLF. close writes the terminating zero-length chunk,
 * detaches the timeout and moves the codec's state on. After close, write rejects calls and flush
 * and close return without doing anything.
 */
package unnamed;

/** An HTTP body written with chunked transfer encoding. */
public final class ChunkedSink implements DataSink {
    public final DelegatingTimeout timeout;
    public boolean closed;
    public final HttpExchangeCodec connection;

    public ChunkedSink(HttpExchangeCodec connection) {
        this.connection = connection;
        // Wraps the shared sink's timeout so that close can later detach it.
        timeout = new DelegatingTimeout(this.connection.sink.timeout());
    }

    @Override public TimeoutPolicy timeout() {
        return timeout;
    }

    @Override public void write(DataBuffer source, long byteCount) {
        BufferedOutput sink = connection.sink;
        if (closed) {
            CoroutineErrors.throwIllegalState("closed");
            return;
        }
        // A zero-size chunk would be read as the end of the body, so empty writes emit nothing.
        if (byteCount == 0) {
            return;
        }

        // Example: 26 bytes are framed as "1a", CRLF, the 26 bytes, CRLF.
        sink.writeHexadecimalUnsignedLong(byteCount);
        sink.writeUtf8("\r\n");
        sink.write(source, byteCount);
        sink.writeUtf8("\r\n");
    }

    @Override public synchronized void flush() {
        if (closed) {
            return;
        }
        connection.sink.flush();
    }

    @Override public synchronized void close() {
        if (closed) {
            return;
        }
        closed = true;

        // The zero-length last chunk followed by an empty trailer section ends the body.
        connection.sink.writeUtf8("0\r\n\r\n");

        DelegatingTimeout t = timeout;
        TimeoutPolicy delegate = t.delegate;
        // NONE is swapped in first so the wrapper stops forwarding to the original. Then the
        // original's deadline and timeout are cleared.
        t.delegate = TimeoutPolicy.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();

        connection.state = 3;
    }
}
