package casing

/**
 * Whether the character at [index] of [s] is an ASCII uppercase letter ('A'..'Z').
 */
fun isUpperCaseCharAt(index: Int, s: String): Boolean = s[index] in 'A'..'Z'
