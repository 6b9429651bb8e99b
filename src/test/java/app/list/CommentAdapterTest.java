/*
 * A RecyclerView with a CommentAdapter of two comments is laid out inside a real activity, then
 * the bound rows and view types are checked. The adapter is given the current user's id, 42. The
 * comment with that id gets my_comment_item and the other gets comment_item, because the view type
 * is the layout resource itself.
 */
package app.list;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.CommentItem;
import app.ui2.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class CommentAdapterTest {

    @Test
    public void commentsShowTheirAuthorsAndTheUsersOwnUsesItsLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<CommentItem> comments = new ArrayList<>();
        // The first argument is the id the adapter compares with the user id it was given.
        comments.add(new CommentItem(7, "Ann", "Great film"));
        comments.add(new CommentItem(42, "Me", "Agreed"));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new CommentAdapter(comments, 42));
        FrameLayout root = new FrameLayout(activity);
        root.addView(list, new FrameLayout.LayoutParams(400, 800));
        activity.setContentView(root);
        // Measuring and laying out by hand, at 400 by 800 px, makes the RecyclerView create and
        // bind its rows now rather than on a later frame, so the child counts and texts can be
        // read straight away.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);

        // Both rows fit in the 800 px height, so both are attached as children.
        assertEquals(2, list.getChildCount());
        assertEquals("Ann", ((TextView) list.getChildAt(0).findViewById(ViewIds.userName)).getText().toString());
        assertEquals("Great film", ((TextView) list.getChildAt(0).findViewById(ViewIds.comment)).getText().toString());
        assertEquals("Agreed", ((TextView) list.getChildAt(1).findViewById(ViewIds.comment)).getText().toString());
        // the user's own comment (owner 42) is laid out with my_comment_item, the other with comment_item
        assertEquals(app.ui2.LayoutResources.comment_item, list.getAdapter().getItemViewType(0));
        assertEquals(app.ui2.LayoutResources.my_comment_item, list.getAdapter().getItemViewType(1));
    }
}
