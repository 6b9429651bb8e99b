package payment;

/**
 * The bKash payment being made: its amount and invoice (the page takes the rest).
 */
public class PaymentDetails {
    private String amount;
    private String intent;
    private String currency;
    private String invoiceNumber;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getIntent() {
        return intent;
    }

    public String getCurrency() {
        return currency;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }
}
