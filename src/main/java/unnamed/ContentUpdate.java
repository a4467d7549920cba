/*
 * Keeps a Card's content and flags, and invoke repeats the Card call with the composer it is
 * handed.
 */
package unnamed;

import kotlin.Unit;

/** Restarts Card (tag 1). */
public final class ContentUpdate implements r11 {
    public final p70 content;
    public final int changed;
    public final byte tag;

    public ContentUpdate(p70 content, int changed, byte tag) {
        this.content = content;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // changedFlags is not read; the stored flags are passed with their lowest bit set.
        AppScreensKt.Card(content, (ScreenComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
