/*
 * Writes one ActivityStorage record into its table by binding its six fields, in order, to the
 * INSERT statement's placeholders.
 */
package activity.storage;

import androidx.annotation.NonNull;

import converters.ByteConverter;

import entity.ActivityStorage;

import java.util.Date;

import persistence.Database;
import persistence.InsertAdapter;

import app.db.sqlite.SqliteStatement;

public final class ActivityStorageInsertAdapter extends InsertAdapter {
	@Override
	@NonNull
	public final String createQuery() {
		// ABORT makes a constraint conflict fail this statement instead of replacing or skipping
		// the row.
		return "INSERT OR ABORT INTO `ActivityStorage` (`requestId`,`accountId`,`userId`,`data`,`userSignature`,`created`) VALUES (?,?,?,?,?,?)";
	}

	@Override
	public final void bind(@NonNull SqliteStatement statement, @NonNull Object item) {
		ActivityStorage record = (ActivityStorage) item;
		// requestId is stored as a blob, and the delete query matches it in the same byte form.
		byte[] d = ByteConverter.toBytes(record.requestId);
		statement.bindBlob(1, d);
		String str = record.accountId;
		if (str == null) {
			statement.bindNull(2);
		} else {
			statement.bindString(2, str);
		}
		String str2 = record.userId;
		if (str2 == null) {
			statement.bindNull(3);
		} else {
			statement.bindString(3, str2);
		}
		String str3 = record.data;
		if (str3 == null) {
			statement.bindNull(4);
		} else {
			statement.bindString(4, str3);
		}
		String str4 = record.userSignature;
		if (str4 == null) {
			statement.bindNull(5);
		} else {
			statement.bindString(5, str4);
		}
		Date date = record.created;
		// A created date becomes epoch milliseconds, so a Date at 1500 ms past the epoch is stored
		// as 1500, and a missing date is stored as NULL.
		Long valueOf = date != null ? date.getTime() : null;
		if (valueOf == null) {
			statement.bindNull(6);
		} else {
			statement.bindLong(6, valueOf);
		}
	}

	public ActivityStorageInsertAdapter(Database database) {
		super(database);
	}
}
