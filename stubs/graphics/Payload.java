// Stands in for ExoPlayer RTSP's DESCRIBE response (renamed, a merged record; kind 20).
package graphics;

public final class Payload {
    public final int kind;
    public final Object headers;
    public final Object description;
    public final boolean flag;

    public Payload(int kind, Object headers, Object description, boolean flag) {
        this.kind = kind;
        this.headers = headers;
        this.description = description;
        this.flag = flag;
    }
}
