// Stands in for the Paytm EasyPay SDK's radio option helper (not served).
package radio;

public class RadioHelper {
    public Object firstOption;
    public Object secondOption;
    public Object fragment;
    public Object config;
    public Object webView;

    public void submitOption(String option) {
    }
}
