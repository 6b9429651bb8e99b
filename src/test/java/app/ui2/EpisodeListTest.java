/*
 * Feeds a hand-built JSON reply straight into EpisodeListResponseListener for a WebSeriesDetails
 * activity, with no network involved. It then checks what the listener left in the activity's
 * episodeList and in its episode RecyclerView.
 */
package app.ui2;

import static org.junit.Assert.*;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrino.online.WebSeriesDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.list.ContentLoader;
import app.model.Episode;

@RunWith(RobolectricTestRunner.class)
public class EpisodeListTest {

    /**
     * Builds one episode object as JSON text with the field names the listener parses; only id,
     * name, image and status vary, and season_id stays 7 to match the season passed to the
     * listener.
     */
    static String episode(int id, String name, String image, int status) {
        return "{\"id\":" + id + ",\"Episoade_Name\":\"" + name + "\",\"episoade_image\":\"" + image + "\","
                + "\"episoade_description\":\"d\",\"season_id\":7,\"downloadable\":1,\"status\":" + status + ",\"type\":1,"
                + "\"source\":\"mp4\",\"url\":\"http://127.0.0.1/" + id + ".mp4\",\"skip_available\":0,"
                + "\"intro_start\":\"\",\"intro_end\":\"\",\"drm_uuid\":null,\"drm_license_uri\":null}";
    }

    @Test
    public void episodesReplyFillsTheSeasonList() {
        WebSeriesDetails details = Robolectric.buildActivity(WebSeriesDetails.class).setup().get();
        // title and defaultImage must be set before onResponse, because the listener copies the
        // title into each Episode and falls back to defaultImage for an empty image.
        details.title = "Show";
        details.defaultImage = "default.png";
        // Three episodes go in: episode 1 with an empty image, episode 2 with its own image, and
        // episode 3 with status 0, so the expected list is [Ep 2, Ep 1].
        new EpisodeListResponseListener(details, 7, 1).onResponse("[" + episode(1, "Ep 1", "", 1) + ","
                + episode(2, "Ep 2", "two.png", 1) + "," + episode(3, "Hidden", "x.png", 0) + "]");

        // unpublished episodes are left out, the list runs newest first, an empty image takes the default
        assertEquals(2, details.episodeList.size());
        Episode first = (Episode) details.episodeList.get(0);
        Episode second = (Episode) details.episodeList.get(1);
        assertEquals("Ep 2", first.subtitle);
        // second is episode 1, whose empty image string was replaced by the activity's
        // defaultImage.
        assertEquals("default.png", second.image);
        assertEquals("Show", second.title);
        assertEquals(7, second.seasonId);
        RecyclerView list = details.findViewById(ViewIds.episode_list_RecyclerView);
        assertTrue(list.getAdapter() instanceof ContentLoader);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
