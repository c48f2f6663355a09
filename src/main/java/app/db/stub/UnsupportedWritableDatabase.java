/*
 * SqliteDatabase and Delegating implementation whose constructor throws, so it is never
 * instantiated through normal construction.
 */
package app.db.stub;

import dbhelper.Delegating;

import org.jetbrains.annotations.NotNull;

import app.db.sqlite.SqliteDatabase;

import app.db.sqlite.SqliteConnection;

// Stub: cannot be constructed; getDelegate() returns null, every other operation throws.
public final class UnsupportedWritableDatabase implements SqliteDatabase, Delegating {
   public UnsupportedWritableDatabase() {
      // throw null raises a NullPointerException here. The same exception meets any call to the
      // methods below, except getDelegate.
      throw null;
   }

   @Override
   @NotNull
   public SqliteDatabase getDelegate() {
      return null;
   }

   @Override
   public synchronized void close() {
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
