// Stands in for the Paytm EasyPay SDK's resource ids (not served).
package drawables;

public final class Ids {
    public static int layout_netbanking;
}
