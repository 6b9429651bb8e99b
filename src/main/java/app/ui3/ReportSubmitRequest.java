/*
 * Form request that submits a report (mode 0) or a content request (other modes) for one user. The
 * constructor passes method 1, the URL and both listeners to BaseRequest; headers and body fields
 * are built only when getHeaders and getParams are called, from the fields' current text and the
 * spinner's current selection.
 */
package app.ui3;

import android.widget.EditText;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.HashMap;
import java.util.Map;

import app.net.BaseRequest;
import app.net.ResponseListener;
import app.ui2.AppConfig;
import app.ui2.TaskDispatcher;

public final class ReportSubmitRequest extends BaseRequest {

    public final int mode;
    public final String userId;
    public final EditText titleInput;
    public final EditText descriptionInput;
    public final MaterialSpinner typeSpinner;

    public ReportSubmitRequest(String url, ResponseListener responseListener, TaskDispatcher dialogTaskRunner, String userId, EditText editText, EditText editText2, MaterialSpinner materialSpinner, int mode) {
        super(1, url, responseListener, dialogTaskRunner);
        this.mode = mode;
        this.userId = userId;
        this.titleInput = editText;
        this.descriptionInput = editText2;
        this.typeSpinner = materialSpinner;
    }

    @Override
    public final Map getHeaders() {
        int mode = this.mode;
        HashMap<String, String> hashMap;
        switch (mode) {
            case 0:
                hashMap = new HashMap<>();
                hashMap.put("x-api-key", AppConfig.apiKey);
                return hashMap;
            default:
                hashMap = new HashMap<>();
                hashMap.put("x-api-key", AppConfig.apiKey);
                return hashMap;
        }
    }

    @Override
    public final Map getParams() {
        HashMap<String, String> hashMap;
        int mode = this.mode;
        switch (mode) {
            case 0:
                hashMap = new HashMap<>();
                // String.valueOf turns a null userId into the text "null" instead of throwing.
                hashMap.put("user_id", String.valueOf(this.userId));
                hashMap.put("title", this.titleInput.getText().toString());
                hashMap.put("description", this.descriptionInput.getText().toString());
                // The spinner's selected index, not its label, is sent, so reordering the spinner
                // items changes the value sent.
                hashMap.put("report_type", String.valueOf(this.typeSpinner.getSelectedIndex()));
                return hashMap;
            default:
                hashMap = new HashMap<>();
                hashMap.put("user_id", String.valueOf(this.userId));
                hashMap.put("title", this.titleInput.getText().toString());
                hashMap.put("description", this.descriptionInput.getText().toString());
                // Requests send the index as type instead of report_type, plus a fixed status of
                // "0".
                hashMap.put("type", String.valueOf(typeSpinner.getSelectedIndex()));
                hashMap.put("status", String.valueOf(0));
                return hashMap;
        }
    }
}
