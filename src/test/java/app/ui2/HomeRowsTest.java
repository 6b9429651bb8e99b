/*
 * Starts ApiServer before each test and points AppConfig's base URL and key at it, so Home's
 * requests are answered from the data file that listed() also reads. The first test waits for
 * Home's rows to get adapters and compares their sizes with the file's status-1 counts. It then
 * taps cards, a slide and a live channel, and inspects the Intents or the dialog that follow. The
 * second test seeds the resume-content database before Home starts, then checks that delete and
 * the confirmed clear button update both the list and the database. Launch.settle runs the main
 * looper, where the replies are delivered.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lanrino.online.Home;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** Home's rows come from the API server stand-in's data file. */
@RunWith(RobolectricTestRunner.class)
public class HomeRowsTest {

    /**
     * Created fresh in startServer and stopped in stopServer, so each test gets its own running
     * server.
     */
    ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        // AppConfig fields are static and are read when Home sends its requests, so they must be
        // set before the activity is built.
        AppConfig.apiBaseUrl = server.url + "android/";
        AppConfig.apiKey = server.apiKey;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void homeShowsTheMovieAndSeriesRowsOfTheDataFile() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().visible().get();
        RecyclerView movies = home.findViewById(ViewIds.home_Movie_list_Recycler_View);
        RecyclerView series = home.findViewById(ViewIds.home_Web_Series_list_Recycler_View);
        // The adapters appear only after the replies are handled on the main looper; settle idles
        // it for up to 10 s, returns early once both rows have one, and asserts nothing itself.
        Launch.settle(() -> movies.getAdapter() != null && series.getAdapter() != null, 10000);

        assertEquals(View.VISIBLE, home.findViewById(ViewIds.homeMovieLayout).getVisibility());
        // both rows end in a "show all" cell
        assertEquals(listed("movies") + 1, movies.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(ViewIds.homeWebSeriesLayout).getVisibility());
        assertEquals(listed("web_series") + 1, series.getAdapter().getItemCount());

        // the networks row: its first cell names the row, then the data file's networks
        RecyclerView networks = home.findViewById(ViewIds.networks_list_Recycler_View);
        // Waits until position 1 is bound, because the name check below reads that cell's view and
        // would otherwise hit null.
        Launch.settle(() -> networks.findViewHolderForAdapterPosition(1) != null, 5000);
        assertEquals(View.VISIBLE, home.findViewById(ViewIds.networkseLayout).getVisibility());
        assertEquals(listed("networks") + 1, networks.getAdapter().getItemCount());
        assertEquals("Harbour TV", ((android.widget.TextView) networks.findViewHolderForAdapterPosition(1).itemView
                .findViewById(ViewIds.name)).getText().toString());

        // a card of each row opens its details
        assertEquals(3, opened(home, movies, 2, com.lanrino.online.MovieDetails.class));
        assertEquals(2, opened(home, series, 1, com.lanrino.online.WebSeriesDetails.class));

        // the slider's first slide is the first movie: a tap opens its details
        androidx.viewpager.widget.ViewPager slider = home.findViewById(ViewIds.ViewPagerImageSlider);
        Launch.settle(() -> slider.getChildCount() > 0, 5000);
        slider.getChildAt(0).performClick();
        // getNextStartedActivity takes the Intent off Robolectric's queue, so each check sees only
        // the Intent started by its own tap.
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(com.lanrino.online.MovieDetails.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("ID", 0));

        // a premium channel of the live TV row, without a plan: the premium prompt
        RecyclerView channels = home.findViewById(ViewIds.home_Live_TV_list_Recycler_View);
        // No plan is stored in this test, so tapping this channel is expected to raise an alert
        // dialog, which appears only after the looper has run.
        Launch.settle(() -> channels.findViewHolderForAdapterPosition(1) != null, 5000);
        channels.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.live_tv_channel_Item).performClick();
        Launch.settle(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null, 5000);
        assertEquals("Buy Premium Subscription To Watch Premium Content", org.robolectric.Shadows.shadowOf(
                org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aContinuePlayingRowIsListedAndItsDeleteRemovesIt() throws Exception {
        // The database instance belongs to the application, so rows inserted here are what Home
        // reads when it is built below; the inserts must come before buildActivity.
        com.lanrino.online.db.resume_content.ResumeContentDatabase database = com.lanrino.online.db.resume_content.ResumeContentDatabase
                .getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        // Two movie rows, content IDs 1 and 3, each pointing at media on the test server.
        database.resumeContentDao().insert(new app.resume.ResumeContent(0, 1, "mp4", server.url + "media/m1_720.mp4", "",
                "River Run", "2021", 700L, 0L, "Movie", 0));
        database.resumeContentDao().insert(new app.resume.ResumeContent(0, 3, "mp4", server.url + "media/m3.mp4", "",
                "Laugh Track", "2023", 900L, 0L, "Movie", 0));
        Home home = Robolectric.buildActivity(Home.class).setup().visible().get();
        RecyclerView rows = home.findViewById(ViewIds.continuePlaying_list_Recycler_View);
        Launch.settle(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(0) != null, 5000);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Reads the first item's content ID before deleting, because after the delete position 0
        // holds the other item.
        int first = ((app.model.ContinuePlayingItem) ((app.list.MediaListAdapter) rows.getAdapter()).items.get(0)).contentId;
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.deleteItem).performClick();
        assertEquals(1, rows.getAdapter().getItemCount());
        // A row ID of 0 from getRowId is taken to mean the deleted item's row is no longer in the
        // database.
        assertEquals(0, database.resumeContentDao().getRowId(first));

        // the clear button, once confirmed, empties the list and hides the row
        home.findViewById(ViewIds.clearContinuePlaying).performClick();
        // Clicking retryBtn in the latest dialog is the confirmation; the list is emptied only
        // after it.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(ViewIds.retryBtn).performClick();
        assertEquals(0, database.resumeContentDao().getAll().size());
        assertEquals(View.GONE, home.findViewById(ViewIds.resume_Layout).getVisibility());
    }

    /** Taps the row's card at the position and gives the ID of the details screen that opened. */
    static int opened(Home home, RecyclerView row, int position, Class<?> screen) throws InterruptedException {
        // Waits until the holder at the position exists; if it never does, the next line throws a
        // NullPointerException.
        Launch.settle(() -> row.findViewHolderForAdapterPosition(position) != null, 5000);
        row.findViewHolderForAdapterPosition(position).itemView.findViewById(ViewIds.Movie_Item).performClick();
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return opened.getIntExtra("ID", 0);
    }

    /** Items of the data file's list that the app shows (status 1). */
    static int listed(String list) throws Exception {
        // Looks for the data file in the working directory first, then one level up, so the count
        // works from either the module or its parent directory.
        String text = new String(Files.readAllBytes(Paths.get(new java.io.File("stubs/apiserver/api_data.json").exists()
                ? "stubs/apiserver/api_data.json" : "../stubs/apiserver/api_data.json")), StandardCharsets.UTF_8);
        int count = 0;
        for (JsonElement item : JsonParser.parseString(text).getAsJsonObject().getAsJsonArray(list)) {
            // Counts only status-1 items, matching the status-0 exclusion the rows are expected to
            // apply.
            if (item.getAsJsonObject().get("status").getAsInt() == 1) count++;
        }
        return count;
    }
}
