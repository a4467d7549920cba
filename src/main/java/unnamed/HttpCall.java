/*
 * Declares the operations of one HTTP exchange: request writing, body sink, response, flush,
 * cancel and connection access.
 */
package unnamed;

import java.io.IOException;

public interface HttpCall {
    void writeRequest(df headers) throws IOException;

    p13 execute(bl2 block);

    void onFinish();

    void cancel();

    void flush();

    long contentLength(bl2 block);

    hy2 createSink(df block, long contentLength);

    zk2 newStream(boolean last);

    nh2 getConnection();
}
