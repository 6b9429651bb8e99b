package app.ui2;

import static org.junit.Assert.*;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import apiserver.ApiServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import remoteconfig.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class ApiKeyRequest2Test {

    ApiServer server;
    final AtomicReference<Object> answer = new AtomicReference<>();

    @Before
    public void pointRemoteConfigAtTheStandIn() throws Exception {
        server = Launch.pointedServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Sends the genre list request as AllGenre does, and waits for Volley's delivery on the main looper. */
    Object sendGenreListRequest() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        network.RequestManager.getQueue(context).add(new ApiKeyRequest2(0, AppConfig.apiBaseUrl + "getGenreList",
                new app.network.ResponseListener<String>() {
                    @Override
                    public void onResponse(String response) {
                        answer.set(response);
                    }
                },
                new app.network.ErrorListener() {
                    @Override
                    public void onErrorResponse(app.network.RequestError error) {
                        answer.set(error);
                    }
                }, 0));
        Launch.settle(() -> answer.get() != null, 5000);
        return answer.get();
    }

    @Test
    public void genreListComesFromTheStandInsDataFile() throws Exception {
        Object reply = sendGenreListRequest();
        assertTrue(String.valueOf(reply), reply instanceof String);
        JsonArray genres = JsonParser.parseString((String) reply).getAsJsonArray();
        JsonArray inFile = JsonParser.parseString(new String(Files.readAllBytes(new File("../stubs/apiserver/api_data.json").toPath()), "UTF-8"))
                .getAsJsonObject().getAsJsonArray("genres");
        assertEquals(inFile.size(), genres.size());
        assertEquals(inFile.get(0).getAsJsonObject().get("name"), genres.get(0).getAsJsonObject().get("name"));
    }

    @Test
    public void requestWithoutTheKeyIsRefused() throws Exception {
        AppConfig.apiKey = "";
        Object reply = sendGenreListRequest();
        assertTrue(String.valueOf(reply), reply instanceof app.network.RequestError);
        assertEquals(401, ((app.network.RequestError) reply).networkResponse.statusCode);
    }
}
