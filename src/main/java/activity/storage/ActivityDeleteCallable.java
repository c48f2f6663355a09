/*
 * Deletes one stored activity row by its request id, inside a database transaction. The call
 * borrows the DAO's shared delete statement, binds the id and runs it, then gives the statement
 * back. The transaction is marked successful only after the delete has run, so a failure before
 * that point is not committed.
 */
package activity.storage;

import androidx.annotation.NonNull;

import converters.ByteConverter;

import entity.ActivityStorage;

import java.util.concurrent.Callable;

import kotlin.Unit;

import persistence.Database;
import persistence.SharedStatement;

import app.db.sqlite.SqliteStatement;

public final class ActivityDeleteCallable implements Callable {
	/**
	 * Gives the call access to the database and the reusable delete statement.
	 */
	public final ActivityStorageDaoImpl dao;

	public final ActivityStorage entity;

	public ActivityDeleteCallable(ActivityStorageDaoImpl dao, ActivityStorage entity) {
		this.dao = dao;
		this.entity = entity;
	}

	@Override
	@NonNull
	public final Object call() throws Exception {
		ActivityStorageDaoImpl dao_this = this.dao;
		Database _db = dao_this.database;
		// Everything up to setTransactionSuccessful belongs to this transaction, and
		// endTransaction in the outer finally closes it on every path.
		_db.beginTransaction();
		try {
			SharedStatement _adapter = dao_this.deleteStatement;
			ActivityStorage record = entity;
			SqliteStatement _stmt = _adapter.acquire();
			try {
				_adapter.getClass();
				// The id is converted with the same ByteConverter call the insert adapter uses, so
				// the bound blob matches the stored key bytes.
				byte[] d = ByteConverter.toBytes(record.requestId);
				_stmt.bindBlob(1, d);
				_stmt.executeUpdateDelete();
			} finally {
				// The statement is released even when the delete throws, so the shared statement
				// is not left checked out.
				_adapter.release(_stmt);
			}
			_db.setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			_db.endTransaction();
		}
	}
}
