package com.lanrino.online;

import android.app.AlertDialog;
import android.app.PictureInPictureParams;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.v_2;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrino.online.db.resume_content.ResumeContentDatabase;
import com.lanrino.online.utils.BaseActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.ads.PaymentWebClient;
import app.ui2.ApiKeyRequest2;
import app.ui2.ApiRequest;
import app.ui2.AppConfig;
import app.ui2.ClickHandler;
import app.ui2.ContentDetailsCallback;
import app.ui2.DialogClickHandler;
import app.ui2.HlsSourceCallback;
import app.ui2.LayoutResources;
import app.ui2.MultiClickListener;
import app.ui2.PlayerActionClickListener;
import app.ui2.PlayerClickListener;
import app.ui2.PlayerControlClickListener;
import app.ui2.PlayerFinishCallback;
import app.ui2.PlayerSeekListener;
import app.ui2.PlayerStateListener;
import app.ui2.PlayerSubtitleListener;
import app.ui2.ViewIds;
import app.ui2.VisibilityToggleClickListener;
import callback.ResolveCallback;
import callback.VerifyListener;
import config.LiveTvSearchRequest;
import network.RequestManager;
import video.extractor.MediaResolver;

/**
 * The video player: plays the intent's link (progressive or HLS, with its headers, user agent,
 * referer and DRM) on ExoPlayer and keeps the position reached in the resume database. A link that is
 * not a stream itself is resolved first, by its type (resolveLink).
 */
public class Player extends BaseActivity implements VerifyListener, ResolveCallback {

    public static ProgressDialog progressDialog;
    /** the same dialog, under the name the torrent stream listener reads */
    public static ProgressDialog loadingDialog;

    public Player playerActivity = this;
    public v_2 videoPlayer;
    public DoubleTapPlayerView playerView;
    public StyledPlayerControlView playerControls;
    public LiveTvSearchRequest preferences;
    public ResumeContentDatabase resumeDatabase;
    public V3.a_2 mergedSource;
    /** streams found on a host page by the web client */
    public final java.util.ArrayList<media.StreamLink> streamLinks = new java.util.ArrayList<>();

    public int contentId;
    public int sourceId;
    public String contentType = "";
    public String sourceType = "";
    public String sourceLink = "";
    public String linkType = "";
    public String sourceConfig = "";
    public String mediaUrl = "";
    public String videoUrl = "";
    public String name = "";
    public String drmUuid = "";
    public String drmLicenseUri = "";
    public String userAgent = "";
    public String referer = "";
    public String cookie = "";
    public String headers = "";
    public String playNext = "No";
    public String autoPlayNextEpisode = "No";
    public int listPosition;
    /** the series and episode a web series episode belongs to */
    public int seriesId;
    public int episodeId;
    public int resumeId;
    public long resumePosition;
    /** the intro's end as the link gives it ("hh:mm:ss"); the skip button converts it */
    public String skipPosition = "";
    public boolean skipAvailable;

    public boolean contentLoaded;
    public boolean controlsLocked;
    public Boolean closedByUser = Boolean.FALSE;
    public boolean isClosing;
    public boolean playerReady;
    public boolean playNextRequested;

    public String userData;
    public String userId;

    public TextView statusText;
    public View nextEpisodeView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable runnable = () -> { };

    /** An intro time ("hh:mm:ss", "mm:ss" or seconds) in milliseconds; 0 when empty. */
    public static long toPositionMs(Object time) {
        long seconds = 0;
        for (String part : String.valueOf(time).split(":")) {
            if (!part.trim().isEmpty()) {
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
        }
        return seconds * 1000;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig.flagSecure) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(LayoutResources.activity_player);
        loadingDialog = progressDialog = new ProgressDialog(this);
        preferences = LiveTvSearchRequest.prefs(this);

        SharedPreferences shared = getSharedPreferences("SharedPreferences", MODE_PRIVATE);
        userData = shared.getString("UserData", null);
        if (userData != null) {
            userId = String.valueOf(JsonParser.parseString(userData).getAsJsonObject().get("ID").getAsInt());
        }

        Bundle extras = getIntent().getExtras();
        contentId = extras.getInt("contentID");
        sourceId = extras.getInt("SourceID");
        // posters and channels give their kind as content_type: 1 movie, 2 web series, 3 live TV
        int kind = extras.getInt("content_type", 1);
        contentType = extras.getString("Content_Type", kind == 2 ? "WebSeries" : kind == 3 ? "LiveTV" : "Movie");
        boolean live = contentType.equals("LiveTV");
        name = extras.getString("name", "");
        sourceType = extras.getString("source", "");
        mediaUrl = videoUrl = sourceConfig = extras.getString("url", "");
        drmUuid = extras.getString("DrmUuid", "");
        drmLicenseUri = extras.getString("DrmLicenseUri", "");
        userAgent = extras.getString("userAgentLiveTV", "");
        referer = extras.getString("refererTV", "");
        cookie = extras.getString("cookieTV", "");
        headers = extras.getString("headersTV", "");
        playNext = autoPlayNextEpisode = extras.getString("Next_Ep_Avilable", "No");
        listPosition = extras.getInt("Current_List_Position");
        skipAvailable = extras.getInt("skip_available") == 1;
        skipPosition = extras.getString("intro_end", "");

        resumeDatabase = ResumeContentDatabase.getInstance(getApplicationContext());
        resumePosition = live ? 0 : resumeDatabase.resumeContentDao().getPosition(contentId);
        // a series keeps one row: its position is the stored episode's, another episode starts from its start
        if (contentType.equals("WebSeries") && !videoUrl.equals(resumeDatabase.resumeContentDao().getSource(contentId))) {
            resumePosition = 0L;
        }

        ExoPlayer exoPlayer = new ExoPlayer.Builder(this).build();
        exoPlayer.addListener(new PlayerStateListener(this));
        videoPlayer = new v_2(exoPlayer);
        playerView = findViewById(ViewIds.player_view);
        playerView.setPlayer(exoPlayer);
        playerControls = playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_controller);

        TextView title = findViewById(ViewIds.Title);
        title.setText(name);
        statusText = findViewById(ViewIds.Play_Text);
        nextEpisodeView = findViewById(ViewIds.Play_Next_btn);
        nextEpisodeView.setOnClickListener(new PlayerActionClickListener(this, 1));
        findViewById(ViewIds.Back_btn_img).setOnClickListener(new PlayerClickListener(this, 0));
        View skipIntro = findViewById(ViewIds.Skip_Intro_btn);
        skipIntro.setOnClickListener(new PlayerClickListener(this, 1));
        skipIntro.setVisibility(skipAvailable ? View.VISIBLE : View.GONE);
        ImageView resize = findViewById(app.ui2.R.id.resizeMode);
        resize.setOnClickListener(new PlayerControlClickListener(this, resize, 0));
        ImageView cast = findViewById(ViewIds.cast_view);
        cast.setOnClickListener(new PlayerControlClickListener(this, cast, 1));
        ImageView lock = findViewById(ViewIds.lockView);
        lock.setOnClickListener(new PlayerControlClickListener(this, lock, 2));
        findViewById(ViewIds.pip).setOnClickListener(new PlayerActionClickListener(this, 2));
        findViewById(ViewIds.movie_link_quality).setOnClickListener(new PlayerActionClickListener(this, 0));
        // the speed picker keeps the chosen index across openings
        findViewById(ViewIds.playerSpeed).setOnClickListener(new MultiClickListener(this,
                new String[]{"0.5x", "0.75x", "Normal", "1.25x", "1.5x", "2x"}, new int[]{2}, new int[]{2},
                new float[]{0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f}, 1));
        findViewById(ViewIds.img_Brightness).setOnClickListener(
                new VisibilityToggleClickListener(findViewById(ViewIds.brightnessLayout), 1));
        findViewById(ViewIds.img_Volume).setOnClickListener(
                new VisibilityToggleClickListener(findViewById(ViewIds.volumeLayout), 2));
        ((DefaultTimeBar) findViewById(ViewIds.exo_progress)).addListener(new PlayerSeekListener(this));

        // the details (name, poster, type) make or refresh the continue-playing row; without them the player closes.
        // A live channel has none.
        boolean movie = contentType.equals("Movie");
        if (!live) {
            ApiKeyRequest2 details = new ApiKeyRequest2(0, AppConfig.apiBaseUrl
                    + (movie ? "getMovieDetails/" : "getWebSeriesDetails/") + contentId,
                    new ContentDetailsCallback(this, title, videoUrl, getIntent(), movie ? 0 : 1), new PlayerFinishCallback(this, movie ? 0 : 1), 0);
            details.setTag(this);
            RequestManager.getQueue(this).add(details);
        }

        if (resumePosition != 0L) {
            // a position is kept: the user resumes there or starts over
            new AlertDialog.Builder(this).setTitle("Resume Playback").setCancelable(false)
                    .setPositiveButton("Resume", new ClickHandler(this, videoUrl, title, 0))
                    .setNegativeButton("Start Over", new DialogClickHandler(1, this, videoUrl))
                    .show();
        } else {
            loadSource(sourceType, videoUrl, sourceLink, linkType);
        }
    }

    /** Builds the source for a link (HLS for "m3u8" links, else progressive) and plays it. */
    public void loadSource(String type, String url, String link, String linkKind) {
        sourceType = type;
        mediaUrl = videoUrl = url;
        if (resolveLink(type, url)) {
            return;
        }
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        if (!userAgent.isEmpty()) {
            dataSourceFactory.setUserAgent(userAgent);
        }
        Map<String, String> requestHeaders = new HashMap<>();
        if (!referer.isEmpty()) {
            requestHeaders.put("Referer", referer);
        }
        if (!cookie.isEmpty()) {
            requestHeaders.put("Cookie", cookie);
        }
        if (headers.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> header : JsonParser.parseString(headers).getAsJsonObject().entrySet()) {
                requestHeaders.put(header.getKey(), header.getValue().getAsString());
            }
        }
        dataSourceFactory.setDefaultRequestProperties(requestHeaders);

        MediaItem.Builder item = new MediaItem.Builder().setUri(Uri.parse(url));
        if (drmUuid != null && !drmUuid.isEmpty()) {
            item.setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(UUID.fromString(drmUuid))
                    .setLicenseUri(drmLicenseUri).build());
        }
        boolean hls = "m3u8".equalsIgnoreCase(type) || url.toLowerCase().contains(".m3u8");
        V3.a_2 source = new V3.a_2(hls
                ? new HlsMediaSource.Factory(dataSourceFactory).setAllowChunklessPreparation(true).createMediaSource(item.build())
                : new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(item.build()));
        // the link's subtitles are merged in before it plays; with none (or no answer) it plays as it is
        mergedSource = null;
        contentLoaded = true;
        PlayerSubtitleListener subtitles = new PlayerSubtitleListener(this, source, 0);
        ApiKeyRequest2 request = new ApiKeyRequest2(0, AppConfig.apiBaseUrl + "getSubtitles/" + sourceId,
                subtitles, subtitles, 0);
        request.setTag(this);
        RequestManager.getQueue(this).add(request);
    }

    /** Plays the content's source again from the start of the given url (the resume dialog's other button). */
    public void loadSource(int id, String url, String type, String config) {
        resumePosition = 0L;
        loadSource(type, url, sourceLink, linkType);
    }

    /** Plays a stream the user picked from those found on a host page. */
    public void playStream(String streamName, String url, String type) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        loadSource(type, url, sourceLink, linkType);
    }

    /** Sets the source, prepares it and seeks to the stored position. */
    public void prepareMedia(V3.a_2 source) {
        mergedSource = null;
        videoPlayer.c0(source);
        videoPlayer.Y();
        videoPlayer.f0(preferences.getBoolean("auto_play"));
        if (resumePosition != 0L) {
            videoPlayer.t(5, resumePosition);
        }
        contentLoaded = true;
    }

    public void prepareMedia(com.google.android.exoplayer2.source.MediaSource source) {
        prepareMedia(new V3.a_2(source));
    }

    /** Plays the first of the links (the torrent stream gives one, its local server's url; the link extractor those it read). */
    public void playLinks(java.util.ArrayList<? extends model.StreamLink> links) {
        model.StreamLink link = links.get(0);
        loadSource(link.type, link.url, sourceLink, linkType);
    }

    /** A stream that cannot be played closes the player, as a failed details request does. */
    public void handleStreamError() {
        isClosing = true;
        releasePlayer();
        finish();
    }

    /** The link extractor's hosts (MediaResolver.resolveVideoLinks), as a link's type names them. */
    static final java.util.List<String> EXTRACTOR_HOSTS = java.util.Arrays.asList("Dailymotion", "DoodStream",
            "Facebook", "Fembed", "MediaShore", "MixDrop", "OKru", "Onedrive", "Twitter", "VK", "Voesx", "Voot",
            "Dropbox", "StreamSB", "GogoAnime", "Vudeo", "GoogleDrive", "YoutubeLive", "Yandex", "StreamTape",
            "Vimeo", "vidtube");

    /**
     * Starts what a link that is not a stream itself needs, by its type: "Resolve" asks the server for its
     * manifest (HlsSourceCallback plays it), a host's name hands it to the link extractor, "Page" looks for
     * the streams the page loads. False for a stream, which loadSource plays itself.
     */
    boolean resolveLink(String type, String url) {
        if ("Resolve".equals(type)) {
            progressDialog.show();
            // a live link's answer has an HLS manifest (mode 1), the others an adaptive one (mode 0)
            boolean live = contentType.equals("LiveTV");
            DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
            ApiRequest request = new ApiRequest(AppConfig.apiBaseUrl + "resolveVideo",
                    new HlsSourceCallback(this, http::createDataSource, live ? 1 : 0),
                    new PlayerFinishCallback(this, 0), url, live ? 6 : 5);
            request.setTag(this);
            RequestManager.getQueue(this).add(request);
        } else if (EXTRACTOR_HOSTS.contains(type)) {
            progressDialog.show();
            // the extractor verifies its licence first; only a granted one reads the host (onVerified)
            new MediaResolver(this, AppConfig.clientToken, url, type, this);
        } else if ("Page".equals(type)) {
            progressDialog.show();
            // the page loads in a hidden web view, whose client (PaymentWebClient kind 4) keeps the streams it requests
            streamLinks.clear();
            WebView page = new WebView(this);
            page.setVisibility(View.INVISIBLE);
            page.getSettings().setJavaScriptEnabled(true);
            page.getSettings().setMediaPlaybackRequiresUserGesture(false);
            page.setWebViewClient(new PaymentWebClient(this, 4));
            addContentView(page, new ViewGroup.LayoutParams(1, 1));
            page.loadUrl(url);
            findPageStream(page, 30);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Looks once a second (30 times at most) for a stream the page loaded; the user picks one of those found
     * (DialogClickHandler 0 plays it). A page that loads none closes the player, as a stream it can't play does.
     */
    void findPageStream(WebView page, int tries) {
        if (videoPlayer != null && streamLinks.isEmpty() && tries > 0) {
            handler.postDelayed(() -> findPageStream(page, tries - 1), 1000);
            return;
        }
        // found, given up, or the player has closed: the page is done with
        ((ViewGroup) page.getParent()).removeView(page);
        page.destroy();
        if (videoPlayer == null) {
            return;
        }
        progressDialog.dismiss();
        if (streamLinks.isEmpty()) {
            handleStreamError();
            return;
        }
        java.util.ArrayList<media.StreamLink> found = new java.util.ArrayList<>(streamLinks);
        String[] names = new String[found.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = found.get(i).name + " (" + found.get(i).type + ")";
        }
        new AlertDialog.Builder(this).setTitle("Select Stream").setItems(names, new DialogClickHandler(0, this, found)).show();
    }

    /** The extractor's licence is granted: it reads the host's page for the link's streams. */
    @Override
    public void onVerified(MediaResolver resolver) {
        resolver.resolveVideoLinks(sourceType, videoUrl, false, this);
    }

    /** The licence server refused the code: the extractor reads nothing, so the player says so and closes. */
    @Override
    public void onRefused(MediaResolver resolver) {
        progressDialog.dismiss();
        Toast.makeText(this, "This server can't be played: its link extractor has no licence", Toast.LENGTH_LONG).show();
        handleStreamError();
    }

    @Override
    public void onLinksResolved(java.util.ArrayList<model.StreamLink> links) {
        progressDialog.dismiss();
        // the answer can come after the player has closed
        if (videoPlayer != null) {
            playLinks(links);
        }
    }

    @Override
    public void onFailed() {
        progressDialog.dismiss();
        handleStreamError();
    }

    public void handleScrubStart() {
        handler.removeCallbacks(runnable);
    }

    @Override
    public void enterPictureInPictureMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPictureInPictureMode(new PictureInPictureParams.Builder().setAspectRatio(new Rational(16, 9)).build());
        }
    }

    /** Keeps the position reached, then lets the player go. */
    public void releasePlayer() {
        if (videoPlayer == null) {
            return;
        }
        savePosition();
        // answers still on their way find no player: they are dropped
        RequestManager.getQueue(this).cancelAll(this);
        videoPlayer.player.release();
        videoPlayer = null;
    }

    void savePosition() {
        if (playerReady && resumeDatabase != null) {
            resumeDatabase.getOpenHelper().getWritableDatabase().execSQL(
                    "UPDATE ResumeContent SET position = ?, duration = ? WHERE content_id = ?",
                    new Object[]{videoPlayer.P(), videoPlayer.player.getDuration(), contentId});
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            savePosition();
            if (!isInPictureInPictureMode()) {
                videoPlayer.f0(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
