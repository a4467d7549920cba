/*
 * Helpers for database-backed flows. createFlow appends a TransactionFlow, built from the given
 * settings, after an existing modifier chain. checkNotClosed fails with "Database is closed" once
 * the database's close barrier reports closed.
 */
package unnamed;

public abstract class RoomFlowUtil {
    public static final UiModifier createFlow(UiModifier flow, boolean inTransaction, Scope scope, TableNames tableNames, boolean isEmpty, Callback callback, Fn0 lazy) {
        UiModifier roomFlow;
        // Whether tableNames is null or not, a TransactionFlow is built with that value and the
        // same other settings.
        if (tableNames != null) {
            roomFlow = new TransactionFlow(inTransaction, scope, tableNames, isEmpty, callback, lazy);
        } else if (tableNames == null) {
            roomFlow = new TransactionFlow(inTransaction, scope, null, isEmpty, callback, lazy);
        } else {
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            roomFlow = scope != null ? KeyedFlows.keyed(baseModifier, scope, tableNames).then(new TransactionFlow(inTransaction, scope, null, isEmpty, callback, lazy)) : Flows.create(baseModifier, new FallbackFlow(tableNames, inTransaction, isEmpty, callback, lazy));
        }
        // Appended through then, so the caller's elements stay ahead of the new flow.
        return flow.then(roomFlow);
    }

    public static final void checkNotClosed(RoomDb db) {
        if (!db.getCloseBarrier$room_runtime().closed.get()) {
            return;
        }
        // Reached only when the barrier's closed flag is true.
        CommonOps.fail("Database is closed");
    }
}
