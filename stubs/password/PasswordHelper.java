// Stands in for the Paytm EasyPay SDK's password helper (not served).
package password;

public class PasswordHelper {
    public Object passwordVisible;
    public Object passwordView;
    public Object webView;
    public Object fieldName;
    public Object fragment;
    public Object config;
}
