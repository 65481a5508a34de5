/*
 * Chooses a ReflectionFactory once at class load, preferring the kotlin-reflect implementation
 * found by name, and offers a shared empty KClass array and a ClassReference builder.
 */
package app.reflect;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class ReflectionHolder {
    public static final ReflectionFactory reflectionFactory;
    public static final KClass[] EMPTY_KCLASSES;
    
    public static ClassReference createKotlinClass(Class cls) {
        return new ClassReference(cls);
    }
    
    static {
        ReflectionFactory factory = null;
        try {
            // Loading by name avoids a hard dependency; the four caught exceptions leave factory
            // null, while other throwables, such as linkage errors, escape the initializer.
            factory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        }
        catch (ClassCastException ignored) {
        }
        catch (ClassNotFoundException ignored) {
        }
        catch (InstantiationException ignored) {
        }
        catch (IllegalAccessException ignored) {
        }
        // Falls back to the basic factory when the full implementation is unavailable
        if (factory == null) {
            factory = new ReflectionFactory();
        }
        reflectionFactory = factory;
        EMPTY_KCLASSES = new KClass[0];
    }
}
