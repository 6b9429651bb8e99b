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

/**
 * Builds an HLS media item from a JSON response and prepares the player with it. Mode 0 reads
 * adaptive_manifest_url; every other mode reads hls_manifest_url.
 */
public final class HlsSourceCallback
  implements ResponseListener
{
  public final int mode;
  public final Player player;
  public final MediaDataFactory dataSourceFactory;

  public HlsSourceCallback(Player paramPlayer, MediaDataFactory paramFactory,int mode)
  {
    this.mode=mode;
    this.player = paramPlayer;
    this.dataSourceFactory = paramFactory;
  }

  @Override
  public final void onResponse(Object paramObject)
  {
    boolean fallback = false;
    com.google.android.exoplayer2.Y_2 noDrm = null;
    // Only case 0 is listed, so all other modes leave the switch and take the hls_manifest_url
    // path below.
    switch (mode){
      case 0:
        String str1 = (String)paramObject;
        JsonObject json = new Gson().fromJson(str1, JsonObject.class);
        String str2 = json.get("adaptive_manifest_url") == null ? null : json.get("adaptive_manifest_url").getAsString();
        // An answer without the manifest closes the player, as a failed request does
        if (str2 == null) {
          new PlayerFinishCallback(player, 0).onErrorResponse(null);
          return;
        }
        com.google.android.exoplayer2.U_2 clipping = new com.google.android.exoplayer2.U_2();
        com.google.android.exoplayer2.X_2 drm = new com.google.android.exoplayer2.X_2();
        List localList = Collections.emptyList();
        com.google.common.collect.f0_2 subtitles = com.google.common.collect.f0_2.g;
        com.google.android.exoplayer2.b0_2 metadata = com.google.android.exoplayer2.b0_2.d;
        Uri uri;
        // A null URL leaves playback null, so the item is built without a playback configuration.
        if (str2 == null) {
          uri = null;
        } else {
          uri = Uri.parse(str2);
        }
        // Both the state check and the DRM choice read the freshly created config. When its a
        // field is null, noDrm (null) is passed.
        AppLog.checkState(drm.b == null || drm.a != null ? true : fallback);
        com.google.android.exoplayer2.a0_2 playback;
        if (uri != null) {
          playback = new com.google.android.exoplayer2.a0_2(uri, "application/x-mpegURL",
                  drm.a != null ? new com.google.android.exoplayer2.Y_2(drm) : noDrm, null, localList, null, subtitles, null);
        } else {
          playback = null;
        }
        com.google.android.exoplayer2.f0_2 item = new com.google.android.exoplayer2.f0_2("",
                new com.google.android.exoplayer2.W_2(clipping), playback,
                new com.google.android.exoplayer2.Z_2(C.TIME_UNSET, C.TIME_UNSET,
                        C.TIME_UNSET, C.RATE_UNSET, C.RATE_UNSET),
                com.google.android.exoplayer2.h0_2.K, metadata);
        HlsMediaSource.Factory localObject = new HlsMediaSource.Factory(dataSourceFactory);
        localObject.setAllowChunklessPreparation(true);
        player.prepareMedia(localObject.createMediaSource(item.item));
        // The shared dialog is hidden only after prepareMedia returns, so an exception there
        // leaves it showing.
        Player.progressDialog.hide();
        return;
    }
    String surl = (String)paramObject;
    JsonObject liveJson = new Gson().fromJson(surl, JsonObject.class);
    String validUrl = liveJson.get("hls_manifest_url") == null ? null : liveJson.get("hls_manifest_url").getAsString();
    if (validUrl == null) {
      new PlayerFinishCallback(player, 0).onErrorResponse(null);
      return;
    }
    com.google.android.exoplayer2.U_2 clipping = new com.google.android.exoplayer2.U_2();
    com.google.android.exoplayer2.X_2 sDRMConfiguration = new com.google.android.exoplayer2.X_2();
    List streamKeys = Collections.emptyList();
    com.google.common.collect.f0_2 afd = com.google.common.collect.f0_2.g;
    com.google.android.exoplayer2.b0_2 amd = com.google.android.exoplayer2.b0_2.d;
    Uri uri;
    if (validUrl == null) {
      uri = null;
    } else {
      uri = Uri.parse(validUrl);
    }
    AppLog.checkState(sDRMConfiguration.b == null || sDRMConfiguration.a != null ? true : fallback);
    com.google.android.exoplayer2.a0_2 playback;
    if (uri != null) {
      playback = new com.google.android.exoplayer2.a0_2(uri, "application/x-mpegURL",
              sDRMConfiguration.a != null ? new com.google.android.exoplayer2.Y_2(sDRMConfiguration) : noDrm, null, streamKeys, null, afd, null);
    } else {
      playback = null;
    }
    com.google.android.exoplayer2.f0_2 item = new com.google.android.exoplayer2.f0_2("",
            new com.google.android.exoplayer2.W_2(clipping), playback,
            new com.google.android.exoplayer2.Z_2(C.TIME_UNSET, C.TIME_UNSET,
                    C.TIME_UNSET, C.RATE_UNSET, C.RATE_UNSET),
            com.google.android.exoplayer2.h0_2.K, amd);
    HlsMediaSource.Factory localObject = new HlsMediaSource.Factory(dataSourceFactory);
    localObject.setAllowChunklessPreparation(true);
    player.prepareMedia(localObject.createMediaSource(item.item));
    Player.progressDialog.hide();
  }

}
