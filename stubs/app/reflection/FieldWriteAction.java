// Stands in for Parceler's field write action (not in the served libraries).
package app.reflection;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

public final class FieldWriteAction implements PrivilegedExceptionAction<Object> {
    public final Field field;
    public final Object target;
    public final Object value;

    public FieldWriteAction(Field field, Object target, Object value) {
        this.field = field;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object run() throws IllegalAccessException {
        field.setAccessible(true);
        field.set(target, value);
        return null;
    }
}
