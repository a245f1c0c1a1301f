/*
 * Room migration from schema version 12 to 13 that fills NULLs in two workspec columns:
 * required_network_type becomes 0 and content_uri_triggers becomes an empty blob. Rows that
 * already hold non-null values are left as they are.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration12To13 extends Migration {
   @NonNull
   public static final Migration12To13 INSTANCE = new Migration12To13();

   public Migration12To13() {
      super(12, 13);
   }

   @Override
   public void migrate(@NonNull SupportSQLiteDatabase db) {
      Intrinsics.checkNotNullParameter(db, "db");
      db.execSQL("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ");
      db.execSQL("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL");
   }
}
