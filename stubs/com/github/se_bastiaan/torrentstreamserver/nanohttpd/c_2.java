// Stands in for NanoHTTPD's IHTTPSession (renamed): the request's uri and headers.
package com.github.se_bastiaan.torrentstreamserver.nanohttpd;

import fi.iki.elonen.NanoHTTPD;

import java.util.HashMap;

public final class c_2 {
    public final NanoHTTPD.IHTTPSession session;
    public final String f;
    // header names are lower case
    public final HashMap<String, String> i;

    public c_2(NanoHTTPD.IHTTPSession session) {
        this.session = session;
        f = session.getUri();
        i = new HashMap<>(session.getHeaders());
    }
}
