/*
 * Maps an Int to a tenth of itself, truncated: 25 becomes 2.
 */
package app.adaptive

internal class DivideBy10 : (Int) -> Int by { it / 10 }
