// Stands in for ExoPlayer's HttpMediaDrmCallback (renamed into another package): hands each request on to the real one.
package com.adcolony.sdk;

import app.dispatch2.HttpDataSourceFactory;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import java.util.Map;
import java.util.UUID;

public final class N0_2 implements MediaDrmCallback {
    // force the default licence url
    public boolean a;
    public HttpDataSourceFactory b;
    // default licence url
    public String c;
    // key request headers
    public Map d;

    private HttpMediaDrmCallback real() {
        HttpMediaDrmCallback callback = new HttpMediaDrmCallback(c, a, b.factory());
        synchronized (d) {
            for (Object o : d.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                callback.setKeyRequestProperty((String) e.getKey(), (String) e.getValue());
            }
        }
        return callback;
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
        return real().executeProvisionRequest(uuid, request);
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        return real().executeKeyRequest(uuid, request);
    }
}
