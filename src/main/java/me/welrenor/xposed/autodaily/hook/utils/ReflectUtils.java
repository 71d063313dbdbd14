/*
 * Reflection helpers that turn checked lookup and call failures into unchecked RuntimeExceptions,
 * so callers need no try blocks.
 */
package me.welrenor.xposed.autodaily.hook.utils;

import java.lang.reflect.Method;

public class ReflectUtils {

    public static Class<?> findClass(String name) {
        try {
            // Class.forName(String) uses the loader that loaded ReflectUtils, so a class visible
            // only to another loader is not found.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    // Calls obj's method of that name that takes args.length arguments, looking up its superclasses too
    public static Object invokeMethod(Object obj, String name, Object[] args) {
        // Walks from the runtime class up to Object, so a subclass's method hides an inherited one
        // with the same name and arity.
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                // Only name and argument count are matched, so among overloads with the same arity
                // the first one getDeclaredMethods returns is called, and that order is
                // unspecified.
                if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                    try {
                        // Needed so private and protected methods can be called as well as public
                        // ones.
                        method.setAccessible(true);
                        return method.invoke(obj, args);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        throw new RuntimeException(new NoSuchMethodException(obj.getClass().getName() + "." + name));
    }
}
