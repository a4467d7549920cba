/*
 * Builds the UPDATE half of the Cached upsert. It rewrites all five cache columns for the row
 * matched on owner together with key.
 */
package de.cydanor.app.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class LocalDao_Impl$4 extends EntityDeleteOrUpdateAdapter {
   @Override
   public String createQuery() {
      return "UPDATE `cache` SET `owner` = ?,`key` = ?,`json` = ?,`etag` = ?,`updatedAt` = ? WHERE `owner` = ? AND `key` = ?";
   }

   public void bind(SQLiteStatement statement, Cached entity) {
      statement.bindLong(1, entity.getOwner());
      statement.bindText(2, entity.getKey());
      statement.bindText(3, entity.getJson());
      String etag = entity.getEtag();
      if (etag == null) {
         statement.bindNull(4);
      } else {
         statement.bindText(4, etag);
      }

      statement.bindLong(5, entity.getUpdatedAt());
      // Placeholders 6 and 7 repeat owner and key for the WHERE clause. For example, an entity
      // with owner 3 and key "a" updates only the row with owner 3 and key "a".
      statement.bindLong(6, entity.getOwner());
      statement.bindText(7, entity.getKey());
   }

   @Override
   public void bind(SQLiteStatement statement, Object entity) {
      bind(statement, (Cached) entity);
   }
}
