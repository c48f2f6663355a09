/*
 * Declares an abstract generated component that implements Hilt's activity-retained component
 * together with the activity-component builder and retained-lifecycle entry points.
 */
package app.di2;

public abstract class ActivityComponent implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

}
