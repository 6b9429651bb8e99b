package com.lanrino.online;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import apiserver.ApiServer;
import app.ui2.Launch;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import com.lanrino.online.db.resume_content.ResumeContentDatabase;


@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Launch.pointedServer();
        // the database outlives a test: no position is kept from another one
        ResumeContentDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getWritableDatabase().execSQL("DELETE FROM ResumeContent");
    }

    @After
    public void stop() {
        server.stop();
    }

    // the player's own thread runs on the looper clock, so the clock moves on while waiting
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the player with a movie's play link, as the details screen's link list does. */
    ActivityController<Player> open(String link) {
        return open(link, 1);
    }

    ActivityController<Player> open(String link, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Player.class)
                .putExtra("contentID", id).putExtra("SourceID", 11).putExtra("Content_Type", "Movie")
                .putExtra("name", "Server 1").putExtra("source", link.endsWith(".m3u8") ? "m3u8" : "mp4")
                .putExtra("url", server.url + "media/" + link)
                .putExtra("DrmUuid", "").putExtra("DrmLicenseUri", "")
                .putExtra("skip_available", 0).putExtra("intro_start", "").putExtra("intro_end", "");
        return Robolectric.buildActivity(Player.class, intent).setup();
    }

    @Test
    public void playsTheLinkAndResumesWhereItWasLeft() throws Exception {
        ActivityController<Player> controller = open("m1_720.mp4");
        Player player = controller.get();
        // the stand-in's file is read: its track is known and the player gets ready
        waitFor(() -> !player.videoPlayer.player.getCurrentTracks().getGroups().isEmpty() && player.playerReady);
        // the details answer made the continue-playing row
        waitFor(() -> player.resumeDatabase.resumeContentDao().getRowId(1) != 0);
        // and the view is counted: a movie (1) by this device, signed out
        waitFor(() -> server.log.stream().anyMatch(line -> line.startsWith("view of 1/1 by ")));

        player.videoPlayer.t(5, 700);
        waitFor(() -> player.videoPlayer.P() == 700);
        controller.pause().stop().destroy();
        assertEquals(700, ResumeContentDatabase.getInstance(RuntimeEnvironment.getApplication())
                .resumeContentDao().getPosition(1));

        Player again = open("m1_720.mp4").get();
        assertEquals(700, again.resumePosition);
        // the kept position is offered: resume plays on from it
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> again.playerReady);
        assertEquals(700, again.videoPlayer.P());
    }

    @Test
    public void startOverPlaysFromTheStart() throws Exception {
        ResumeContentDatabase db = ResumeContentDatabase.getInstance(RuntimeEnvironment.getApplication());
        ActivityController<Player> first = open("m1_720.mp4", 2);
        waitFor(() -> first.get().playerReady && db.resumeContentDao().getRowId(2) != 0);
        first.get().videoPlayer.t(5, 900);
        waitFor(() -> first.get().videoPlayer.P() == 900);
        first.pause().stop().destroy();

        Player again = open("m1_720.mp4", 2).get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(again.contentLoaded);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        waitFor(() -> again.playerReady);
        assertEquals(0, again.resumePosition);
        assertEquals(0, again.videoPlayer.P());
    }

    @Test
    public void theLinksSubtitlesAreShownAndTheTracksDialogTurnsThemOff() throws Exception {
        // the link's subtitles on a playlist, whose segments load while it plays (here a one-second file
        // has ended before its first frame is rendered)
        Player player = open("m1_1080.m3u8", 3).get();
        java.util.List<String> shown = new java.util.ArrayList<>();
        waitFor(() -> player.mergedSource != null);
        player.videoPlayer.player.addListener(new com.google.android.exoplayer2.Player.Listener() {
            @Override
            public void onCues(com.google.android.exoplayer2.text.CueGroup cues) {
                for (com.google.android.exoplayer2.text.Cue cue : cues.cues) {
                    shown.add(cue.text.toString());
                }
            }
        });
        // the link's WebVTT subtitles are merged with the video, and their text track is selected
        waitFor(() -> player.playerReady && player.videoPlayer.player.getCurrentTracks()
                .isTypeSelected(com.google.android.exoplayer2.C.TRACK_TYPE_TEXT));
        // played, the subtitle's line goes to the subtitle view
        player.findViewById(com.google.android.exoplayer2.ui.R.id.exo_play_pause).performClick();
        waitFor(() -> !shown.isEmpty());
        assertEquals("Hello", shown.get(0));
        // the tracks dialog lists them; "None" and OK hand the choice to the player (ClickHandler 2)
        player.findViewById(app.ui2.ViewIds.movie_link_quality).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        pick(dialog, "Text", "None");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !player.videoPlayer.player.getCurrentTracks().isTypeSelected(com.google.android.exoplayer2.C.TRACK_TYPE_TEXT));
    }

    @Test
    public void closesWhenTheDetailsCannotBeHad() throws Exception {
        server.stop();
        Player player = open("m1_720.mp4").get();
        waitFor(player::isFinishing);
        assertTrue(player.isClosing);
        assertNull(player.videoPlayer);
    }

    @Test
    public void hlsPlaylistIsRead() throws Exception {
        Player player = open("m1_1080.m3u8", 3).get();
        waitFor(() -> !player.videoPlayer.player.getCurrentTracks().getGroups().isEmpty());
    }

    @Test
    public void qualityDialogAppliesTheChoice() throws Exception {
        // a playlist of two video qualities
        Player player = open("m1_master.m3u8", 3).get();
        waitFor(() -> player.contentLoaded && player.videoPlayer.player.getCurrentTracks()
                .containsType(com.google.android.exoplayer2.C.TRACK_TYPE_VIDEO));
        player.findViewById(app.ui2.ViewIds.movie_link_quality).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // "None" turns the video off; OK hands the choice to the player (ClickHandler 2)
        pick(dialog, "Video", "None");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.videoPlayer.player.getTrackSelectionParameters().disabledTrackTypes
                .contains(com.google.android.exoplayer2.C.TRACK_TYPE_VIDEO));
    }

    /** A movie's links as a user opens them: details, Watch, the link's row; the player gets the row's intent. */
    Player playFromDetails(int movie, int row) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetails.class).putExtra("ID", movie);
        MovieDetails details = Robolectric.buildActivity(MovieDetails.class, intent).setup().get();
        Launch.waitFor(() -> details.linksLoaded);
        details.findViewById(app.ui2.ViewIds.Play_Movie).performClick();
        androidx.recyclerview.widget.RecyclerView links = details.findViewById(app.ui2.ViewIds.Play_movie_item_Recylerview);
        links.measure(0, 0);
        links.layout(0, 0, 1080, 1920);
        links.findViewHolderForAdapterPosition(row).itemView.performClick();
        return Robolectric.buildActivity(Player.class, shadowOf(details).getNextStartedActivity()).setup().get();
    }

    static String playing(Player player) {
        com.google.android.exoplayer2.MediaItem item = player.videoPlayer.player.getCurrentMediaItem();
        return item == null ? "" : item.localConfiguration.uri.toString();
    }

    @Test
    public void aResolvedLinkPlaysTheAdaptiveManifestTheServerAnswers() throws Exception {
        // Server 1 is of the server's resolve type: its address goes to the server, whose manifest plays
        Player player = playFromDetails(3, 0);
        waitFor(() -> player.contentLoaded && player.videoPlayer.player.getCurrentTracks()
                .containsType(com.google.android.exoplayer2.C.TRACK_TYPE_VIDEO));
        assertEquals(server.url + "media/m3_master.m3u8", playing(player));
        assertTrue(server.log.contains("POST /android/resolveVideo -> 200"));
        assertFalse(Player.progressDialog.isShowing());
    }

    @Test
    public void aResolveLinkTheServerCantResolveClosesThePlayer() throws Exception {
        // the server no longer knows Server 1's address: its error status reaches the request's error listener
        server.data().getAsJsonArray("resolved_videos").remove(0);
        Player player = playFromDetails(3, 0);
        waitFor(player::isFinishing);
        assertTrue(player.isClosing);
        assertFalse(Player.progressDialog.isShowing());
        assertTrue(server.log.contains("POST /android/resolveVideo -> 404"));
    }

    @Test
    public void aHostLinkEndsAtTheExtractorsLicenceRefusal() throws Exception {
        licence.LicenceServer licenceServer = licence.LicenceServer.start();
        // the licence host the extractor names is pointed at this machine's stand-in, which refuses every code
        core.NetworkClient.hostAliases.put("cloud.videohub.example", licenceServer.address());
        try {
            // Server 2 is a Dailymotion link
            Player player = playFromDetails(3, 1);
            waitFor(player::isFinishing);
            assertTrue(player.isClosing);
            assertNull(player.videoPlayer);
            assertTrue(org.robolectric.shadows.ShadowToast.showedToast(
                    "This server can't be played: its link extractor has no licence"));
            assertFalse(server.log.stream().anyMatch(line -> line.contains("x8m3")));
        } finally {
            core.NetworkClient.hostAliases.clear();
            licenceServer.stop();
        }
    }

    /** A request the page makes, as the web view hands it to its client. */
    static android.webkit.WebResourceRequest request(String url) {
        return new android.webkit.WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            @Override public boolean isForMainFrame() { return url.endsWith(".html"); }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    @Test
    public void aPageLinksStreamIsFoundPickedAndPlayed() throws Exception {
        // Server 3 is a page: it loads in the player's web view, whose client sees what the page requests
        Player player = playFromDetails(3, 2);
        android.view.ViewGroup content = player.findViewById(android.R.id.content);
        android.webkit.WebView page = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof android.webkit.WebView) {
                page = (android.webkit.WebView) content.getChildAt(i);
            }
        }
        assertEquals(server.url + "media/m3_page.html", shadowOf(page).getLastLoadedUrl());
        // the stand-in's page loads a blank clip, then its stream
        android.webkit.WebViewClient client = shadowOf(page).getWebViewClient();
        for (String url : new String[]{"m3_page.html", "blank.mp4", "m3_page.m3u8"}) {
            client.shouldInterceptRequest(page, request(server.url + "media/" + url));
        }
        waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        AlertDialog streams = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(1, streams.getListView().getCount());
        assertEquals("Auto (m3u8)", streams.getListView().getItemAtPosition(0).toString());
        shadowOf(streams).clickOnItem(0);
        waitFor(() -> player.playerReady);
        assertEquals(server.url + "media/m3_page.m3u8", playing(player));
    }

    @Test
    public void skipIntroLandsAtTheIntrosEnd() throws Exception {
        // Server 2 of the first movie, opened from its details screen: its intro ends at 00:00:30
        Player player = playFromDetails(1, 1);
        android.view.View skip = player.findViewById(app.ui2.ViewIds.Skip_Intro_btn);
        assertEquals(android.view.View.VISIBLE, skip.getVisibility());
        waitFor(() -> player.playerReady);
        // the button converts the intro's end once: 30 s into the forty-second playlist
        skip.performClick();
        assertEquals(30_000, player.videoPlayer.P());
    }

    /** Taps the row named so in the tracks dialog's list under the heading ("Video", "Text"). */
    static void pick(AlertDialog dialog, String heading, String row) {
        android.view.View title = find(dialog.getWindow().getDecorView(), heading);
        android.view.ViewGroup lists = (android.view.ViewGroup) title.getParent();
        android.view.ViewGroup tracks = (android.view.ViewGroup) lists.getChildAt(lists.indexOfChild(title) + 1);
        for (int i = 0; i < tracks.getChildCount(); i++) {
            if (tracks.getChildAt(i) instanceof android.widget.TextView
                    && row.contentEquals(((android.widget.TextView) tracks.getChildAt(i)).getText())) {
                tracks.getChildAt(i).performClick();
                return;
            }
        }
        fail(row + " is not offered under " + heading);
    }

    static android.view.View find(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
