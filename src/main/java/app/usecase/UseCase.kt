package app.usecase

/**
 * One piece of the app's work, run with [P] and giving [R]; subclasses say what in [doWork].
 */
abstract class UseCase<in P, out R> {
    abstract suspend fun doWork(params: P): R

    suspend operator fun invoke(params: P): R = doWork(params)
}
