// Stand-in for ExoPlayer's MediaMetricsListener.ErrorInfo (renamed): an error code with its sub-code.
package reporting;

public final class ErrorInfo {
    public final int errorCode;
    public final int subErrorCode;

    public ErrorInfo(int errorCode, int subErrorCode) {
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
    }
}
