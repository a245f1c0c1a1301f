package unnamed;

public final class WorkSpecMigration11To12 extends xr7 {
   @w68
   public static final WorkSpecMigration11To12 INSTANCE = new WorkSpecMigration11To12();

   public WorkSpecMigration11To12() {
      super(11, 12);
   }

   @Override
   public void a(@w68 qjb db) {
      t76.p(db, "db");
      // SQLite requires a default when adding a NOT NULL column, so existing rows get 0.
      db.v0("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
   }
}
