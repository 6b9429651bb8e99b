package callbacks;

import android.content.Context;

import invoice.InvoiceState;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Answer of the invoice verification call; the payment screen that reads it is not in the code kept,
 * so the answer is closed unread.
 */
public final class InvoiceCallback implements Callback {
    public final InvoiceState state;
    public final Context context;
    public final String invoiceId;

    public InvoiceCallback(InvoiceState state, Context context, String invoiceId) {
        this.state = state;
        this.context = context;
        this.invoiceId = invoiceId;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        InvoiceState.showMessage(context, "Something went wrong");
    }

    @Override
    public void onResponse(Call call, Response response) {
        response.close();
    }
}
