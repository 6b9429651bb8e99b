// Stands in for ExoPlayer RTSP's OPTIONS response (renamed): the methods the server supports.
package support;

import java.util.List;

public final class OptionsResult {
    public final List<?> supportedMethods;

    public OptionsResult(List<?> supportedMethods) {
        this.supportedMethods = supportedMethods;
    }
}
