/*
 * Describes the three ways a network call can fail and turns each one into a ResultError through
 * toResult. IoError and UnknownError always build their own error info and ignore the fallback.
 * ApiError builds ApiInfo only when its body is a DefaultApiError, and otherwise returns the
 * fallback unchanged. Each variant takes its equality, hashing and text from its own fields, so
 * two errors with equal payloads compare equal.
 */
package network.result

import app.core.errors.ErrorInfo
import app.resource.Result
import app.resource.Result.ResultError
import java.io.IOException
import ro.ixnenia.core.network.data.DefaultApiError

internal sealed class NetworkError<E> : ErrorMapper<E> {

    class IoError(val error: IOException) : NetworkError<Nothing>() {
        override fun toResult(fallback: ResultError<*>): ResultError<*> {
            return Result.error(
                ErrorInfo.Network.IoInfo(
                    null,
                    error.message,
                    error,
                )
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IoError) return false
            if (error != other.error) return false
            return true
        }

        override fun hashCode(): Int {
            return error.hashCode()
        }

        override fun toString(): String {
            return "IO(error=$error)"
        }
    }

    class ApiError<E>(val body: E, val code: Int) : NetworkError<E>() {
        override fun toResult(fallback: ResultError<*>): ResultError<*> {
            // The local copy lets the smart cast to DefaultApiError work on the generic
            // property.
            return when (val body = body) {
                is DefaultApiError -> {
                    // The message is the error body string unless that is null or blank, in which
                    // case the body's message is used; for example, an errorBodyString of "  "
                    // becomes null through ifBlank and falls through to body.message.
                    Result.error(
                        ErrorInfo.Network.ApiInfo(
                            code,
                            body.errorBodyString()
                                ?.ifBlank { null } ?: body.message,
                            body
                        )
                    )
                }

                else -> fallback
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ApiError<*>) return false
            if (body != other.body) return false
            if (code != other.code) return false
            return true
        }

        /**
         * A null body hashes as 0, so an ApiError with a null body and code 404 hashes to 31 * 0 +
         * 404 = 404.
         */
        override fun hashCode(): Int {
            var result = body?.hashCode() ?: 0
            result = 31 * result + code
            return result
        }

        override fun toString(): String {
            return "Api(body=$body, code=$code)"
        }
    }

    class UnknownError(val cause: Throwable?) : NetworkError<Nothing>() {
        /**
         * The cause may be null, and then both values passed to UnknownInfo are null.
         */
        override fun toResult(fallback: ResultError<*>): ResultError<*> {
            return Result.error(
                ErrorInfo.Network.UnknownInfo(
                    cause,
                    cause?.message
                )
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UnknownError) return false
            if (cause != other.cause) return false
            return true
        }

        override fun hashCode(): Int {
            return cause?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Unknown(error=$cause)"
        }
    }
}
