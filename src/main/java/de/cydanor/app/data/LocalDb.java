/*
 * Declares the Room database whose dao() hands out the LocalDao.
 */
package de.cydanor.app.data;

import androidx.room.RoomDatabase;

/**
 * The on-device persistence layer.
 */
public abstract class LocalDb extends RoomDatabase {
   public static final int $stable = 8;

   public abstract LocalDao dao();
}
