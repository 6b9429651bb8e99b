// Stands in for the Paytm EasyPay SDK's OTP helper (not served).
package easypay.appinvoke.actions;

public class q_2 {
    public boolean n;

    public void i(String sms, String sender) {
    }
}
