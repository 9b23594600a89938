package com.torrelio.lcloud.broker.mall.util;

import java.lang.reflect.Field;

/**
 * Looks at a parsed response object's fields.
 */
public class FieldUtils {

    /**
     * True when the object's class (or a superclass) declares the field and it holds a value,
     * i.e. the field came in the response.
     */
    public static boolean hasField(Object object, String name) {
        if (object == null) {
            return false;
        }
        // Walks up to Object, so a superclass field is found. The first class declaring the name
        // decides.
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                // A null field counts as absent. Field.get boxes a primitive, so a primitive field
                // always counts as present.
                return field.get(object) != null;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return false;
            }
        }
        return false;
    }
}
