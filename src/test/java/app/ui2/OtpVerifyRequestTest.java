package app.ui2;

import static org.junit.Assert.*;

import android.content.Context;
import android.widget.EditText;
import apiserver.ApiServer;
import com.android.volley.Request;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import remoteconfig.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class OtpVerifyRequestTest {

    ApiServer server;
    final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void pointRemoteConfigAtTheStandIn() throws Exception {
        server = Launch.pointedServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    String send(Request<?> request, AtomicReference<Object> answer) throws InterruptedException {
        network.RequestManager.getQueue(context).add(request);
        Launch.settle(() -> answer.get() != null, 5000);
        return String.valueOf(answer.get());
    }

    EditText box(char digit) {
        EditText box = new EditText(context);
        box.setText(String.valueOf(digit));
        return box;
    }

    @Test
    public void codeFromTheLoginMailChecksOnceTyped() throws Exception {
        AtomicReference<Object> sent = new AtomicReference<>();
        // the login code request, as LoginClickListener sends it
        String reply = send(new ApiRequest(ApiConfig.apiBaseUrl + "otpVerifyMail",
                new app.network.ResponseListener<String>() {
                    @Override
                    public void onResponse(String response) {
                        sent.set(response);
                    }
                }, new app.network.ErrorListener() {
                    @Override
                    public void onErrorResponse(app.network.RequestError error) {
                        sent.set(error);
                    }
                }, " demo@example.com ", 0), sent);
        assertEquals("OTP has been sent", reply);
        String mail = server.log.stream().filter(line -> line.startsWith("mail to demo@example.com")).findFirst().get();
        String code = mail.substring(mail.length() - 4);

        AtomicReference<Object> checked = new AtomicReference<>();
        String verdict = send(new OtpVerifyRequest(ApiConfig.apiBaseUrl + "passwordResetCheckCode",
                new app.http.ResponseListener<String>() {
                    @Override
                    public void onResponse(String response) {
                        checked.set(response);
                    }
                }, new network.ErrorListener() {
                    @Override
                    public void onErrorResponse(network.RequestError error) {
                        checked.set(error);
                    }
                }, box(code.charAt(0)), box(code.charAt(1)), box(code.charAt(2)), box(code.charAt(3)), 0), checked);
        assertEquals("valid Code", verdict);
    }
}
