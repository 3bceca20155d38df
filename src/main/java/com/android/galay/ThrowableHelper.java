/*
 * Adds a suppressed exception to a throwable through reflection. The holder class looks the method
 * up once, when first accessed, and keeps null if none is found, in which case addSuppressed does
 * nothing.
 */
package com.android.galay;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ThrowableHelper {
    public void addSuppressed(Throwable cause, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Method method = AddSuppressedHolder.addSuppressedMethod;
        if (method != null) {
            // Reflection errors from the call reach the caller as the declared checked exceptions.
            method.invoke(cause, exception);
        }
    }

    public static final class AddSuppressedHolder {
        // Throwable.addSuppressed(Throwable) looked up reflectively, or null when absent
        public static final Method addSuppressedMethod;

        static {
            // getMethods lists public methods only, including inherited ones, so a match must be
            // public.
            Method[] methods = Throwable.class.getMethods();
            KotlinIntrinsics.checkNotNull(methods, "throwableClass.methods");
            int length = methods.length;
            int i = 0;
            Method found = null;
            while (true) {
                if (i < length) {
                    Method it = methods[i];
                    KotlinIntrinsics.checkNotNull(it, "it");
                    boolean matches = true;
                    if (!KotlinIntrinsics.areEqual(it.getName(), "addSuppressed")) {
                        matches = false;
                    } else {
                        Class<?>[] parameterTypes = it.getParameterTypes();
                        KotlinIntrinsics.checkNotNull(parameterTypes, "it.parameterTypes");
                        // A method matches only if it is named addSuppressed and has exactly one
                        // parameter of type Throwable; the first match in array order ends the
                        // scan.
                        if (parameterTypes.length != 1) {
                            matches = false;
                        } else if (!KotlinIntrinsics.areEqual(parameterTypes[0], Throwable.class)) {
                            matches = false;
                        }
                    }
                    if (!matches) {
                        i++;
                    } else {
                        found = it;
                        break;
                    }
                } else {
                    break;
                }
            }
            addSuppressedMethod = found;
        }
    }
}
