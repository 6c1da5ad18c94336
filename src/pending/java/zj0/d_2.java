/*
 * Creates a b_2 from a fully qualified class name by reflection, using that class's no-argument
 * constructor.
 */
package zj0;

import app.adapter.MiscHelpers;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class d_2 {
    public static b_2 a(String str) {
        Object newInstance;
        Class<?> cls;
        try {
            cls = Class.forName(str);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            // Any failure here, such as an abstract class, an inaccessible or absent no-argument
            // constructor, or a constructor that throws, is turned by b into a RuntimeException
            // naming the class.
            newInstance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (IllegalAccessException e2) {
            b(cls, e2);
            // Never reached, because b always throws; it ends the branch so newInstance is
            // definitely assigned after the try.
            throw null;
        } catch (InstantiationException e3) {
            b(cls, e3);
            throw null;
        } catch (NoSuchMethodException e4) {
            b(cls, e4);
            throw null;
        } catch (InvocationTargetException e5) {
            b(cls, e5);
            throw null;
        }
        if (newInstance instanceof b_2) {
            return (b_2) newInstance;
        }
        throw new RuntimeException(MiscHelpers.concatObject("Expected instanceof GlideModule, but found: ", newInstance));
    }

    public static void b(Class<?> cls, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, reflectiveOperationException);
    }
}
