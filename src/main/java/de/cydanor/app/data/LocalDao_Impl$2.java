/*
 * Binds a PendingScore into an UPDATE of the outbox table. Placeholders 1 to 10 rewrite every
 * column in the same order as the insert adapter. Placeholder 11 picks the row to change.
 */
package de.cydanor.app.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class LocalDao_Impl$2 extends EntityDeleteOrUpdateAdapter {
   @Override
   public String createQuery() {
      return "UPDATE OR ABORT `outbox` SET `key` = ?,`owner` = ?,`sessionId` = ?,`playId` = ?,`value` = ?,`capturedAt` = ?,`source` = ?,`photoPath` = ?,`state` = ?,`error` = ? WHERE `key` = ?";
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

      // Placeholder 11 feeds the WHERE clause, so the row changed is the one whose key equals the
      // entity's key. SET writes that same key back, so a key never changes through this update.
      statement.bindText(11, entity.getKey());
   }

   @Override
   public void bind(SQLiteStatement statement, Object entity) {
      bind(statement, (PendingScore) entity);
   }
}
