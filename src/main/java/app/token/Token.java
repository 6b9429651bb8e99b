/*
 * Wraps one string value; equality and hashing depend only on that value.
 */
package app.token;

import util.DatabaseHelper;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class Token {

    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Token))
            return false;
        return Objects.equal(this.value, ((Token) obj).value);
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 + value.hashCode(), or 31 for a null value.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final String toString() {
        DatabaseHelper helper = new DatabaseHelper(this);
        helper.add(this.value, "token");
        return helper.toString();
    }
}
