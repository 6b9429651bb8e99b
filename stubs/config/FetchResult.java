// Stands in for Firebase Remote Config's stored container (not served): its experiments.
package config;

import org.json.JSONArray;

public class FetchResult {
    public JSONArray experiments = new JSONArray();
}
