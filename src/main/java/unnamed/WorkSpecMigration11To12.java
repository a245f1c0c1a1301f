/*
 * Room migration from schema version 11 to 12 that adds a non-null integer column,
 * out_of_quota_policy, to workspec, filling existing rows with 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class WorkSpecMigration11To12 extends Migration {
   @NotNull
   public static final WorkSpecMigration11To12 INSTANCE = new WorkSpecMigration11To12();

   public WorkSpecMigration11To12() {
      super(11, 12);
   }

   @Override
   public void migrate(@NotNull SupportSQLiteDatabase db) {
      Intrinsics.checkNotNullParameter(db, "db");
      db.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
   }
}
