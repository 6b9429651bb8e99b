// Stands in for a shrinker's string-concat outline (text followed by a number).
package org.conscrypt;

public final class a_2 {
    public static String b(int number, String text) {
        return text + number;
    }
}
