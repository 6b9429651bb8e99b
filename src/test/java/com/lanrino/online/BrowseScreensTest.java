/*
 * Drives the browse screens (genre details, live TV search, all genres, upcoming, live TV, all
 * movies and all series) in Robolectric against a local ApiServer, and checks list sizes and what
 * each tap starts. Each test builds an activity and polls with waitFor until a RecyclerView has an
 * adapter or items. It then checks counts against the server's data and reads started intents from
 * the activity's shadow. Lists are measured and laid out by hand before rows are tapped, since
 * RecyclerView gives view holders only for laid-out rows. A server is taken before each test and
 * stopped after it, so data edits and request logs stay within one test.
 */
package com.lanrino.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import app.ui2.Launch;
import app.ui2.ViewIds;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import remoteconfig.RemoteConfig;

/** The browse screens against the server stand-in's data file (api_data.json). */
@RunWith(RobolectricTestRunner.class)
public class BrowseScreensTest {

    ApiServer server;

    @Before
    public void pointRemoteConfigAtTheStandIn() throws Exception {
        // Held in the field so that stop can reach the same server, and so tests can read its log.
        server = Launch.pointedServer();
    }

    @After
    public void stop() {
        // @After runs even when an assertion fails, so a failing test does not leave its server
        // running.
        server.stop();
    }

    /**
     * Polls through Launch.settle for up to 5000 ms. Unlike the DownloadsTest helper, it does not
     * assert afterwards, so a timeout shows up only as the failure of the next assertion.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        app.ui2.Launch.settle(done, 5000);
    }

    /**
     * Returns -1 while no adapter is set, so a list that has not loaded differs from a loaded
     * empty one: the Western genre must give 0, never -1.
     */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Every call passes ID 1, so only the Name extra differs between genres. Waiting for an
     * adapter rather than for items lets a genre with no contents return too.
     */
    GenreDetails openGenre(String name) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenreDetails.class).putExtra("ID", 1).putExtra("Name", name);
        GenreDetails screen = Robolectric.buildActivity(GenreDetails.class, intent).setup().get();
        RecyclerView list = screen.findViewById(ViewIds.genreContentsRecylerView);
        waitFor(() -> list.getAdapter() != null);
        return screen;
    }

    @Test
    public void genreShowsItsContentsAndNothingForAnUnknownGenre() throws Exception {
        // Action: movie 1 (Action,Drama) and series 1 (Drama,Action) and 2 (Action)
        GenreDetails action = openGenre("Action");
        RecyclerView contents = action.findViewById(ViewIds.genreContentsRecylerView);
        // Three titles: one movie and two series that carry Action.
        assertEquals(3, count(contents));
        // the last one is series 2: its card opens the series
        waitFor(() -> contents.findViewHolderForAdapterPosition(2) != null);
        // The tap goes to the Movie_Item view inside the row rather than to the row itself.
        contents.findViewHolderForAdapterPosition(2).itemView.findViewById(ViewIds.Movie_Item).performClick();
        // getNextStartedActivity removes the intent it returns, so the later call after the second
        // tap sees only the movie's start.
        Intent opened = shadowOf(action).getNextStartedActivity();
        assertEquals(WebSeriesDetails.class.getName(), opened.getComponent().getClassName());
        // The series card passes its own ID, 2, not the ID 1 used to open the genre.
        assertEquals(2, opened.getIntExtra("ID", 0));
        // the first is movie 1, a free one: its card opens the movie
        contents.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.Movie_Item).performClick();
        assertEquals(MovieDetails.class.getName(), shadowOf(action).getNextStartedActivity().getComponent().getClassName());
        // the stand-in answers "No Data Avaliable"
        assertEquals(0, count(openGenre("Western").findViewById(ViewIds.genreContentsRecylerView)));
    }

    @Test
    public void liveTvSearchFindsChannelsAndShowsTheEmptyViewForNone() throws Exception {
        // No button is pressed in this test: setting the text of searchText alone is expected to
        // run the search.
        LiveTVSearch screen = Robolectric.buildActivity(LiveTVSearch.class).setup().get();
        RecyclerView results = screen.findViewById(ViewIds.Search_Layout_RecyclerView);
        View empty = screen.findViewById(ViewIds.big_search_Lottie_animation);
        ((EditText) screen.findViewById(ViewIds.searchText)).setText("news");
        waitFor(() -> results.getAdapter() != null);
        assertEquals(View.VISIBLE, results.getVisibility());
        // At least one result rather than an exact count, so any number of channels matching
        // "news" passes.
        assertTrue(count(results) >= 1);
        ((EditText) screen.findViewById(ViewIds.searchText)).setText("zzz");
        // "zzz" matches no channel. The wait is for the empty animation, and the list is then
        // expected to be GONE rather than showing zero rows.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, results.getVisibility());
    }

    @Test
    public void allGenresListTheActiveGenres() throws Exception {
        AllGenre screen = Robolectric.buildActivity(AllGenre.class).setup().get();
        // Waits for any items, then asserts the exact count of 3.
        waitFor(() -> count(screen.genreRecyclerView) > 0);
        // Action, Drama, Comedy; "Retired" has status 0
        assertEquals(3, count(screen.genreRecyclerView));
        // a tile opens its genre
        screen.genreRecyclerView.measure(0, 0);
        // Robolectric does not lay the list out here, so without measure and layout
        // findViewHolderForAdapterPosition(0) would return null.
        screen.genreRecyclerView.layout(0, 0, 1080, 1920);
        screen.genreRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.genreItem).performClick();
        // Position 0 is Action, the first active genre, and the genre screen receives it in the
        // "Name" extra.
        assertEquals("Action", shadowOf(screen).getNextStartedActivity().getStringExtra("Name"));
    }

    @Test
    public void upcomingListsTheUpcomingTitles() throws Exception {
        UpcomingActivity screen = Robolectric.buildActivity(UpcomingActivity.class).setup().get();
        RecyclerView list = screen.findViewById(app.ui2.R.id.upcomingRecyclerView);
        waitFor(() -> count(list) > 0);
        // Two upcoming titles in the server's data.
        assertEquals(2, count(list));
        // a title with a trailer offers it; the button opens the trailer player
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The first row's title has a trailer, so its trailer_btn is tapped; TrailerPlayer gets
        // the link in "Trailer_URL".
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.trailer_btn).performClick();
        Intent trailer = shadowOf(screen).getNextStartedActivity();
        assertEquals(TrailerPlayer.class.getName(), trailer.getComponent().getClassName());
        assertEquals("https://youtu.be/trailer2", trailer.getStringExtra("Trailer_URL"));
    }

    @Test
    public void liveTvShowsCategoriesAndChannels() throws Exception {
        LiveTv screen = Robolectric.buildActivity(LiveTv.class).setup().get();
        RecyclerView channels = screen.findViewById(ViewIds.All_live_tv_Recycler_View);
        // Waits for both the channel grid and the category row before either is counted.
        waitFor(() -> count(channels) > 0 && count(screen.recyclerView) > 0);
        // screen.recyclerView is the category row, holding two categories.
        assertEquals(2, count(screen.recyclerView));
        // the live TV list ends in its "show all" cell
        assertEquals(3, count(channels));

        // a free channel plays live: the player gets its stream and headers and asks no content details
        RecyclerView grid = screen.findViewById(ViewIds.All_live_tv_Recycler_View);
        // The same view as channels, looked up again; it is laid out so that rows 0 and 1 have
        // holders.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.live_tv_channel_Item).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent started = shadowOf(screen).getNextStartedActivity();
        // A live channel is started with content_type 3, and the player below is built from this
        // very intent.
        assertEquals(3, started.getIntExtra("content_type", 0));
        Player player = Robolectric.buildActivity(Player.class, started).setup().get();
        // A condition that is never true makes settle wait the full 1000 ms, giving the player
        // time to send any request before the log is checked.
        Launch.settle(() -> false, 1000);
        // The regex matches any log line holding getMovieDetails or getWebSeriesDetails, so the
        // player must start without asking for either.
        assertTrue(!player.isFinishing() && server.log.stream().noneMatch(line -> line.matches(".*get(Movie|WebSeries)Details.*")));

        // a premium channel without a plan: the premium prompt, on this screen as on Home
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.live_tv_channel_Item).performClick();
        // Position 1 is the premium channel; with no plan the tap raises an alert dialog instead
        // of starting an activity.
        waitFor(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Buy Premium Subscription To Watch Premium Content",
                shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // a category chip lists that category's channels: Sports has one (and the "show all" cell)
        screen.recyclerView.measure(0, 0);
        // A height of 300 px is enough for the single row of chips.
        screen.recyclerView.layout(0, 0, 1080, 300);
        // Position 1 is the Sports chip; the row view itself is tapped.
        screen.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The grid is reloaded for the chip: one Sports channel plus the "show all" cell gives 2.
        waitFor(() -> count(channels) == 2);
        assertEquals(2, count(channels));
    }

    @Test
    public void allMoviesAndAllSeriesPageTheirLists() throws Exception {
        // .visible() is used here, unlike on the other screens in this class.
        AllMoviesActivity movies = Robolectric.buildActivity(AllMoviesActivity.class).setup().visible().get();
        RecyclerView movieList = movies.findViewById(ViewIds.movie_list_recycleview);
        waitFor(() -> count(movieList) > 0);
        // Three movies here and two series below: the whole lists from the server's data.
        assertEquals(3, count(movieList));
        AllWebSeriesActivity series = Robolectric.buildActivity(AllWebSeriesActivity.class).setup().visible().get();
        RecyclerView seriesList = series.findViewById(ViewIds.web_series_list_recycleview);
        waitFor(() -> count(seriesList) > 0);
        assertEquals(2, count(seriesList));
    }
}
