// Stands in for Firebase Remote Config's activate step state (not served).
package remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import abt.AbtException;

public class RemoteConfigFetch {
    public ConfigStore configStore;
    public AbtIntegration abtIntegration;

    public static List<Object> toExperimentList(JSONArray experiments) throws JSONException {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            list.add(experiments.getJSONObject(i));
        }
        return list;
    }

    public static class ConfigStore {
        public Task<?> cachedTask;
        public Storage storage;
    }

    public static class Storage {
        public Context context;
        public String fileName;
    }

    public interface AbtIntegration {
        void replaceExperiments(List<Object> experiments) throws AbtException;
    }
}
