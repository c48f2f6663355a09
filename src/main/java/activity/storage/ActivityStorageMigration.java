/*
 * Schema step between two versions given by the caller that adds the nullable userSignature column
 * to ActivityStorage.
 */
package activity.storage;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ActivityStorageMigration extends Migration {
	@Override
	public final void migrate(@NonNull SupportSQLiteDatabase database) {
		// Existing rows get NULL here, which matches the NULL the insert adapter binds when a
		// record has no signature.
		database.execSQL("ALTER TABLE `ActivityStorage` ADD COLUMN `userSignature` TEXT DEFAULT NULL");
	}

	public ActivityStorageMigration(int startVersion, int endVersion) {
		super(startVersion, endVersion);
	}
}
