package app.di2;

/**
 * Only combines the listed interfaces and declares no members of its own.
 */
public abstract class ActivityComponent implements
        nr.a_2,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

}
