package app.textaction;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class TextActionRenderer {
  @NotNull
  public static final TextActionRenderer INSTANCE = new TextActionRenderer();

  /**
   * Sends the action's PendingIntent. Checked exceptions escape undeclared through sneakyThrow.
   */
  public static Unit runRemoteAction(RemoteAction action) {
    try {
      PendingIntent pendingIntent = action.getActionIntent();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        PendingIntentSender.send(pendingIntent);
      } else {
        pendingIntent.send();
      }
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Adds one menu entry to scope. A negative index uses the classification's own label, icon and
   * intent; otherwise the RemoteAction at that index is used. A null context adds nothing.
   */
  public static void showTextActions(@NotNull b0.g_2 scope, Context context, @NotNull s0.h_2 state) {
    if (context == null) {
      return;
    }
    int index   = state.c;
    TextClassification classification = state.b;
    if (index < 0) {
      Function2 labelContent = new Function2(){
        @Override
        public Object invoke(Object composerObject, Object changedObject) {
          androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerObject;
          ((Number) changedObject).intValue();
          $composer.startReplaceGroup(950061013);
          // String.valueOf turns a null label into the text "null".
          String label = String.valueOf(classification.getLabel());
          $composer.endReplaceGroup();
          return label;
        }
      };
      // With no icon, the entry is built with a null icon slot.
      Drawable icon = classification.getIcon();
      kotlin.jvm.functions.Function3 iconContent = icon == null ? null : new kotlin.jvm.functions.Function3(){
        @Override
        public Object invoke(Object colorObject, Object composerObject, Object changedObject) {
          long color = ((androidx.compose.ui.graphics.Color) colorObject).a;
          androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerObject;
          int $changed = ((Number) changedObject).intValue();
          if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            TextActionRenderer.INSTANCE.renderDrawable(icon, $composer, 48);
          } else {
            $composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      };
      b0.g_2.b(
              scope,
              labelContent,
              iconContent == null ? null : androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1123224187, true, iconContent),
              new LaunchTextActionAction(context, classification),
              6);
    } else {
      // index must lie within getActions(), or get throws IndexOutOfBoundsException.
      RemoteAction action = classification.getActions().get(index);
      // The first action always shows its icon. Later ones show it only when shouldShowIcon
      // returns true.
      boolean hasIcon = (index == 0) || action.shouldShowIcon();

      Function2 titleContent = new Function2(){
        @Override
        public Object invoke(Object composerObject, Object changedObject) {
          androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerObject;
          ((Number) changedObject).intValue();
          $composer.startReplaceGroup(-1376593684);
          String title = action.getTitle().toString();
          $composer.endReplaceGroup();
          return title;
        }
      };
      kotlin.jvm.functions.Function3 iconContent = hasIcon ? new kotlin.jvm.functions.Function3(){
        @Override
        public Object invoke(Object colorObject, Object composerObject, Object changedObject) {
          long color = ((androidx.compose.ui.graphics.Color) colorObject).a;
          androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerObject;
          int $changed = ((Number) changedObject).intValue();
          if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            // The icon is read when the slot composes, not when the entry is built.
            Icon icon = action.getIcon();
            TextActionRenderer.INSTANCE.renderIcon(icon, $composer, 48);
          } else {
            $composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      } : null;
      b0.g_2.b(
              scope,
              titleContent,
              iconContent == null ? null : androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1261173016, true, iconContent),
              new RemoteActionOrReset(action, 0),
              6);
    }
  }

  /**
   * Loads icon as a Drawable, remembered per icon and context across recompositions, then draws
   * it.
   */
  public final void renderIcon(Icon icon, androidx.compose.runtime.Composer $composer, int $changed) {
    androidx.compose.runtime.Composer composer = $composer.startRestartGroup(2116504409);
    int $dirty = (composer.changedInstance(icon) ? 4 : 2) | $changed;
    androidx.compose.runtime.ScopeUpdateScope scope;

    if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
      Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      // Both values are compared with their remembered ones. A change in either reloads the
      // drawable.
      boolean changed = composer.changed(icon) | composer.changed(context);
      Object rememberedDrawable = composer.rememberedValue();
      if (changed || rememberedDrawable == androidx.compose.runtime.Composer.Companion.getEmpty()) {
        rememberedDrawable = icon.loadDrawable(context);
        composer.updateRememberedValue(rememberedDrawable);
      }

      Drawable drawable = (Drawable) rememberedDrawable;
      // Icon.loadDrawable returns null when the icon cannot be loaded. This path draws nothing and
      // registers IconContentLambda as the restart block instead of ContextMenuContent.
      if (drawable == null) {
         scope = composer.endRestartGroup();
         if (scope != null) {
            scope.updateScope(new IconContentLambda(this, icon, $changed));
         }

         return;
      }
      renderDrawable(drawable, composer, 48);
    } else {
      composer.skipToGroupEnd();
    }

    scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ContextMenuContent(this, icon, $changed));
    }
  }

  /**
   * Draws drawable in a box sized by sizeModifier, stretched to the box's bounds.
   */
  public final void renderDrawable(Drawable drawable, androidx.compose.runtime.Composer $composer, int $changed) {
    androidx.compose.runtime.Composer composer = $composer.startRestartGroup(257732500);
    int $dirty = (composer.changedInstance(drawable) ? 4 : 2) | $changed;

    if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
      androidx.compose.ui.Modifier sizeModifier = androidx.compose.foundation.layout.g_2.p(
              androidx.compose.ui.Modifier.Companion, b0.h_2.j);

      // The draw lambda is rebuilt only when drawable changes. Recompositions with the same
      // drawable reuse the remembered one.
      boolean changed = composer.changedInstance(drawable);
      Object remembered = composer.rememberedValue();

      if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         remembered = new DrawableBoundsDrawer(drawable);
         composer.updateRememberedValue(remembered);
      }

      androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.ui.draw.a_2.a(sizeModifier, (Function1) remembered), composer, 0);
    } else {
      composer.skipToGroupEnd();
    }

    androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new DrawableContentLambda(this, drawable, $changed));
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
