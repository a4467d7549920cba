/*
 * Maps LocalDao calls onto SQL over the outbox, cache and drafts tables. Each public method packs
 * its arguments into an action object with a byte tag and passes it to DBUtil.performSuspending,
 * except watch, which passes it to FlowUtil.createFlow. The static run* methods take a connection
 * and forward to private bodies with the SQL text fixed. Whole-entity writes go through adapters
 * built once in the constructor. Deletes and reads prepare, bind, step and close their own
 * statements, and reads turn each row into a PendingScore, Cached or CaptureDraft by looking up
 * columns by name.
 */
package de.cydanor.app.data;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.Collections;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import unnamed.CacheAction;
import unnamed.EntityAction;
import unnamed.LocalDaoAction;
import unnamed.LongAction;
import unnamed.PatternLabel;
import unnamed.TwoLongAction;

/**
 * Implements LocalDao over the outbox, cache and drafts tables. Every method hands its work to
 * DBUtil.performSuspending: reads pass (true, false) and writes pass (false, true), and new methods
 * should keep that pairing.
 */
public final class LocalDao_Impl implements LocalDao {
   public static final LocalDao_Impl.Companion Companion = new LocalDao_Impl.Companion((DefaultConstructorMarker)null);
   public static final int $stable;
   /**
    * The database handed to every DBUtil.performSuspending and FlowUtil.createFlow call. It
    * supplies the connection that each body below runs on.
    */
   private final RoomDatabase __db;
   /**
    * Plain OR ABORT insert. An enqueue whose row violates a table constraint throws instead of
    * replacing the stored row.
    */
   private final EntityInsertAdapter __insertAdapterOfPendingScore;
   /**
    * Updates the outbox row whose key matches the entity. When no row has that key, nothing
    * changes and no error is raised.
    */
   private final EntityDeleteOrUpdateAdapter __updateAdapterOfPendingScore;
   /**
    * Pairs the cache insert with the update keyed on owner and key. Room's upsert adapter tries
    * the insert first and runs the update when the insert hits a unique constraint conflict.
    */
   private final EntityUpsertAdapter __upsertAdapterOfCached;
   private final EntityUpsertAdapter __upsertAdapterOfCaptureDraft;

   /**
    * The adapters hold no per-call state, so one instance of each is shared by every call on this
    * DAO.
    */
   public LocalDao_Impl(RoomDatabase __db) {
      super();
      this.__db = __db;
      this.__insertAdapterOfPendingScore = new LocalDao_Impl$1();
      this.__updateAdapterOfPendingScore = new LocalDao_Impl$2();
      this.__upsertAdapterOfCached = new EntityUpsertAdapter(new LocalDao_Impl$3(), new LocalDao_Impl$4());
      this.__upsertAdapterOfCaptureDraft = new EntityUpsertAdapter(new LocalDao_Impl$5(), new LocalDao_Impl$6());
   }

   /**
    * Uses the same SQL and row mapping as runPending; only the caller differs. Both sort by
    * capturedAt.
    */
   public static List runWatch(long owner, SQLiteConnection _connection) throws Exception {
      return watch$lambda$6("SELECT * FROM outbox WHERE owner=? ORDER BY capturedAt", owner, _connection);
   }

   public static Unit runUpdate(LocalDao_Impl dao, PendingScore score, SQLiteConnection _connection) {
      return update$lambda$1(dao, score, _connection);
   }

   public static Unit runClearCache(long owner, SQLiteConnection _connection) throws Exception {
      return clearCache$lambda$10("DELETE FROM cache WHERE owner=?", owner, _connection);
   }

   /**
    * The SQL quotes `key` in backticks, and the WHERE clause needs both owner and key to find the
    * row.
    */
   public static Cached runCache(String key, long owner, SQLiteConnection _connection) throws Exception {
      return cache$lambda$4("SELECT * FROM cache WHERE owner=? AND `key`=?", owner, key, _connection);
   }

   /**
    * Declares no checked exception because draft$lambda$7 rethrows any failure through
    * sneakyThrow.
    */
   public static CaptureDraft runDraftQuery(long owner, long playId, SQLiteConnection _connection) {
      return draft$lambda$7("SELECT * FROM drafts WHERE owner=? AND playId=?", owner, playId, _connection);
   }

   public static Unit runSave(LocalDao_Impl dao, Cached cached, SQLiteConnection _connection) {
      return save$lambda$2(dao, cached, _connection);
   }

   public static Unit runClearDrafts(long owner, SQLiteConnection _connection) throws Exception {
      return clearDrafts$lambda$11("DELETE FROM drafts WHERE owner=?", owner, _connection);
   }

   public static List runPending(long owner, SQLiteConnection _connection) throws Exception {
      return pending$lambda$5("SELECT * FROM outbox WHERE owner=? ORDER BY capturedAt", owner, _connection);
   }

   public static Unit runRemove(SQLiteConnection _connection, String key) throws Exception {
      return remove$lambda$8("DELETE FROM outbox WHERE `key`=?", key, _connection);
   }

   public static Unit runEnqueue(LocalDao_Impl dao, PendingScore score, SQLiteConnection _connection) {
      return enqueue$lambda$0(dao, score, _connection);
   }

   /**
    * Like runDraftQuery, this needs no throws clause because removeDraft$lambda$9 wraps its body
    * in sneakyThrow.
    */
   public static Unit runRemoveDraft(long owner, long playId, SQLiteConnection _connection) {
      return removeDraft$lambda$9("DELETE FROM drafts WHERE owner=? AND playId=?", owner, playId, _connection);
   }

   public static Unit runDraftUpsert(LocalDao_Impl dao, CaptureDraft draft, SQLiteConnection _connection) {
      return draft$lambda$3(dao, draft, _connection);
   }

   @Override
   public Flow<List<PendingScore>> watch(final long owner) {
      // The String array names the tables the flow observes. A change to outbox makes the flow run
      // its query again and emit a fresh list, and false means the query does not run inside a
      // transaction.
      return (Flow) FlowUtil.createFlow(this.__db, false, new String[]{"outbox"}, new LongAction(owner, (byte) 4));
   }

   @Override
   public Object pending(final long owner, Continuation<? super List<PendingScore>> $completion) {
      // Runs once: true marks the work read-only and false means no transaction, as with the other
      // reads.
      return DBUtil.performSuspending(this.__db, true, false, new LongAction(owner, (byte) 5), (Continuation) $completion);
   }

   @Override
   public Object enqueue(final PendingScore score, Continuation<? super Unit> $completion) {
      Object result = DBUtil.performSuspending(this.__db, false, true, new LocalDaoAction(this, score, (byte) 1), (Continuation) $completion);
      // If performSuspending suspended, its marker goes back to the coroutine machinery so the
      // caller resumes later. Otherwise the write has finished, and Unit is returned whatever the
      // body produced.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object update(final PendingScore score, Continuation<? super Unit> $completion) {
      Object result = DBUtil.performSuspending(this.__db, false, true, new LocalDaoAction(this, score, (byte) 0), (Continuation) $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object remove(final String key, Continuation<? super Unit> $completion) {
      // Deletes by key alone, without owner. A key that matches no row deletes nothing and raises
      // no error.
      Object result = DBUtil.performSuspending(this.__db, false, true, new PatternLabel(key, (byte) 4), (Continuation) $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object cache(final long owner, final String key, Continuation<? super Cached> $completion) {
      // Completes with null when no cache row matches owner and key.
      return DBUtil.performSuspending(this.__db, true, false, new CacheAction((byte) 0, owner, key), (Continuation) $completion);
   }

   @Override
   public Object save(final Cached cached, Continuation<? super Unit> $completion) {
      Object result = DBUtil.performSuspending(this.__db, false, true, new EntityAction(this, cached, (byte) 19), (Continuation) $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object clearCache(final long owner, Continuation<? super Unit> $completion) {
      // Removes every cache row for this owner in one DELETE; other owners' rows stay.
      Object result = DBUtil.performSuspending(this.__db, false, true, new LongAction(owner, (byte) 6), (Continuation) $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object draft(final long owner, final long playId, Continuation<? super CaptureDraft> $completion) {
      // Completes with the stored draft for owner and playId, or with null when there is none.
      return DBUtil.performSuspending(this.__db, true, false, new TwoLongAction((byte) 1, owner, playId), (Continuation) $completion);
   }

   @Override
   public Object draft(final CaptureDraft draft, Continuation<? super Unit> $completion) {
      // Saves a draft through the upsert adapter, so it inserts a new owner and playId pair or
      // overwrites an existing one.
      Object result = DBUtil.performSuspending(this.__db, false, true, new EntityAction(this, draft, (byte) 18), (Continuation) $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object removeDraft(final long owner, final long playId, Continuation<? super Unit> $completion) {
      // Deletes at most the rows matching both owner and playId; a pair with no row changes
      // nothing.
      Object result = DBUtil.performSuspending(this.__db, false, true, new TwoLongAction((byte) 0, owner, playId), (Continuation) $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object clearDrafts(final long owner, Continuation<? super Unit> $completion) {
      // Removes every draft for this owner, leaving other owners' drafts in place.
      Object result = DBUtil.performSuspending(this.__db, false, true, new LongAction(owner, (byte) 3), (Continuation) $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   private static final List<PendingScore> pending$lambda$5(String $sql, long $owner, SQLiteConnection it) throws Exception {
      SQLiteStatement stmt = it.prepare($sql);

      List<PendingScore> _result;
      try {
         stmt.bindLong(1, $owner);
         // Column positions are looked up by name once, before the loop, because SELECT * fixes no
         // order in the code. A missing column throws here, before any row is read.
         int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "key");
         int _columnIndexOfOwner = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "owner");
         int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sessionId");
         int _columnIndexOfPlayId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "playId");
         int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "value");
         int _columnIndexOfCapturedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "capturedAt");
         int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "source");
         int _columnIndexOfPhotoPath = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "photoPath");
         int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "state");
         int _columnIndexOfError = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "error");
         _result = new ArrayList<>();

         // Each step moves to the next row until none remain. With no matching row the result is
         // an empty list, never null.
         while (stmt.step()) {
            String key = stmt.getText(_columnIndexOfKey);
            long owner = stmt.getLong(_columnIndexOfOwner);
            long sessionId = stmt.getLong(_columnIndexOfSessionId);
            long playId = stmt.getLong(_columnIndexOfPlayId);
            String value = stmt.getText(_columnIndexOfValue);
            String capturedAt = stmt.getText(_columnIndexOfCapturedAt);
            String source = stmt.getText(_columnIndexOfSource);
            // Only photoPath and error are checked with isNull. The other text columns are read as
            // they stand.
            String photoPath = stmt.isNull(_columnIndexOfPhotoPath) ? null : stmt.getText(_columnIndexOfPhotoPath);
            String state = stmt.getText(_columnIndexOfState);
            String error = stmt.isNull(_columnIndexOfError) ? null : stmt.getText(_columnIndexOfError);
            _result.add(new PendingScore(key, owner, sessionId, playId, value, capturedAt, source, photoPath, state, error));
         }
      } finally {
         // Closing in finally releases the statement even when binding or mapping throws.
         stmt.close();
      }

      return _result;
   }

   private static final Unit enqueue$lambda$0(LocalDao_Impl dao, PendingScore $score, SQLiteConnection _connection) {
      // Runs the OR ABORT insert on the connection that performSuspending supplies.
      dao.__insertAdapterOfPendingScore.insert(_connection, $score);
      return Unit.INSTANCE;
   }

   private static final Unit update$lambda$1(LocalDao_Impl dao, PendingScore $score, SQLiteConnection _connection) {
      // handle runs the UPDATE matched by key; the number of rows it changes is not used here.
      dao.__updateAdapterOfPendingScore.handle(_connection, $score);
      return Unit.INSTANCE;
   }

   private static final Unit remove$lambda$8(String $sql, String $key, SQLiteConnection _connection) throws Exception {
      SQLiteStatement _stmt = _connection.prepare($sql);

      try {
         _stmt.bindText(1, $key);
         // One step runs the DELETE; a DELETE returns no rows, so there is nothing to read.
         _stmt.step();
      } finally {
         _stmt.close();
      }

      return Unit.INSTANCE;
   }

   /**
    * Duplicates pending$lambda$5's mapping, so a column added to outbox has to be read in both
    * bodies.
    */
   private static final List<PendingScore> watch$lambda$6(String $sql, long $owner, SQLiteConnection it) throws Exception {
      SQLiteStatement stmt = it.prepare($sql);

      List<PendingScore> _result;
      try {
         stmt.bindLong(1, $owner);
         int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "key");
         int _columnIndexOfOwner = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "owner");
         int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sessionId");
         int _columnIndexOfPlayId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "playId");
         int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "value");
         int _columnIndexOfCapturedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "capturedAt");
         int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "source");
         int _columnIndexOfPhotoPath = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "photoPath");
         int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "state");
         int _columnIndexOfError = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "error");
         _result = new ArrayList<>();

         while (stmt.step()) {
            String key = stmt.getText(_columnIndexOfKey);
            long owner = stmt.getLong(_columnIndexOfOwner);
            long sessionId = stmt.getLong(_columnIndexOfSessionId);
            long playId = stmt.getLong(_columnIndexOfPlayId);
            String value = stmt.getText(_columnIndexOfValue);
            String capturedAt = stmt.getText(_columnIndexOfCapturedAt);
            String source = stmt.getText(_columnIndexOfSource);
            String photoPath = stmt.isNull(_columnIndexOfPhotoPath) ? null : stmt.getText(_columnIndexOfPhotoPath);
            String state = stmt.getText(_columnIndexOfState);
            String error = stmt.isNull(_columnIndexOfError) ? null : stmt.getText(_columnIndexOfError);
            _result.add(new PendingScore(key, owner, sessionId, playId, value, capturedAt, source, photoPath, state, error));
         }
      } finally {
         stmt.close();
      }

      return _result;
   }

   private static final Cached cache$lambda$4(String $sql, long $owner, String $key, SQLiteConnection it) throws Exception {
      SQLiteStatement stmt = it.prepare($sql);

      Cached _result;
      try {
         stmt.bindLong(1, $owner);
         stmt.bindText(2, $key);
         int _columnIndexOfOwner = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "owner");
         int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "key");
         int _columnIndexOfJson = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "json");
         int _columnIndexOfEtag = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "etag");
         int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updatedAt");
         // Starts as null, and a single step reads at most the first matching row. An absent pair
         // therefore yields null.
         _result = null;
         if (stmt.step()) {
            long owner = stmt.getLong(_columnIndexOfOwner);
            String key = stmt.getText(_columnIndexOfKey);
            String json = stmt.getText(_columnIndexOfJson);
            // A NULL etag column maps to a null etag rather than being read as text.
            String etag = !stmt.isNull(_columnIndexOfEtag) ? stmt.getText(_columnIndexOfEtag) : null;
            long updatedAt = stmt.getLong(_columnIndexOfUpdatedAt);
            _result = new Cached(owner, key, json, etag, updatedAt);
         }
      } finally {
         stmt.close();
      }

      return _result;
   }

   private static final Unit save$lambda$2(LocalDao_Impl dao, Cached $cached, SQLiteConnection _connection) {
      // Inserts the Cached row, or updates the row with the same owner and key when the insert
      // conflicts.
      dao.__upsertAdapterOfCached.upsert(_connection, $cached);
      return Unit.INSTANCE;
   }

   private static final Unit clearCache$lambda$10(String $sql, long $owner, SQLiteConnection _connection) throws Exception {
      SQLiteStatement _stmt = _connection.prepare($sql);

      try {
         _stmt.bindLong(1, $owner);
         // A single step runs the DELETE for all of this owner's cache rows.
         _stmt.step();
      } finally {
         _stmt.close();
      }

      return Unit.INSTANCE;
   }

   private static final CaptureDraft draft$lambda$7(String $sql, long $owner, long $playId, SQLiteConnection it) {
      // The outer try catches every Throwable so that a checked failure from prepare or step can
      // leave a method with no throws clause.
      try {
         SQLiteStatement stmt = it.prepare($sql);

         CaptureDraft _result;
         try {
            stmt.bindLong(1, $owner);
            stmt.bindLong(2, $playId);
            int _columnIndexOfOwner = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "owner");
            int _columnIndexOfPlayId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "playId");
            int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "path");
            int _columnIndexOfCapturedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "capturedAt");
            // Reads only the first matching row; when step finds none, the result stays null.
            if (stmt.step()) {
               long owner = stmt.getLong(_columnIndexOfOwner);
               long playId = stmt.getLong(_columnIndexOfPlayId);
               String path = stmt.getText(_columnIndexOfPath);
               String capturedAt = stmt.getText(_columnIndexOfCapturedAt);
               _result = new CaptureDraft(owner, playId, path, capturedAt);
            } else {
               _result = null;
            }
         } finally {
            stmt.close();
         }

         return _result;
      } catch (Throwable e) {
         // Rethrows the same throwable unchanged; the throw keyword only satisfies the compiler,
         // since sneakyThrow never returns.
         throw sneakyThrow(e);
      }
   }

   private static final Unit draft$lambda$3(LocalDao_Impl dao, CaptureDraft $draft, SQLiteConnection _connection) {
      // Inserts the draft, or updates the row with the same owner and playId when the insert
      // conflicts.
      dao.__upsertAdapterOfCaptureDraft.upsert(_connection, $draft);
      return Unit.INSTANCE;
   }

   private static final Unit removeDraft$lambda$9(String $sql, long $owner, long $playId, SQLiteConnection _connection) {
      // Uses the same catch-and-rethrow pattern as draft$lambda$7, so prepare and step failures
      // pass through unchanged.
      try {
         SQLiteStatement _stmt = _connection.prepare($sql);

         try {
            _stmt.bindLong(1, $owner);
            _stmt.bindLong(2, $playId);
            _stmt.step();
         } finally {
            _stmt.close();
         }

         return Unit.INSTANCE;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   private static final Unit clearDrafts$lambda$11(String $sql, long $owner, SQLiteConnection _connection) throws Exception {
      SQLiteStatement _stmt = _connection.prepare($sql);

      try {
         _stmt.bindLong(1, $owner);
         // A single step runs the DELETE for every draft this owner holds.
         _stmt.step();
      } finally {
         _stmt.close();
      }

      return Unit.INSTANCE;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast checks nothing at run time and the caught throwable, checked or
      // not, propagates as is. The RuntimeException return type only lets callers write throw
      // sneakyThrow(e).
      throw (T) thrown;
   }

   static {
      $stable = 8;
   }

   public static final class Companion {
      /**
       * The marker argument is ignored; this only forwards to the private constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      /**
       * Returns an empty list, so no type converter classes have to be supplied for this DAO.
       */
      public final List<KClass<?>> getRequiredConverters() {
         return Collections.emptyList();
      }
   }
}
