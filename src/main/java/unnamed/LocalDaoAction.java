package unnamed;

import de.cydanor.app.data.LocalDao_Impl;
import de.cydanor.app.data.PendingScore;

/**
 * One callback class for two score transactions on the passed connection; kind selects which one
 * runs.
 */
public final class LocalDaoAction implements Fn1 {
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
        DbConnection connection = (DbConnection) obj;
        // Only kind 0 updates; every other kind value inserts the score.
        switch (this.kind) {
            case 0:
                return LocalDao_Impl.updateScoreTransaction(this.dao, this.score, connection);
            default:
                return LocalDao_Impl.insertScoreTransaction(this.dao, this.score, connection);
        }
    }
}
