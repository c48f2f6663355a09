package room.migration

import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.NotImplementedError

/**
 * Base class for a database migration.
 *
 * Each migration can move between 2 versions that are defined by [startVersion] and [endVersion].
 */
public abstract class Migration(
    @JvmField public val startVersion: Int,
    @JvmField public val endVersion: Int
) {
    /**
     * Runs the migration on a connection that wraps a database; any other connection type
     * requires this function to be overridden.
     */
    public open fun migrate(connection: SQLiteConnection) {
        // Only a SupportSQLiteConnection is unwrapped, passing its db to migrate(db); every other
        // connection type always throws NotImplementedError.
        if (connection is SupportSQLiteConnection) {
            migrate(db = connection.db)
        } else {
            throw NotImplementedError(
                "Migration functionality with a provided SQLiteDriver requires overriding the" +
                        " migrate(SQLiteConnection) function."
            )
        }
    }

    /**
     * The default always throws, so subclasses reached through migrate(connection) must override
     * this.
     */
    public open fun migrate(db: SupportSQLiteDatabase) {
        throw NotImplementedError(
            "Migration functionality with a SupportSQLiteDatabase (without a" +
                    " provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase)" +
                    " function."
        )
    }
}
