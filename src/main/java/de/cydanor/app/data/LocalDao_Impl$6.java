/*
 * Builds the UPDATE half of the CaptureDraft upsert, rewriting a drafts row picked by owner and
 * playId.
 */
package de.cydanor.app.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class LocalDao_Impl$6 extends EntityDeleteOrUpdateAdapter {
   @Override
   public String createQuery() {
      return "UPDATE `drafts` SET `owner` = ?,`playId` = ?,`path` = ?,`capturedAt` = ? WHERE `owner` = ? AND `playId` = ?";
   }

   public void bind(SQLiteStatement statement, CaptureDraft entity) {
      statement.bindLong(1, entity.getOwner());
      statement.bindLong(2, entity.getPlayId());
      statement.bindText(3, entity.getPath());
      statement.bindText(4, entity.getCapturedAt());
      // Placeholders 5 and 6 bind owner and playId again for the WHERE clause, so that pair picks
      // the row that SET rewrites.
      statement.bindLong(5, entity.getOwner());
      statement.bindLong(6, entity.getPlayId());
   }

   @Override
   public void bind(SQLiteStatement statement, Object entity) {
      bind(statement, (CaptureDraft) entity);
   }
}
