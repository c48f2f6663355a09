package app.resource

/** Five values handed on together, read by position. */
data class ResourceTuple<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
)
