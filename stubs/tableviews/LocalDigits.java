// Stands in for the bundled data-table library's digit localiser (not served): ASCII digits to the locale's digits.
package tableviews;

import java.text.DecimalFormatSymbols;

public final class LocalDigits {
    public static String convert(String text) {
        if (text == null)
            return null;
        char zero = DecimalFormatSymbols.getInstance().getZeroDigit();
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            sb.append(ch >= '0' && ch <= '9' ? (char) (zero + (ch - '0')) : ch);
        }
        return sb.toString();
    }
}
