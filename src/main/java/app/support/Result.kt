package app.support

/**
 * Success wraps a value and Failure wraps a reason. Through Nothing, either one fits any Result.
 */
sealed class Result<out S, out F> {
    data class Success<out S>(val value: S): Result<S, Nothing>()
    data class Failure<out F>(val reason: F): Result<Nothing, F>()
}
