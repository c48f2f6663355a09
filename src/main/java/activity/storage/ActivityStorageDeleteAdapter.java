/*
 * Supplies the SQL that deletes one ActivityStorage row, matched on the requestId column, for a
 * DeleteAdapter bound to a database.
 */
package activity.storage;

import androidx.annotation.NonNull;

import entity.ActivityStorage;

import persistence.Database;
import persistence.DeleteAdapter;

public final class ActivityStorageDeleteAdapter extends DeleteAdapter<ActivityStorage> {
	@Override
	@NonNull
	public final String createQuery() {
		// The single placeholder receives the requestId blob that ActivityDeleteCallable binds.
		return "DELETE FROM `ActivityStorage` WHERE `requestId` = ?";
	}

	public ActivityStorageDeleteAdapter(Database database) {
		super(database);
	}
}
