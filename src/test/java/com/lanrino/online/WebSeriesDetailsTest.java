/*
 * Runs the web series details screen against an ApiServer and the app's resume database.
 * openSeries opens series 1 and waits for its episode list, and from there each test goes on to
 * the player, the download links dialog or the Downloads screen. Rows of a RecyclerView are only
 * tapped after it has been measured and laid out. Intents a screen starts are taken from its
 * shadow and built into the next activity by hand, and player results are handed back through
 * receiveResult. Checks read the views, the screens' fields, the server's request log or its data
 * object.
 */
package com.lanrino.online;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import app.ui2.Launch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import app.model.Episode;
import app.ui2.ViewIds;
import com.lanrino.online.db.resume_content.ResumeContentDatabase;

@RunWith(RobolectricTestRunner.class)
public class WebSeriesDetailsTest {
    /**
     * Started before each test and stopped after it, so every test gets its own log and data.
     */
    ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Launch.pointedServer();
        // Signs in as user 1 with no subscription_type, so premium content stays locked until a
        // test writes that key.
        RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("UserData", "{\"ID\":1,\"Name\":\"Demo User\"}").commit();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Series 1 of the data file, once its shown season's episodes are listed. */
    static WebSeriesDetails openSeries() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebSeriesDetails.class).putExtra("ID", 1);
        WebSeriesDetails details = Robolectric.buildActivity(WebSeriesDetails.class, intent).setup().get();
        RecyclerView episodes = details.findViewById(ViewIds.episode_list_RecyclerView);
        // The adapter is set only once the season's episodes are in, so the caller can read
        // episodeList right away.
        Launch.waitFor(() -> episodes.getAdapter() != null);
        return details;
    }

    @Test
    public void opensTheSeriesWithItsSeasonsAndTheFirstSeasonsEpisodes() throws Exception {
        WebSeriesDetails details = openSeries();
        RecyclerView episodes = details.findViewById(ViewIds.episode_list_RecyclerView);

        assertEquals("Night Shift", ((TextView) details.findViewById(ViewIds.Title_TextView)).getText().toString());
        // both seasons offered, newest first; the one shown is loaded at once
        assertEquals(2, details.sessionSpinner.getItems().size());
        // With two seasons, showing "Season 2" means the newest is first and selected.
        assertEquals("Season 2", details.sessionSpinner.getText().toString());
        assertEquals(2, episodes.getAdapter().getItemCount());
        // episodeList holds plain objects, so each entry is cast to Episode.
        Episode episode = (Episode) details.episodeList.get(0);
        assertEquals("Return", episode.subtitle);
        assertEquals("Night Shift", episode.title);

        // a tap on the row plays the episode (a free one, or the rule lets everything play)
        episode.accessType = 0;
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 1920);
        // The click reads the episode from the list, so the changed accessType above takes effect
        // here.
        episodes.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent played = org.robolectric.Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(Player.class.getName(), played.getComponent().getClassName());
        assertEquals(episode.url, played.getStringExtra("url"));
        // the player takes the series' details: it stays and counts a view of the series (2/1)
        Player player = Robolectric.buildActivity(Player.class, played).setup().get();
        // The trailing space keeps "view of 2/1 " from also matching a line such as "view of
        // 2/10".
        Launch.waitFor(() -> server.log.stream().anyMatch(line -> line.startsWith("view of 2/1 ")));
        assertFalse(player.isFinishing());
    }

    @Test
    public void playNextStartsTheNextEpisodeFromItsStartWithItsOwnFile() throws Exception {
        ResumeContentDatabase db = ResumeContentDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Empties the resume table so that no earlier row can raise a resume prompt; the later
        // check on getLatestAlertDialog depends on this.
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM ResumeContent");
        WebSeriesDetails details = openSeries();
        RecyclerView episodes = details.findViewById(ViewIds.episode_list_RecyclerView);
        ((Episode) details.episodeList.get(0)).accessType = 0;
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 1920);
        episodes.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent played = shadowOf(details).getNextStartedActivity();
        // "Yes" because the first of two episodes has a next one; the second gets "No" below.
        assertEquals("Yes", played.getStringExtra("Next_Ep_Avilable"));

        // the episode is watched to its end (the series' row keeps where it ended): "Next Episode" shows
        Player player = Robolectric.buildActivity(Player.class, played).setup().get();
        // A non-zero resumeId means the series' resume row exists, so the position has somewhere
        // to be stored.
        PlayerTest.waitFor(() -> player.playerReady && player.resumeId != 0);
        // After t(5, 39_500) and a tap on play/pause, the test expects the next-episode view, and
        // the stored position above 39_000 checked below.
        player.videoPlayer.t(5, 39_500);
        player.findViewById(com.google.android.exoplayer2.ui.R.id.exo_play_pause).performClick();
        PlayerTest.waitFor(() -> player.nextEpisodeView.getVisibility() == android.view.View.VISIBLE);
        player.findViewById(ViewIds.Play_Next_btn).performClick();
        assertTrue(player.isFinishing());
        // Row 1 is the series' row, which keeps where the episode ended.
        assertTrue(db.resumeContentDao().getPosition(1) > 39_000);
        // Hands the player's result back to the details screen as if it had returned, and that
        // makes the screen start the next episode.
        shadowOf(details).receiveResult(played, shadowOf(player).getResultCode(), shadowOf(player).getResultIntent());
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(((Episode) details.episodeList.get(1)).url, next.getStringExtra("url"));
        assertEquals("No", next.getStringExtra("Next_Ep_Avilable"));

        // the next episode is not offered the previous one's position: its own file plays from its start
        org.robolectric.android.controller.ActivityController<Player> second = Robolectric.buildActivity(Player.class, next).setup();
        Player nextPlayer = second.get();
        assertNull(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
        PlayerTest.waitFor(() -> nextPlayer.playerReady && nextPlayer.resumeId != 0);
        assertEquals(next.getStringExtra("url"), nextPlayer.videoPlayer.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // P() reading 0 shows the second file starts at its beginning, not at the first episode's
        // 39_500.
        assertEquals(0, nextPlayer.videoPlayer.P());

        // the series' row now follows it: reopened, resume plays this episode where it was left
        nextPlayer.videoPlayer.t(5, 500);
        // Destroying the controller runs the player's teardown, and the 500 set just before is
        // stored in the series' row.
        second.pause().stop().destroy();
        Player again = Robolectric.buildActivity(Player.class, next).setup().get();
        // The positive button of the resume prompt accepts the resume, which the P() check of 500
        // then confirms.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        PlayerTest.waitFor(() -> again.playerReady);
        assertEquals(next.getStringExtra("url"), again.videoPlayer.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(500, again.videoPlayer.P());
    }

    @Test
    public void aPremiumEpisodesDownloadLinksNeedAPlanThenTheChosenOneEndsInDownloads() throws Exception {
        WebSeriesDetails details = openSeries();
        RecyclerView episodes = details.findViewById(ViewIds.episode_list_RecyclerView);
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 1920);
        // The download button of the first episode's row, tapped twice below with different
        // subscription states.
        android.view.View download = episodes.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.Download_btn_image);

        // the episode is premium and the user has no plan: the links come, the premium prompt answers
        download.performClick();
        // The progress dialog shows while the links load, so the wait ends once another dialog has
        // replaced it.
        Launch.waitFor(() -> !(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        assertEquals("Buy Premium Subscription To Watch Premium Content",
                shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // subscription_type "1" in the same preferences file makes the user count as subscribed
        // for the second tap.
        details.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).edit().putString("subscription_type", "1").commit();
        download.performClick();
        Launch.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(ViewIds.downloadLinksRecylerView) != null);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView links = dialog.findViewById(ViewIds.downloadLinksRecylerView);
        links.measure(0, 0);
        links.layout(0, 0, 1000, 1000);
        assertEquals("720p", ((TextView) links.getChildAt(0).findViewById(ViewIds.linkQuality)).getText().toString());
        // Tapping the 720p link queues its download, and the Downloads screen below then shows it.
        links.getChildAt(0).findViewById(ViewIds.link_card).performClick();

        Downloads screen = Robolectric.buildActivity(Downloads.class).setup().get();
        RecyclerView list = screen.findViewById(ViewIds.downloadListRecylerView);
        DownloadsTest.waitFor(() -> {
            // Rows arrive asynchronously, so the list is measured and laid out again on every poll
            // before its children are read.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() > 0
                    && "Done".contentEquals(((TextView) list.getChildAt(0).findViewById(ViewIds.status)).getText());
        });
        // The file name joins title, episode subtitle and link name with dashes, e.g. Night Shift,
        // Return and Server 1.
        assertEquals("Night Shift-Return-Server 1.mp4", ((TextView) list.getChildAt(0).findViewById(ViewIds.titleText)).getText().toString());
    }

    /** The first episode's download list, as a subscriber opens it from its download button. */
    RecyclerView episodeDownloadLinks() throws Exception {
        WebSeriesDetails details = openSeries();
        // Written before the tap so the links come without the premium prompt.
        details.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).edit().putString("subscription_type", "1").commit();
        RecyclerView episodes = details.findViewById(ViewIds.episode_list_RecyclerView);
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 1920);
        episodes.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.Download_btn_image).performClick();
        Launch.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(ViewIds.downloadLinksRecylerView) != null);
        RecyclerView links = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(ViewIds.downloadLinksRecylerView);
        links.measure(0, 0);
        links.layout(0, 0, 1000, 1000);
        return links;
    }

    @Test
    public void aResolvedDownloadLinkOffersItsQualitiesAndTheChosenOneDownloads() throws Exception {
        RecyclerView links = episodeDownloadLinks();
        // Server 2 is of the server's resolve type: its address is resolved, and the server's qualities are offered
        links.getChildAt(1).findViewById(ViewIds.link_card).performClick();
        Launch.waitFor(() -> !(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        android.app.AlertDialog qualities = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Quality!", shadowOf(qualities).getTitle().toString());
        assertEquals("720p", qualities.getListView().getItemAtPosition(0).toString());
        assertEquals("360p", qualities.getListView().getItemAtPosition(1).toString());
        // ContentAdapter2 keeps the progress dialog in a static field, and it is hidden once the
        // qualities have come.
        assertFalse(app.list.ContentAdapter2.progressDialog.isShowing());

        // the chosen quality's file is the one fetched
        shadowOf(qualities).clickOnItem(1);
        DownloadsTest.waitFor(() -> server.log.contains("GET /media/s2e1_360.mp4"));
        // The 720p file is never fetched, so the choice, not the first entry, decides the file.
        assertFalse(server.log.contains("GET /media/s2e1_720.mp4"));
    }

    @Test
    public void aDownloadLinkTheServerCantResolveEndsTheProgress() throws Exception {
        // the server no longer knows Server 2's address: its error status hides the progress, and no quality is offered
        server.data().getAsJsonArray("resolved_videos").remove(1);
        episodeDownloadLinks().getChildAt(1).findViewById(ViewIds.link_card).performClick();
        // The log records each request with its status, so the 404 shows the resolve call was made
        // and refused.
        Launch.waitFor(() -> server.log.contains("POST /android/resolveVideo -> 404"));
        Launch.waitFor(() -> !app.list.ContentAdapter2.progressDialog.isShowing());
        // No quality list replaced it, so the latest alert dialog is still the progress dialog.
        assertTrue(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog);
    }
}
