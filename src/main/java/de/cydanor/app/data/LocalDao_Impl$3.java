/*
 * Builds the plain INSERT into the cache table, binding owner, key, json, etag and updatedAt in
 * column order. LocalDao_Impl uses it as the insert half of its upsert adapter for Cached. A null
 * etag becomes SQL NULL.
 */
package de.cydanor.app.data;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class LocalDao_Impl$3 extends EntityInsertAdapter {
   @Override
   public String createQuery() {
      return "INSERT INTO `cache` (`owner`,`key`,`json`,`etag`,`updatedAt`) VALUES (?,?,?,?,?)";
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
   }

   @Override
   public void bind(SQLiteStatement statement, Object entity) {
      bind(statement, (Cached) entity);
   }
}
