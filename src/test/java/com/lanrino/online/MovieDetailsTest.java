/*
 * Robolectric tests that open the movie details screen against an ApiServer started before each
 * test and stopped after it, with a signed-in user without a plan written to shared preferences
 * first. Each test builds the activity from an intent carrying a movie id. Because the screen
 * fills its views and flags from server answers after setup, the tests poll with Launch.waitFor
 * before asserting on the title, tags, favourite, comments, link list and the Player intent that a
 * link tap records.
 */
package com.lanrino.online;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import app.ui2.Launch;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui2.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {
    ApiServer server;

    @Before
    public void startServer() throws Exception {
        // The preferences below are committed before any test calls open(), so the activity reads
        // this user and plan from its first frame.
        server = Launch.pointedServer();
        // signed in as the data file's user 1, without a plan
        RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("UserData", "{\"ID\":1,\"Name\":\"Demo User\"}").putString("subscription_type", "0").commit();
    }

    /**
     * JUnit runs this even when the test fails, so a failed assertion still stops the server.
     */
    @After
    public void stop() {
        server.stop();
    }

    /**
     * setup() drives the activity through create, start and resume, so the returned screen is live
     * but its server data may still be arriving.
     */
    MovieDetails open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetails.class).putExtra("ID", id);
        return Robolectric.buildActivity(MovieDetails.class, intent).setup().get();
    }

    @Test
    public void showsTheMovieOfTheDataFileWithItsFavouriteAndComments() throws Exception {
        // Movie 1 is a free movie: both premium markers below stay gone, unlike movie 2 in the
        // next test.
        MovieDetails details = open(1);
        TextView title = details.findViewById(ViewIds.Title_TextView);
        // Asserting at once would read empty text, because the details answer sets the title after
        // setup returns.
        Launch.waitFor(() -> title.getText().length() > 0);
        assertEquals("River Run", title.getText().toString());
        // The genres appear as one comma-joined string with no spaces.
        assertEquals("Action,Drama", ((TextView) details.findViewById(ViewIds.Genre_TextView)).getText().toString());
        assertEquals("A courier races the flood.", ((TextView) details.findViewById(ViewIds.Description_TextView)).getText().toString());
        assertEquals(View.GONE, details.findViewById(ViewIds.Premium_Tag).getVisibility());
        assertEquals(View.GONE, details.findViewById(ViewIds.tag_card).getVisibility());
        // user 1 has movie 1 among the favourites in the data file
        Launch.waitFor(() -> details.isFavourite);

        // The adapter stays null until the comments answer arrives, so the wait below is on its
        // creation and not on a count.
        details.loadComments();
        RecyclerView comments = details.findViewById(ViewIds.commentRecylerview);
        Launch.waitFor(() -> comments.getAdapter() != null);
        // The data file holds one comment for this movie.
        assertEquals(1, comments.getAdapter().getItemCount());

        // a posted comment comes back in the reloaded list, and the field is cleared
        android.widget.EditText field = details.findViewById(ViewIds.commentEditText);
        field.setText("Great film");
        details.findViewById(ViewIds.sendComment).performClick();
        // Posting and reloading both happen asynchronously, so the count is polled until the new
        // comment makes two.
        Launch.waitFor(() -> comments.getAdapter().getItemCount() == 2);
        assertEquals(2, comments.getAdapter().getItemCount());
        assertEquals("", field.getText().toString());
    }

    @Test
    public void premiumMovieShowsItsTags() throws Exception {
        MovieDetails details = open(2);
        TextView title = details.findViewById(ViewIds.Title_TextView);
        Launch.waitFor(() -> title.getText().length() > 0);
        assertEquals(View.VISIBLE, details.findViewById(ViewIds.Premium_Tag).getVisibility());
        assertEquals("Premium", ((TextView) details.findViewById(ViewIds.tag_text)).getText().toString());
        // Premium viewing is refused because the preferences set subscription_type to "0".
        assertFalse(details.canWatchPremium);
    }

    @Test
    public void watchOfAFreeMovieShowsItsLinksAndATapOpensPlayer() throws Exception {
        MovieDetails details = open(1);
        // Tapping Watch before the links load would show an empty list.
        Launch.waitFor(() -> details.linksLoaded);
        details.findViewById(ViewIds.Play_Movie).performClick();
        assertEquals(View.VISIBLE, details.findViewById(ViewIds.Play_Movie_Tab).getVisibility());
        RecyclerView links = details.findViewById(ViewIds.Play_movie_item_Recylerview);
        assertEquals(2, links.getAdapter().getItemCount());
        // A view holder exists only after the list has been laid out, so position 0 is polled
        // before it is tapped.
        Launch.waitFor(() -> links.findViewHolderForAdapterPosition(0) != null);
        links.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records the started intent instead of launching Player, so its component and
        // extras can be read here.
        Intent started = shadowOf(details).getNextStartedActivity();
        assertEquals(Player.class.getName(), started.getComponent().getClassName());
        assertEquals("Server 1", started.getStringExtra("name"));
        // played as a movie: the player asks the movie's details, not a series' of the same id
        assertEquals("Movie", started.getStringExtra("Content_Type"));
        // the rating lookup refuses, so the cast comes from the movie database stand-in; related: movie 2 (Drama)
        RecyclerView cast = details.findViewById(ViewIds.castListRecyclerView);
        Launch.waitFor(() -> cast.getAdapter() != null);
        // The cast list fills asynchronously and holds one person for this movie.
        assertEquals(1, cast.getAdapter().getItemCount());
        RecyclerView related = details.findViewById(ViewIds.reletedContentRecycleview);
        Launch.waitFor(() -> related.getAdapter() != null);
        // Movie 2 is the one related title, as it shares the Drama genre.
        assertEquals(1, related.getAdapter().getItemCount());
    }
}
