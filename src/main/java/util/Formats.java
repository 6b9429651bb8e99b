package util;

import app.ui4.AppUtils;

/**
 * Text helpers of the search and plan screens.
 */
public final class Formats {

    // Plan currencies by the server's index: PayPal's, the Indian gateways', the Bangladeshi ones'.
    private static final String[] CURRENCIES = {"USD", "INR", "BDT"};

    /** The header's alpha for a scroll of 0 to 303 px, as two hex digits ("00" to "ff"). */
    public static String alphaHex(int scrollY) {
        int alpha = Math.max(0, Math.min(255, scrollY * 255 / 303));
        return String.format("%02x", alpha);
    }

    /** The currency code for the server's index; an unknown index as the number itself. */
    public static String currencyCode(int currency) {
        return currency >= 0 && currency < CURRENCIES.length ? CURRENCIES[currency] : String.valueOf(currency);
    }

    /** The label shown before a plan's amount. */
    public static String currencyLabel(int currency) {
        return currencyCode(currency);
    }

    /** The release year of a "yyyy-MM-dd" date, as the cards show it. */
    public static String formatReleaseDate(String date) {
        return AppUtils.formatDate(date);
    }
}
