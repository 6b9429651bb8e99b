// Stands in for Glide's StreamLocalUriFetcher under a renamed name; extends it.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class a_2 extends StreamLocalUriFetcher implements e_2 {
    public final int kind;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        super(resolver, uri);
        this.kind = kind;
    }
}
