// Stands in for NanoHTTPD's Response (renamed); extends it.
package com.github.se_bastiaan.torrentstreamserver.nanohttpd;

import fi.iki.elonen.NanoHTTPD;

import java.io.InputStream;

public class g_2 extends NanoHTTPD.Response {
    // the DLNA profile's response option, kept with the response
    public Object c;

    public g_2(f_2 status, String mimeType, InputStream data, long totalBytes) {
        super(status, mimeType, data, totalBytes);
    }

    public void a(String name, String value) {
        addHeader(name, value);
    }
}
