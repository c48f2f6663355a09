/*
 * Runs single SQL statements on a connection and raises SQL error codes as exceptions.
 */
package app.database

import android.database.SQLException
import androidx.sqlite.SQLiteConnection

fun SQLiteConnection.executeSql(sql: String) {
    // Steps the statement once; use closes it even when step throws.
    prepare(sql).use { it.step() }
}

fun throwSqlError(code: Int, message: String?): Nothing {
    // For example, code 5 with a null message gives just "Error code: 5".
    val errorMessage = buildString {
        append("Error code: $code")
        if (message != null) {
            append(", message: $message")
        }
    }
    throw SQLException(errorMessage)
}
