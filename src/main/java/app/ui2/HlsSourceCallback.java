/*
 * Turns a JSON response holding an HLS manifest URL into an ExoPlayer HlsMediaSource and hands it
 * to the Player. Mode 0 reads the adaptive_manifest_url key and every other mode reads
 * hls_manifest_url; apart from the key, both paths run the same steps. The URL is wrapped in a
 * media item with the HLS MIME type. An HlsMediaSource.Factory built on the held data source
 * factory creates the source, player.prepareMedia receives it, and the shared progress dialog is
 * hidden. A missing key ends the player through PlayerFinishCallback instead.
 */
package app.ui2;

import android.net.Uri;

import app.media.MediaDataFactory;
import app.request.ResponseListener;
import app.util.AppLog;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanrino.online.Player;

import java.util.Collections;
import java.util.List;

public final class HlsSourceCallback
  implements ResponseListener
{
  public final int mode;
  public final Player player;
  /**
   * Given to every HlsMediaSource.Factory created here, so the manifest and its media are loaded
   * through it.
   */
  public final MediaDataFactory dataSourceFactory;

  public HlsSourceCallback(Player player, MediaDataFactory dataSourceFactory,int mode)
  {
    this.mode=mode;
    this.player = player;
    this.dataSourceFactory = dataSourceFactory;
  }

  @Override
  public final void onResponse(Object response)
  {
    boolean fallback = false;
    com.google.android.exoplayer2.Y_2 noDrm = null;
    // Only mode 0 has a case, and it returns, so every other mode runs the code after the switch.
    switch (mode){
      case 0:
        String body = (String)response;
        JsonObject json = new Gson().fromJson(body, JsonObject.class);
        // JsonObject.get returns Java null only when the key is absent, and only that case counts
        // as missing.
        String manifestUrl = json.get("adaptive_manifest_url") == null ? null : json.get("adaptive_manifest_url").getAsString();
        // An answer without the manifest closes the player, as a failed request does
        if (manifestUrl == null) {
          new PlayerFinishCallback(player, 0).onErrorResponse(null);
          return;
        }
        com.google.android.exoplayer2.U_2 clipping = new com.google.android.exoplayer2.U_2();
        com.google.android.exoplayer2.X_2 drm = new com.google.android.exoplayer2.X_2();
        List streamKeys = Collections.emptyList();
        com.google.common.collect.f0_2 subtitles = com.google.common.collect.f0_2.g;
        com.google.android.exoplayer2.b0_2 metadata = com.google.android.exoplayer2.b0_2.d;
        Uri uri;
        if (manifestUrl == null) {
          uri = null;
        } else {
          uri = Uri.parse(manifestUrl);
        }
        AppLog.checkState(drm.b == null || drm.a != null ? true : fallback);
        com.google.android.exoplayer2.a0_2 playback;
        if (uri != null) {
          // application/x-mpegURL is the HLS playlist MIME type, given together with the parsed
          // URI.
          playback = new com.google.android.exoplayer2.a0_2(uri, "application/x-mpegURL",
                  drm.a != null ? new com.google.android.exoplayer2.Y_2(drm) : noDrm, null, streamKeys, null, subtitles, null);
        } else {
          playback = null;
        }
        // The item gets an empty id, and its time and rate values are all C.TIME_UNSET or
        // C.RATE_UNSET, ExoPlayer's markers for no value set.
        com.google.android.exoplayer2.f0_2 item = new com.google.android.exoplayer2.f0_2("",
                new com.google.android.exoplayer2.W_2(clipping), playback,
                new com.google.android.exoplayer2.Z_2(C.TIME_UNSET, C.TIME_UNSET,
                        C.TIME_UNSET, C.RATE_UNSET, C.RATE_UNSET),
                com.google.android.exoplayer2.h0_2.K, metadata);
        HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
        // Chunkless preparation lets ExoPlayer finish preparing from the playlist alone when it
        // declares enough format details, instead of first downloading media chunks.
        factory.setAllowChunklessPreparation(true);
        player.prepareMedia(factory.createMediaSource(item.item));
        // progressDialog is static on Player, so this hides the one dialog shared by all Player
        // code, and only after the source has been handed over.
        Player.progressDialog.hide();
        return;
    }
    String body = (String)response;
    JsonObject json = new Gson().fromJson(body, JsonObject.class);
    // Non-zero modes read hls_manifest_url; everything after this line matches the mode 0 path.
    String manifestUrl = json.get("hls_manifest_url") == null ? null : json.get("hls_manifest_url").getAsString();
    if (manifestUrl == null) {
      new PlayerFinishCallback(player, 0).onErrorResponse(null);
      return;
    }
    com.google.android.exoplayer2.U_2 clipping = new com.google.android.exoplayer2.U_2();
    com.google.android.exoplayer2.X_2 drm = new com.google.android.exoplayer2.X_2();
    List streamKeys = Collections.emptyList();
    com.google.common.collect.f0_2 subtitles = com.google.common.collect.f0_2.g;
    com.google.android.exoplayer2.b0_2 metadata = com.google.android.exoplayer2.b0_2.d;
    Uri uri;
    if (manifestUrl == null) {
      uri = null;
    } else {
      uri = Uri.parse(manifestUrl);
    }
    AppLog.checkState(drm.b == null || drm.a != null ? true : fallback);
    com.google.android.exoplayer2.a0_2 playback;
    if (uri != null) {
      playback = new com.google.android.exoplayer2.a0_2(uri, "application/x-mpegURL",
              drm.a != null ? new com.google.android.exoplayer2.Y_2(drm) : noDrm, null, streamKeys, null, subtitles, null);
    } else {
      playback = null;
    }
    com.google.android.exoplayer2.f0_2 item = new com.google.android.exoplayer2.f0_2("",
            new com.google.android.exoplayer2.W_2(clipping), playback,
            new com.google.android.exoplayer2.Z_2(C.TIME_UNSET, C.TIME_UNSET,
                    C.TIME_UNSET, C.RATE_UNSET, C.RATE_UNSET),
            com.google.android.exoplayer2.h0_2.K, metadata);
    HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
    factory.setAllowChunklessPreparation(true);
    player.prepareMedia(factory.createMediaSource(item.item));
    Player.progressDialog.hide();
  }

}
