// Stands in for the PayPal core payments HttpResponse (renamed; not served): status, headers and body.
package com.paypal.android.corepayments;

import java.util.Map;

public final class f_2 {
    public final int status;
    public final Map<String, String> headers;
    public final String body;

    public f_2(int status, Map<String, String> headers, String body) {
        this.status = status;
        this.headers = headers;
        this.body = body;
    }
}
