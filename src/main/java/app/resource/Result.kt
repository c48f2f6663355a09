package app.resource

import app.core.errors.ErrorInfo

/**
 * The outcome of a load: still loading (maybe with data already at hand), done with data, or
 * failed with an [ErrorInfo] for the error manager.
 */
sealed class Result<out T> {
    abstract val data: T?

    data class Loading<out T>(override val data: T? = null) : Result<T>()

    data class AddressResultSuccess<out T>(override val data: T) : Result<T>()

    data class ResultError<out T>(val error: ErrorInfo<*>, override val data: T? = null) : Result<T>()

    /** The data of a success, null for loading and errors. */
    fun getOrNull(): T? = (this as? AddressResultSuccess)?.data

    companion object {
        @JvmStatic
        fun <T> loading(data: T? = null): Result<T> = Loading(data)

        @JvmStatic
        fun <T> success(data: T): Result<T> = AddressResultSuccess(data)

        @JvmStatic
        fun error(error: ErrorInfo<*>): ResultError<Nothing> = ResultError(error)
    }
}
