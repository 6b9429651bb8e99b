// Stands in for the torrent stream server's bundled NanoHTTPD (renamed); extends the served fi.iki.elonen.NanoHTTPD.
package com.github.se_bastiaan.torrentstreamserver.nanohttpd;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;
import java.util.logging.Logger;

public abstract class i_2 extends NanoHTTPD {
    public static final Logger f = Logger.getLogger(NanoHTTPD.class.getName());
    // mime types by file extension, loaded on first use
    public static Map g;

    public final String a;
    public final int b;
    // the listening socket, once the server is started
    public ServerSocket c;
    // runs each client's requests
    public final Runner e = new Runner();

    public i_2(String hostname, int port) {
        super(hostname, port);
        a = hostname;
        b = port;
        setServerSocketFactory(new ServerSocketFactory() {
            @Override
            public ServerSocket create() throws IOException {
                c = new ServerSocket();
                return c;
            }
        });
    }

    // Adds the library's mime types to the map (both resource files are read by the library at once).
    @SuppressWarnings("unchecked")
    public static void c(String resourceName, Map map) {
        map.putAll(NanoHTTPD.mimeTypes());
    }

    // A fixed-length text response.
    public static g_2 d(f_2 status, String mimeType, String txt) {
        byte[] bytes = txt == null ? new byte[0] : txt.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return new g_2(status, mimeType, new java.io.ByteArrayInputStream(bytes), bytes.length);
    }

    public abstract g_2 g(c_2 session);

    // NanoHTTPD's AsyncRunner: C starts a client handler.
    public final class Runner {
        public void C(ClientHandler handler) {
            asyncRunner.exec(handler);
        }
    }

    @Override
    public Response serve(IHTTPSession session) {
        return g(new c_2(session));
    }
}
