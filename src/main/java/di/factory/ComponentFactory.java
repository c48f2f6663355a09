package di.factory;

import android.content.Context;

import app.core.errors.ErrorManager2;
import app.settings2.SettingsInteractor;
import compose.navigation.NavigationGraph;
import compose.navigation.NavigationManager;

/** Creates {@link ComponentViewModel} instances from their dependencies. */
public final class ComponentFactory {

  /**
   * Passes all five dependencies to the ComponentViewModel constructor in the same order. Nothing is
   * cached, so each call builds a new instance.
   */
  public static ComponentViewModel create(
          Context context,
          SettingsInteractor settingsInteractor,
          NavigationGraph navigationGraph,
          ErrorManager2 errorManager,
          NavigationManager navigationManager
  ) {
    return new ComponentViewModel(context, settingsInteractor, navigationGraph, errorManager, navigationManager);
  }
}
