package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Binds entities to a prepared statement and executes it.
 */
public abstract class QueryBinder {
    /**
     * Called on every execution, so each call prepares the statement anew.
     */
    public abstract String createQuery();

    public abstract void bind(co2 stmt, Object data);

    /**
     * Executes a single operation with the given data.
     * @param db The database connection
     * @param data The entity to bind; null returns 0
     */
    public final int handle(xn2 db, Object data) {
        if (data == null) return 0;
        co2 stmt = db.E0(createQuery());
        try {
            bind(stmt, data);
            stmt.s0();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                jx4.b(stmt, e);
            }
        }
        // The success path passes null instead of an error.
        jx4.b(stmt, null);
        return zr4.e(db);
    }

    /**
     * Executes the statement once for every non-null element.
     * @param db The database connection
     * @param data Array of entities
     */
    public final int handleMultiple(xn2 db, Object[] data) {
        int total = 0;
        // A null array returns 0 before any statement is prepared.
        if (data == null) return 0;
        co2 stmt = db.E0(createQuery());
        try {
            int idx = 0;
            int len = data.length;
            while (idx < len) {
                int j = idx + 1;
                Object item;
                try {
                    item = (Object) data[idx];
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
                // Null elements are skipped and add nothing to the total.
                if (item != null) {
                    bind(stmt, item);
                    stmt.s0();
                    // Reset after each run so the same prepared statement can be bound for the
                    // next element.
                    stmt.reset();
                    // Per-element counts add up, e.g. three elements each reporting 1 give 3.
                    total += zr4.e(db);
                }
                idx = j;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                jx4.b(stmt, e);
            }
        }
        jx4.b(stmt, null);
        return total;
    }

    /**
     * Executes the statement once for every non-null element of an iterable.
     * @param db The database connection
     * @param data Iterable of entities
     */
    public final int handleMultiple(xn2 db, Iterable<Object> data) {
        int total = 0;
        if (data == null) return 0;
        co2 stmt = db.E0(createQuery());
        try {
            Iterator<Object> iter = data.iterator();
            while (iter.hasNext()) {
                Object item = iter.next();
                if (item != null) {
                    bind(stmt, item);
                    stmt.s0();
                    stmt.reset();
                    total += zr4.e(db);
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                jx4.b(stmt, e);
            }
        }
        jx4.b(stmt, null);
        return total;
    }
}
