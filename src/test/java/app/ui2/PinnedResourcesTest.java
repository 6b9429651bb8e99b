/*
 * Checks that resource IDs held as constants in classes such as LayoutResources and DrawableRes
 * resolve at runtime to resources of the expected name and type. It also checks that a pinned
 * drawable and a pinned layout load. A plain Activity supplies the Resources and theme, so no app
 * screen is started.
 */
package app.ui2;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinnedResourcesTest {

    @Test
    public void pinnedIdsNameTheirResourcesAndLayoutsInflate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Resources res = activity.getResources();
        // the numbers the code holds resolve to resources of the same name and type
        assertEquals(2131558429, LayoutResources.activity_all_genre);
        assertEquals("activity_all_genre", res.getResourceEntryName(LayoutResources.activity_all_genre));
        assertEquals("layout", res.getResourceTypeName(LayoutResources.activity_all_genre));
        assertEquals("add_24", res.getResourceEntryName(DrawableRes.add_24));
        assertEquals("custom_tag_background_color", res.getResourceEntryName(Colors.custom_tag_background_color));
        // adblockserverlist is held in DrawableResources but must resolve to a raw resource, so
        // its type is what is checked.
        assertEquals("raw", res.getResourceTypeName(DrawableResources.adblockserverlist));
        assertEquals("ayp_youtube_player", res.getResourceEntryName(app.youtubeplayer.YoutubePlayerStringIds.ayp_youtube_player));
        assertEquals(R.string.app_name, StringResources.app_name);
        // a pinned drawable and a pinned layout load
        assertNotNull(res.getDrawable(DrawableRes.add_24, activity.getTheme()));
        // Inflating with a null parent is enough to show that the layout and everything it
        // references resolve.
        View root = LayoutInflater.from(activity).inflate(LayoutResources.activity_all_genre, null);
        assertNotNull(root);
    }
}
