/*
 * Builds the INSERT into the drafts table for the insert half of the CaptureDraft upsert. All four
 * columns are bound without a null branch, so path and capturedAt are written as text.
 */
package de.cydanor.app.data;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class LocalDao_Impl$5 extends EntityInsertAdapter {
   @Override
   public String createQuery() {
      return "INSERT INTO `drafts` (`owner`,`playId`,`path`,`capturedAt`) VALUES (?,?,?,?)";
   }

   public void bind(SQLiteStatement statement, CaptureDraft entity) {
      statement.bindLong(1, entity.getOwner());
      statement.bindLong(2, entity.getPlayId());
      statement.bindText(3, entity.getPath());
      statement.bindText(4, entity.getCapturedAt());
   }

   @Override
   public void bind(SQLiteStatement statement, Object entity) {
      bind(statement, (CaptureDraft) entity);
   }
}
