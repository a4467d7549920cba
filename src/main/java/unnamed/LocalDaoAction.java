/*
 * Packages a DAO and a pending score as a one-argument function that runs against a SQLite
 * connection. The kind chosen at construction picks the DAO's update routine or its enqueue
 * routine.
 */
package unnamed;

import de.cydanor.app.data.LocalDao_Impl;
import de.cydanor.app.data.PendingScore;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class LocalDaoAction implements Function1 {
    public final PendingScore score;
    public final byte kind;
    public final LocalDao_Impl dao;

    public LocalDaoAction(LocalDao_Impl localDao_Impl, PendingScore pendingScore, byte kind) {
        this.kind = kind;
        this.dao = localDao_Impl;
        this.score = pendingScore;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (this.kind) {
            case 0:
                return LocalDao_Impl.runUpdate(this.dao, this.score, connection);
            // Every kind other than 0 lands here, so any unknown value enqueues.
            default:
                return LocalDao_Impl.runEnqueue(this.dao, this.score, connection);
        }
    }
}
