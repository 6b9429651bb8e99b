// Stands in for the Paytm EasyPay SDK's delayed net-banking step (not served).
package easypay.appinvoke.actions;

public final class m_2 implements Runnable {
    public final n_2 helper;
    public final int kind;

    public m_2(n_2 helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
