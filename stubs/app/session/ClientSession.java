// Stands in for NanoHTTPD's ClientHandler (renamed, merged by the shrinker); extends the real one of the given server.
package app.session;

import com.github.se_bastiaan.torrentstreamserver.nanohttpd.i_2;

import java.io.InputStream;
import java.net.Socket;

public final class ClientSession extends fi.iki.elonen.NanoHTTPD.ClientHandler {
    public final int kind;

    public ClientSession(i_2 server, InputStream inputStream, Socket socket, int kind) {
        server.super(inputStream, socket);
        this.kind = kind;
    }
}
