/*
 * Runs a method's own body from its declaring class on a given receiver through a method handle,
 * building a full-access Lookup reflectively and caching its constructor in a static field after
 * first use.
 */
package app.network3;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public final class DefaultMethodInvoker {

  public static Constructor<MethodHandles.Lookup> lookupConstructor;

  @IgnoreJRERequirement
  public static Object invokeSpecialDefault(Class<?> declaringClass, Object receiver, Method method, Object[] args) throws Throwable {
    Constructor<MethodHandles.Lookup> lookupConstructor = DefaultMethodInvoker.lookupConstructor;
    if (lookupConstructor == null) {
      lookupConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
      lookupConstructor.setAccessible(true);
      DefaultMethodInvoker.lookupConstructor = lookupConstructor;
    }
    // Mode -1 sets every access bit; unreflectSpecial gives a handle without virtual dispatch, so
    // overrides in the receiver's class are skipped.
    return lookupConstructor
        .newInstance(declaringClass, -1)
        .unreflectSpecial(method, declaringClass)
        .bindTo(receiver)
        .invokeWithArguments(args);
  }

}
