/*
 * Declares an abstract generated component that combines Hilt's view-model component with its
 * view-model factories entry point.
 */
package app.di2;

public abstract class WorkerComponent implements
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
