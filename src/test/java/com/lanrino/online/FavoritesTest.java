/*
 * Checks the Favorites screen for a signed-in user whose favourites come from the server, and for
 * a device with no stored user. A user is signed in by writing a UserData JSON string into
 * "SharedPreferences" before the activity is built. The screen derives userKey from that string,
 * loads the list, and shows either the list layout or an animation. Item fields are read both from
 * the favorites list and from the bound row.
 */
package com.lanrino.online;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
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

import app.model.FavoriteItem;
import app.ui2.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Launch.pointedServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsTheSignedInUsersFavourites() throws Exception {
        // the data file's user 1 has movie 1 among the favourites
        RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("UserData", "{\"ID\":1,\"Name\":\"Demo User\"}").commit();
        Favorites favorites = Robolectric.buildActivity(Favorites.class).setup().get();
        // userKey comes from the stored ID 1, as the string "1".
        assertEquals("1", favorites.userKey);
        RecyclerView list = favorites.findViewById(ViewIds.favorite_list_Recycler_View);
        // An adapter alone is not enough; the wait is for exactly one item.
        Launch.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // favorites holds plain objects, so the entry is cast to FavoriteItem to read its fields.
        FavoriteItem item = (FavoriteItem) favorites.favorites.get(0);
        assertEquals("River Run", item.title);
        assertEquals("Movie", item.contentType);
        assertEquals(View.VISIBLE, favorites.favoriteListLayout.getVisibility());
        list.measure(0, 0);
        // Laid out by hand so that the first row is bound and its title view can be read.
        list.layout(0, 0, 1080, 1920);
        assertEquals("River Run", ((TextView) list.getChildAt(0).findViewById(ViewIds.Movie_list_Title)).getText().toString());
    }

    @Test
    public void aFavouriteWithoutAReleaseDateIsListedWithoutAYear() throws Exception {
        // Movie 1's release_date is blanked in the server's data before the screen loads; the
        // subtitle then comes out as an empty string.
        server.data().getAsJsonArray("movies").get(0).getAsJsonObject().addProperty("release_date", "");
        RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("UserData", "{\"ID\":1,\"Name\":\"Demo User\"}").commit();
        Favorites favorites = Robolectric.buildActivity(Favorites.class).setup().get();
        Launch.waitFor(() -> favorites.favorites.size() == 1);
        assertEquals("", ((FavoriteItem) favorites.favorites.get(0)).subtitle);
    }

    @Test
    public void aDeviceWithoutFavouritesShowsTheAnimation() throws Exception {
        // No UserData is written, so the animation shows and the list layout stays GONE.
        Favorites favorites = Robolectric.buildActivity(Favorites.class).setup().get();
        Launch.waitFor(() -> favorites.animationView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, favorites.favoriteListLayout.getVisibility());
    }
}
