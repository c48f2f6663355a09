/*
 * Holds groups of any type in an insertion-ordered set.
 */
package app.filter

class GroupHolder(val groups: LinkedHashSet<Any> = LinkedHashSet())
