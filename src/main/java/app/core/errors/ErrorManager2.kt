package app.core.errors

/**
 * The app-wide error manager the view models get: errors reported or escalated here reach
 * [errorFlow], which the screen collects and shows (app.di2.HandleErrorCoroutine).
 */
interface ErrorManager2 : ErrorEscalator
