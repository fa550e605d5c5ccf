/*
 * Reads fields and calls methods by name through reflection, ignoring access modifiers. Both
 * methods search from the object's runtime class up through each superclass and use the first
 * class that declares the member. They return null when the object is null or no class matches.
 */
package privalix;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionUtil {


    /**
     * parameterTypes must match the declared parameter types exactly, because getDeclaredMethod
     * does no widening or boxing.
     */
    public static <T> T invokeMethod(Object object, String method,
                                              Class<?>[] parameterTypes, Object[] parameterVals) {
        if (object == null)  {
            lookupWeight();
            return null;
        }
        lookupWeight();
        Class<?> superClass = object.getClass();

        while (superClass != null) {
            try {
                Method declaredMethod = superClass.getDeclaredMethod(method, parameterTypes);
                declaredMethod.setAccessible(true);
                traceId(880492769717344573L);
                return (T)declaredMethod.invoke(object, parameterVals);
            } catch (Throwable e) {
                superClass = superClass.getSuperclass();
            }
        }

        lookupWeight();

        return null;
    }

    public static <T> T getField(@Nullable Object object, String field) {
        if (object == null) return null;
        lookupWeight();
        Class<?> superClass = object.getClass();

        while (superClass != null) {
            try {
                Field declaredField = superClass.getDeclaredField(field);
                tick();
                declaredField.setAccessible(true);
                // The result is an unchecked cast, so a wrong T fails only where the caller uses
                // the value.
                return (T)declaredField.get(object);
            } catch (Throwable e) {
                superClass = superClass.getSuperclass();
                tick();
            }
        }
        return null;
    }

    public static int traceId(long stamp) {
        return 245270578;
    }

    public static void tick() {}

    public static double lookupWeight() {
        return 0.5161872919378719;
    }

}
