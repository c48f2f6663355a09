/*
 * Reads a Display's cutout through reflection on the hidden DisplayInfo class. It builds an empty
 * DisplayInfo, has the display fill it through getDisplayInfo, then reads its displayCutout field.
 * Reflection failures are logged as warnings and give null, as does a field value that is not a
 * DisplayCutout.
 */
package density.compat;

import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DisplayCutoutHelper {
    public static final DisplayCutout readDisplayCutout(Display display) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {

        try {
            // DisplayInfo is a hidden framework class, so it is reached through reflection
            Constructor<?> c = Class.forName("android.view.DisplayInfo").getConstructor();

            // Makes the constructor callable even when access checks would block it.
            c.setAccessible(true);

            Object displayInfo = c.newInstance();

            // getDeclaredMethod only searches methods declared on the display's runtime class
            // itself, not inherited ones, and the parameter type must be DisplayInfo exactly.
            Method getDisplayInfo = display.getClass().getDeclaredMethod("getDisplayInfo", displayInfo.getClass());
            getDisplayInfo.setAccessible(true);
            // Fills the empty DisplayInfo in place; only after this does displayCutout hold the
            // display's value.
            getDisplayInfo.invoke(display, displayInfo);

            Field field = displayInfo.getClass().getDeclaredField("displayCutout");
            field.setAccessible(true);
            Object obj = field.get(displayInfo);

            // A null field value fails instanceof, so the method returns null both for no cutout
            // and for an unexpected type.
            if (obj instanceof DisplayCutout) {
                return (DisplayCutout) obj;
            }

            return null;

        } catch (Exception e) {
            // Only the listed reflection exceptions are swallowed; any other exception is rethrown
            // unchanged.
            if (!(e instanceof ClassNotFoundException || e instanceof NoSuchMethodException
                    || e instanceof NoSuchFieldException || e instanceof IllegalAccessException
                    || e instanceof InvocationTargetException || e instanceof InstantiationException)) {
                throw e;
            }
            LogTags.INSTANCE.getClass();
            // Logs the exception at warning level under LogTags.Tag.TAG before returning null.
            Log.w(LogTags.Tag.TAG, e);
            return null;
        }


    }
}
