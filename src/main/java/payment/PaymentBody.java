package payment;

/**
 * What the bKash payment page gets as JSON: amount and invoice number.
 */
public class PaymentBody {
    private String amount;
    private String invoiceNumber;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }
}
