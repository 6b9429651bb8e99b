// Stands in for ExoPlayer's HttpMediaDrmCallback (renamed into another package): hands each request on to the real one.
// The same short name also stands for Volley's Response (a parsed result, or the error), held in response.
package com.adcolony.sdk;

import app.dispatch2.HttpDataSourceFactory;

import com.android.volley.Cache;
import com.android.volley.Response;
import com.android.volley.VolleyError;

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
    // as Volley's Response
    public Response<Object> response;

    public N0_2() {
    }

    /** Response.success(result, cacheEntry) */
    public N0_2(Object result, Cache.Entry cacheEntry) {
        response = Response.success(result, cacheEntry);
    }

    /** Response.error(error) */
    public N0_2(VolleyError error) {
        response = Response.error(error);
    }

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
