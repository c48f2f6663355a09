package room.migration

import app.database.b_2
import v7.a_2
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
    public fun migrate(connection: b_2) {
        // Only an a_2 connection is unwrapped, passing its a to migrate(db); every other
        // connection type always throws NotImplementedError.
        if (connection is a_2) {
            migrate(db = connection.a)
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
    public open fun migrate(db: t7.b_2) {
        throw NotImplementedError(
            "Migration functionality with a SupportSQLiteDatabase (without a" +
                    " provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase)" +
                    " function."
        )
    }
}
