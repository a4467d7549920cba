/*
 * Binds a PendingScore into a positional INSERT on the outbox table. The ten getters fill
 * placeholders 1 to 10 in the same order as the column list in createQuery. The nullable photoPath
 * and error columns get SQL NULL when their getter returns null.
 */
package de.cydanor.app.data;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class LocalDao_Impl$1 extends EntityInsertAdapter {
   @Override
   public String createQuery() {
      // OR ABORT makes a constraint violation fail this statement and undo its changes, so a
      // rejected row surfaces as an exception and the stored row is left as it was.
      return "INSERT OR ABORT INTO `outbox` (`key`,`owner`,`sessionId`,`playId`,`value`,`capturedAt`,`source`,`photoPath`,`state`,`error`) VALUES (?,?,?,?,?,?,?,?,?,?)";
   }

   public void bind(SQLiteStatement statement, PendingScore entity) {
      statement.bindText(1, entity.getKey());
      statement.bindLong(2, entity.getOwner());
      statement.bindLong(3, entity.getSessionId());
      statement.bindLong(4, entity.getPlayId());
      statement.bindText(5, entity.getValue());
      statement.bindText(6, entity.getCapturedAt());
      statement.bindText(7, entity.getSource());
      String photoPath = entity.getPhotoPath();
      if (photoPath == null) {
         statement.bindNull(8);
      } else {
         statement.bindText(8, photoPath);
      }

      statement.bindText(9, entity.getState());
      String error = entity.getError();
      if (error == null) {
         statement.bindNull(10);
      } else {
         statement.bindText(10, error);
      }

   }

   @Override
   public void bind(SQLiteStatement statement, Object entity) {
      bind(statement, (PendingScore) entity);
   }
}
