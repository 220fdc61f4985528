// Stand-in for Firestore (not served): maps a field map onto a bean by property name, through
// setters (setName or setname) or public fields, converting numbers to the property's type.
package b.c.d.u.i0;

import b.c.d.u.e_2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public final class j {
    public static <T> T a(Object value, Class<T> type, e_2 ref) {
        if (!(value instanceof Map)) {
            throw new RuntimeException("Could not deserialize object. Expected a map, but got a "
                    + value.getClass().getName() + " for " + type.getName());
        }
        try {
            // Firestore can also use a non-public no-argument constructor; this stub needs a
            // public one.
            T bean = type.getConstructor().newInstance();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                String property = entry.getKey();
                Method setter = setter(type, property);
                if (setter != null) {
                    setter.invoke(bean, convert(entry.getValue(), setter.getParameterTypes()[0], property));
                    continue;
                }
                // Firestore logs a warning for an unknown property; this stub logs nothing.
                try {
                    Field field = type.getField(property);
                    field.set(bean, convert(entry.getValue(), field.getType(), property));
                } catch (NoSuchFieldException ignored) {
                    // Properties the class does not have are skipped.
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + type.getName(), e);
        }
    }

    private static Method setter(Class<?> type, String property) {
        for (Method method : type.getMethods()) {
            String name = method.getName();
            if (name.startsWith("set") && name.length() > 3 && method.getParameterTypes().length == 1
                    && name.substring(3).equalsIgnoreCase(property)
                    && name.substring(4).equals(property.substring(1))) {
                return method;
            }
        }
        return null;
    }

    private static Object convert(Object value, Class<?> type, String property) {
        if (value == null) {
            if (type.isPrimitive()) {
                throw new RuntimeException("Null value for primitive property " + property);
            }
            return null;
        }
        if (value instanceof Number && type != Object.class && !type.isInstance(value)) {
            Number number = (Number) value;
            if (type == Long.class || type == long.class) {
                return number.longValue();
            }
            if (type == Integer.class || type == int.class) {
                // Firestore throws for a value outside the int range; here intValue wraps it, so
                // 4294967297 becomes 1.
                return number.intValue();
            }
            if (type == Double.class || type == double.class) {
                return number.doubleValue();
            }
        }
        if (type == boolean.class && value instanceof Boolean) {
            return value;
        }
        if (!type.isInstance(value)) {
            throw new RuntimeException("Failed to convert value of type " + value.getClass().getName()
                    + " to " + type.getName() + " (property " + property + ")");
        }
        return value;
    }
}
