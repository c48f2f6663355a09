package mapper.list

/**
 * Turns one value into another, e.g. a server DTO into the app's business object.
 */
interface Mapper<in T, out R> {
    suspend fun map(from: T): R
}
