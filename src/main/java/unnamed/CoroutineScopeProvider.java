package unnamed;

import android.app.Application;

import de.cydanor.app.data.Repository;
import kotlin.jvm.functions.Function0;

/**
 * Builds the app's long-lived parts on first use; kind 8 is the Repository behind
 * CydanorApp.component.
 */
public final class CoroutineScopeProvider implements Function0<Repository> {
    public final Application app;
    public final byte kind;

    public CoroutineScopeProvider(Application app, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Repository invoke() {
        return new Repository(this.app);
    }
}
