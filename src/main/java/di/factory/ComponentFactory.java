package di.factory;

import android.content.Context;

import app.core.errors.ErrorManager2;
import app.settings2.SettingsInteractor;
import compose.navigation.NavigationGraph;
import compose.navigation.NavigationManager;
import inject.InstanceFactory;

/** Creates {@link Component} instances from their dependencies. */
public final class ComponentFactory implements InstanceFactory {

  /**
   * Passes all five dependencies to the Component constructor in the same order. Nothing is
   * cached, so each call builds a new instance.
   */
  public static Component create(
          Context context,
          SettingsInteractor settingsInteractor,
          NavigationGraph navigationGraph,
          ErrorManager2 errorManager,
          NavigationManager navigationManager
  ) {
    return new Component(context, settingsInteractor, navigationGraph, errorManager, navigationManager);
  }
}
