/*
 * Builds the request that submits a four-digit code typed into four separate EditText fields, and
 * adds the API key header. The fields are stored rather than their text, so the code is read when
 * getParams runs, not when the request is created. Every type, listed or not, sends the same
 * header and the same single code parameter.
 */
package app.ui2;

import android.widget.EditText;

import network.ErrorListener;
import network.ResponseListener;

import networkrequests.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public final class OtpVerifyRequest extends BaseRequest {
    public final EditText digit1;
    public final EditText digit2;
    public final EditText digit3;
    public final EditText digit4;
    public final int type;

    /**
     * requestType is stored but does not change the output: cases 0, 1 and the default branch
     * build identical maps.
     */
    public OtpVerifyRequest(String url, ResponseListener responseListener, ErrorListener errorListener, EditText first, EditText second, EditText third, EditText fourth, int requestType) {
        super(1, url, responseListener, errorListener);
        this.type = requestType;
        this.digit1 = first;
        this.digit2 = second;
        this.digit3 = third;
        this.digit4 = fourth;
    }

    @Override
    public final Map getHeaders() {
        switch (this.type) {
            case 0, 1 -> {
                HashMap map = new HashMap();
                map.put("x-api-key", ApiConfig.apiKey);
                return map;
            }
            default -> {
            }
        }
        HashMap map = new HashMap();
        map.put("x-api-key", ApiConfig.apiKey);
        return map;
    }

    @Override
    public final Map getParams() {
        HashMap map;
        switch (this.type) {
            case 0:
                map = new HashMap();
                // The digits are joined in field order. Fields holding 1, 2, 3 and 4 send
                // code=1234, and an empty field just shortens the code, so 1, empty, 3, 4 sends
                // 134.
                map.put("code", this.digit1.getText().toString() + this.digit2.getText().toString() + this.digit3.getText().toString() + this.digit4.getText().toString());
                break;
            case 1:
                map = new HashMap();
                map.put("code", this.digit1.getText().toString() + this.digit2.getText().toString() + this.digit3.getText().toString() + this.digit4.getText().toString());
                break;
            default:
                map = new HashMap();
                map.put("code", this.digit1.getText().toString() + this.digit2.getText().toString() + this.digit3.getText().toString() + this.digit4.getText().toString());
                break;
        }
        return map;
    }
}
