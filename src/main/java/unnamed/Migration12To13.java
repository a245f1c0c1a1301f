package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class Migration12To13 extends DatabaseMigration {
   @NonNull
   public static final Migration12To13 INSTANCE = new Migration12To13();

   public Migration12To13() {
      super(12, 13);
   }

   @Override
   public void migrate(@NonNull SqliteDatabase db) {
      Intrinsics.checkNotNullParameter(db, "db");
      // Fills NULL columns with defaults: network type 0 and an empty blob of content URI
      // triggers.
      db.execSQLNoArgs("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ");
      db.execSQLNoArgs("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL");
   }
}
