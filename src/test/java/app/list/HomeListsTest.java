package app.list;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrino.online.MovieDetails;
import com.lanrino.online.WebSeriesDetails;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.ContentItem;
import app.model.MovieItem;
import app.ui2.ViewIds;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {

    private static RecyclerView layOut(Activity activity, RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        FrameLayout root = new FrameLayout(activity);
        root.addView(list, new FrameLayout.LayoutParams(1200, 600));
        activity.setContentView(root);
        list.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1200, 600);
        return list;
    }

    private static String title(RecyclerView list, int index) {
        return ((TextView) list.getChildAt(index).findViewById(ViewIds.Movie_list_Title)).getText().toString();
    }

    @Test
    public void movieRowShowsItsCardsAndACardOpensMovieDetails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<MovieItem> movies = new ArrayList<>();
        movies.add(new MovieItem(11, 1, "First Movie", "2021", "", "", "#000000", "#FFFFFF"));
        movies.add(new MovieItem(12, 0, "Second Movie", "2022", "", "New", "#000000", "#FFFFFF"));
        // mode 2: the home movie row, with a trailing "show all" cell
        RecyclerView list = layOut(activity, new ContentListAdapter(activity, 2, movies));

        assertEquals(3, list.getChildCount());
        assertEquals("First Movie", title(list, 0));
        assertEquals("Second Movie", title(list, 1));
        list.getChildAt(1).findViewById(ViewIds.Movie_Item).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieDetails.class.getName(), opened.getComponent().getClassName());
        assertEquals(12, opened.getIntExtra("ID", 0));
    }

    @Test
    public void contentRowShowsItsCardsAndASeriesCardOpensSeriesDetails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<ContentItem> items = new ArrayList<>();
        items.add(new ContentItem(21, 1, "A Movie", "2020", "", 1, "", "#000000", "#FFFFFF"));
        items.add(new ContentItem(22, 2, "A Series", "2019", "", 2, "", "#000000", "#FFFFFF"));
        // mode 5: the home movie cards of MediaListAdapter
        RecyclerView list = layOut(activity, new MediaListAdapter(activity, 5, items));

        assertEquals(2, list.getChildCount());
        assertEquals("A Movie", title(list, 0));
        assertEquals("A Series", title(list, 1));
        list.getChildAt(1).findViewById(ViewIds.Movie_Item).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebSeriesDetails.class.getName(), opened.getComponent().getClassName());
        assertEquals(22, opened.getIntExtra("ID", 0));
    }
}
