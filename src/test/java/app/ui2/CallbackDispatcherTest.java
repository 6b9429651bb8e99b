/*
 * Each test runs against a local API server started before it and stopped after it, then polls
 * until the asynchronous replies have been applied. One test drives the search fragment: a
 * matching query fills the grid adapter, and a query with no match shows the empty view. The other
 * opens SubscriptionDetails with a plan id and checks the plan card and its feature rows.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import app.list.MediaListAdapter;
import app.list.MovieViewHolder;
import com.lanrino.online.SubscriptionDetails;
import fragments.ContentSearchFragment;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import remoteconfig.RemoteConfig;

/** CallbackDispatcher's own kinds against the server stand-in's answers (api_data.json). */
@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {

    ApiServer server;

    @Before
    public void pointRemoteConfigAtTheStandIn() throws Exception {
        // A fresh server for each test, stopped in stop so that the next test can start its own.
        server = Launch.pointedServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Waits up to 5000 ms for the condition.
        Launch.settle(done, 5000);
    }

    @Test
    public void contentSearchFillsTheGridAndShowsTheEmptyViewForNoMatch() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContentSearchFragment search = new ContentSearchFragment();
        // commitNow runs onCreateView at once, so searchText and resultsRecycler exist before any
        // text is set.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, search).commitNow();

        // "o": the movie Quiet Harbour and the series Gold Coast
        search.searchText.setText("o");
        waitFor(() -> search.resultsRecycler.getAdapter() != null);
        MediaListAdapter grid = (MediaListAdapter) search.resultsRecycler.getAdapter();
        assertEquals(2, grid.getItemCount());
        // The card is created and bound straight from the adapter, so its fields can be read
        // without laying out the grid.
        MovieViewHolder card = (MovieViewHolder) grid.onCreateViewHolder(search.resultsRecycler, 0);
        grid.onBindViewHolder(card, 0);
        assertEquals("Quiet Harbour", card.titleText.getText().toString());
        assertEquals("Premium", card.tagText.getText().toString());
        assertEquals(View.VISIBLE, card.tagCard.getVisibility());

        // A non-empty query hides the empty view at once, so seeing it visible again means the
        // no-match reply was handled.
        search.searchText.setText("no such title");
        waitFor(() -> search.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, search.emptyView.getVisibility());
        assertEquals(View.GONE, search.resultsRecycler.getVisibility());
    }

    @Test
    public void planDetailsFillTheCardAndShowItsFeatureRows() throws Exception {
        // the screen asks for the plan in its extra "ID" and fills the card (kind 4)
        android.content.Intent open = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                SubscriptionDetails.class).putExtra("ID", 1);
        SubscriptionDetails screen = Robolectric.buildActivity(SubscriptionDetails.class, open).setup().get();
        // planName is set only when the plan reply has been handled, so waiting on it ensures the
        // views are filled.
        waitFor(() -> "Monthly".equals(screen.planName));
        assertEquals("Monthly", ((TextView) screen.findViewById(ViewIds.Name_TextView)).getText().toString());
        assertEquals("30Days", ((TextView) screen.findViewById(ViewIds.Time_TextView)).getText().toString());
        // USD is the label Formats gives currency index 0, joined to the amount 5 by " - ".
        assertEquals("USD - 5", ((TextView) screen.findViewById(ViewIds.Amount_TextView)).getText().toString());
        // subscription_type 123: digit 1 shows RAA, 2 GATAC and WPC, 3 DPC
        for (int row : new int[] {ViewIds.RAA, ViewIds.GATAC, ViewIds.WPC, ViewIds.DPC}) {
            assertEquals(View.VISIBLE, screen.findViewById(row).getVisibility());
        }
    }
}
