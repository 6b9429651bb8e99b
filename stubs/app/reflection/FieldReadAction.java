// Stands in for Parceler's field read action (not in the served libraries).
package app.reflection;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

public final class FieldReadAction implements PrivilegedExceptionAction<Object> {
    public final Field field;
    public final Object target;

    public FieldReadAction(Field field, Object target) {
        this.field = field;
        this.target = target;
    }

    @Override
    public Object run() throws IllegalAccessException {
        field.setAccessible(true);
        return field.get(target);
    }
}
