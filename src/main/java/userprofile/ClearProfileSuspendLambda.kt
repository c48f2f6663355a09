/*
 * Calling the instance as a suspend function clears the local data source's store.
 */
package userprofile

internal class ClearProfileSuspendLambda(
    private val localDataSource: UserProfileLocalDataSource,
) {

    suspend operator fun invoke() {
        localDataSource.store.clear()
    }

}
