// Stands in for ExoPlayer's MediaCodecUtil.MediaCodecListCompat (private there).
package codec;

import android.media.MediaCodecInfo;

public interface CodecListProvider {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isSecureAvcPlayback(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean supportsCodec(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
