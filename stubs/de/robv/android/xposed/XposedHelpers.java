// Stand-in for the Xposed framework's helpers (the framework is a host no registry serves):
// builds an instance through the constructor that fits the arguments.
package de.robv.android.xposed;

import java.lang.reflect.Constructor;

public class XposedHelpers {
    public static Object newInstance(Class<?> clazz, Object... args) {
        // First fitting constructor wins; real Xposed picks the closest match.
        for (Constructor<?> constructor : clazz.getDeclaredConstructors()) {
            if (constructor.getParameterCount() != args.length) {
                continue;
            }
            try {
                constructor.setAccessible(true);
                return constructor.newInstance(args);
            } catch (IllegalArgumentException e) {
                // the arguments don't fit this one: try the next
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        throw new RuntimeException(new NoSuchMethodException(clazz.getName() + ".<init>"));
    }
}
