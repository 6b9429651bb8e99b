/*
 * IOException that keeps an integer errorCode and builds its message from that code and an RTMP
 * error prefix.
 */
package rtmp;

import java.io.IOException;

public final class RtmpException extends IOException {
    public final int errorCode;

    public RtmpException(int errorCode) {
        super(org.conscrypt.a_2.b(errorCode, "RTMP error: "));
        this.errorCode = errorCode;
    }
}
