/*
 * SqliteDatabase that also implements Delegating. It can be created, but every database operation
 * on it fails.
 */
package app.db.stub;

import dbhelper.Delegating;

import org.jetbrains.annotations.NotNull;

import app.db.sqlite.SqliteDatabase;

import app.db.sqlite.SqliteConnection;

// Stub: getDelegate() returns null, every other operation throws.
public final class UnsupportedDatabase implements SqliteDatabase, Delegating {
   @Override
   @NotNull
   public SqliteDatabase getDelegate() {
      return null;
   }

   @Override
   public void close() {
      // Java's throw null raises a NullPointerException, so calling close, getDatabaseName,
      // getConnection or setWriteAheadLoggingEnabled ends with that exception.
      throw null;
   }

   @Override
   public String getDatabaseName() {
      throw null;
   }

   @Override
   @NotNull
   public SqliteConnection getConnection() {
      throw null;
   }

   @Override
   public void setWriteAheadLoggingEnabled(boolean enabled) {
      throw null;
   }
}
