// Stands in for Glide's UriLoader.LocalUriFetcherFactory under renamed members.
package app.ui;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface ResultListener {
    e_2 createFetcher(Uri uri);
}
