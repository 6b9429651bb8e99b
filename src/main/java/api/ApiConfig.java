package api;

import android.net.Uri;

/** A loader whose result is an address: loading ends with the address loaded. */
public class ApiConfig {
    public boolean isLoading;
    public Uri loadedUri;

    public void loadUri(Uri uri) {
        loadedUri = uri;
        isLoading = false;
    }
}
