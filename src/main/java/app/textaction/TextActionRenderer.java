/*
 * Turns a TextClassification into toolbar entries, as Compose items through showTextActions or as
 * Android menu items through renderHyperlinkMenuItem. A negative index stands for the
 * classification's own label and intent, a non-negative one for the RemoteAction at that index.
 * Clicks end in runRemoteAction or TextActionLauncher, and renderIcon loads an Icon and hands the
 * Drawable to renderDrawable.
 */
package app.textaction;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import g2.e1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class TextActionRenderer {
  @NotNull
  public static final TextActionRenderer INSTANCE = new TextActionRenderer();

  /**
   * Sends the action's PendingIntent, on API 34 and up through PendingIntentSender, and returns
   * Unit so RemoteActionOrReset can return it directly; failures, checked ones included, are
   * rethrown unchanged.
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
   * Adds one item to scope; with a null context nothing is added.
   */
  public static void showTextActions(@NotNull b0.g_2 scope, Context context, @NotNull s0.h_2 state) {
    if (context == null) {
      return;
    }
    int index   = state.c;
    TextClassification classification = state.b;
    // Negative index: the item shows the classification's label, its icon when it has one, and
    // launches the classification's intent when chosen.
    if (index < 0) {
      Function2 labelContent = new Function2(){
        @Override
        public Object invoke(Object composerObject, Object changedObject) {
          androidx.compose.runtime.a_2 $composer = (androidx.compose.runtime.a_2) composerObject;
          ((Number) changedObject).intValue();
          $composer.N(950061013);
          String label = String.valueOf(classification.getLabel());
          $composer.F();
          return label;
        }
      };
      Drawable icon = classification.getIcon();
      ju.n_2 iconContent = icon == null ? null : new ju.n_2(){
        @Override
        public Object invoke(Object colorObject, Object composerObject, Object changedObject) {
          long color = ((e1_2) colorObject).a;
          androidx.compose.runtime.a_2 $composer = (androidx.compose.runtime.a_2) composerObject;
          int $changed = ((Number) changedObject).intValue();
          // 0x11 is 17: only a masked value of exactly 16, as with $changed 16, takes the else
          // branch; 17 or 0 draw the icon.
          if ($composer.E($changed & 1, ($changed & 0x11) != 16)) {
            TextActionRenderer.INSTANCE.renderDrawable(icon, $composer, 48);
          } else {
            $composer.y();
          }
          return Unit.INSTANCE;
        }
      };
      b0.g_2.b(
              scope,
              labelContent,
              iconContent == null ? null : new v1.i_2(-1123224187, true, iconContent),
              new LaunchTextActionAction(context, classification),
              6);
    } else {
      // Index must be below the action count or get throws IndexOutOfBoundsException.
      RemoteAction action = classification.getActions().get(index);
      // The first action always gets an icon; later ones only if shouldShowIcon is true.
      boolean hasIcon = (index == 0) || action.shouldShowIcon();

      Function2 titleContent = new Function2(){
        @Override
        public Object invoke(Object composerObject, Object changedObject) {
          androidx.compose.runtime.a_2 $composer = (androidx.compose.runtime.a_2) composerObject;
          ((Number) changedObject).intValue();
          $composer.N(-1376593684);
          String title = action.getTitle().toString();
          $composer.F();
          return title;
        }
      };
      ju.n_2 iconContent = hasIcon ? new ju.n_2(){
        @Override
        public Object invoke(Object colorObject, Object composerObject, Object changedObject) {
          long color = ((e1_2) colorObject).a;
          androidx.compose.runtime.a_2 $composer = (androidx.compose.runtime.a_2) composerObject;
          int $changed = ((Number) changedObject).intValue();
          if ($composer.E($changed & 1, ($changed & 0x11) != 16)) {
            Icon icon = action.getIcon();
            TextActionRenderer.INSTANCE.renderIcon(icon, $composer, 48);
          } else {
            $composer.y();
          }
          return Unit.INSTANCE;
        }
      } : null;
      // Kind 0 makes the click send this RemoteAction.
      b0.g_2.b(
              scope,
              titleContent,
              iconContent == null ? null : new v1.i_2(-1261173016, true, iconContent),
              new RemoteActionOrReset(action, 0),
              6);
    }
  }

  /**
   * Adds one item to the toolbar menu at order itemOrder, in the text-assist group. A negative
   * index adds the classification's own label, which launches its intent; otherwise the
   * RemoteAction at that index is added, shown on the bar only when it is the first.
   */
  public static void renderHyperlinkMenuItem(Menu menu, int itemOrder, Context context, TextClassification classification, int index) {
    if (index < 0) {
      MenuItem item = menu.add(android.R.id.textAssist, android.R.id.textAssist, itemOrder, classification.getLabel());
      item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
      item.setOnMenuItemClickListener(new TextActionMenuClickListener(context, classification));
    } else {
      RemoteAction action = classification.getActions().get(index);
      boolean primary = index == 0;
      // Only the first action gets the textAssist item id; e.g. index 2 gets id 0 and
      // SHOW_AS_ACTION_NEVER, so it stays off the bar.
      MenuItem item = menu.add(android.R.id.textAssist, primary ? android.R.id.textAssist : 0, itemOrder, action.getTitle());
      item.setShowAsAction(primary ? MenuItem.SHOW_AS_ACTION_ALWAYS : MenuItem.SHOW_AS_ACTION_NEVER);
      item.setOnMenuItemClickListener(clicked -> {
        runRemoteAction(action);
        return true;
      });
    }
  }

  /**
   * Composable that loads the Icon into a Drawable with the current Context and draws it via
   * renderDrawable; when loading gives null, nothing is drawn.
   */
  public final void renderIcon(Icon icon, androidx.compose.runtime.a_2 $composer, int $changed) {
    androidx.compose.runtime.b_2 composer = $composer.r(2116504409);
    // Bit value 4 or 2 from the icon check is merged with $changed; e.g. 4 | 48 = 52, and 52 &
    // 0x13 = 16, not 18, so the body runs.
    int $dirty = (composer.m(icon) ? 4 : 2) | $changed;
    androidx.compose.runtime.f_2 scope;

    if (composer.E($dirty & 1, ($dirty & 0x13) != 18)) {
      Context context = (Context) composer.P(AndroidCompositionLocals_androidKt.b_6);
      boolean changed = composer.M(icon) | composer.M(context);
      Object rememberedDrawable = composer.h();
      // loadDrawable runs only when either check reports a change or the slot equals a_2.a_3.a;
      // otherwise the stored Drawable is reused.
      if (changed || rememberedDrawable == androidx.compose.runtime.a_2.a_3.a) {
        rememberedDrawable = icon.loadDrawable(context);
        composer.G(rememberedDrawable);
      }

      Drawable drawable = (Drawable) rememberedDrawable;
      // loadDrawable may return null; then IconContentLambda is assigned to scope.d and the method
      // returns before drawing.
      if (drawable == null) {
         scope = composer.a0();
         if (scope != null) {
            scope.d = new IconContentLambda(this, icon, $changed);
         }

         return;
      }
      renderDrawable(drawable, composer, 48);
    } else {
      composer.y();
    }

    // On the normal path ContextMenuContent is assigned to scope.d with the same icon and flags.
    scope = composer.a0();
    if (scope != null) {
      scope.d = new ContextMenuContent(this, icon, $changed);
    }
  }

  /**
   * Composable that draws a Drawable through a DrawableBoundsDrawer, which sets the drawable's
   * bounds to the current draw size, truncated to whole pixels, and draws it onto the scope's
   * canvas.
   */
  public final void renderDrawable(Drawable drawable, androidx.compose.runtime.a_2 $composer, int $changed) {
    androidx.compose.runtime.b_2 composer = $composer.r(257732500);
    int $dirty = (composer.m(drawable) ? 4 : 2) | $changed;

    // Mask 3 keeps the low two bits; only the value 2, e.g. check false (2) with $changed 0, takes
    // the else branch, while 4 | 48 = 52 gives 0 and runs the body.
    if (composer.E($dirty & 1, ($dirty & 3) != 2)) {
      androidx.compose.ui.e_2 sizeModifier = androidx.compose.foundation.layout.g_2.p(
              androidx.compose.ui.e_2.a_2.b, b0.h_2.j);

      boolean changed = composer.m(drawable);
      Object remembered = composer.h();

      // A new DrawableBoundsDrawer is made only when the drawable check reports a change or the
      // slot equals a_2.a_3.a.
      if (changed || remembered == androidx.compose.runtime.a_2.a_3.a) {
         remembered = new DrawableBoundsDrawer(drawable);
         composer.G(remembered);
      }

      g0.k_2.a(androidx.compose.ui.draw.a_2.a(sizeModifier, (Function1) remembered), composer, 0);
    } else {
      composer.y();
    }

    // DrawableContentLambda is assigned to scope.d with the same drawable and flags.
    androidx.compose.runtime.f_2 scope = composer.a0();
    if (scope != null) {
      scope.d = new DrawableContentLambda(this, drawable, $changed);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes the cast a no-op, so any Throwable leaves as its own type.
    throw (T) thrown;
  }
}
