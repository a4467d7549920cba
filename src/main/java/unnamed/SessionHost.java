/*
 * Interface whose two lookup methods default to null, so only the remaining accessors need
 * implementing.
 */
package unnamed;

import java.util.Map;

public interface SessionHost {
    default r11 findSession() {
        return null;
    }
    default d11 findFallback() {
        return null;
    }

    int getCount();

    int getIndex();

    Map getEntries();

    void reset();

    d11 getCurrent();
}
