package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ContentGridAdapter;
import apiserver.ApiServer;
import com.lanrino.online.Subscription;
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
        server = ApiServer.start();
        server.pointRemoteConfig();
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        assertTrue(remoteConfig.fetchAndActivate());
        common.Config.apiBaseUrl = remoteConfig.getString("SERVER_URL") + "android/";
        common.Config.apiKey = remoteConfig.getString("API_KEY");
    }

    @After
    public void stop() {
        server.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void contentSearchFillsTheGridAndShowsTheEmptyViewForNoMatch() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContentSearchFragment search = new ContentSearchFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, search).commitNow();

        // "o": the movie Quiet Harbour and the series Gold Coast
        search.searchText.setText("o");
        waitFor(() -> search.resultsRecycler.getAdapter() != null);
        ContentGridAdapter grid = (ContentGridAdapter) search.resultsRecycler.getAdapter();
        assertEquals(2, grid.getItemCount());
        ContentGridAdapter.Holder card = grid.onCreateViewHolder(search.resultsRecycler, 0);
        grid.onBindViewHolder(card, 0);
        assertEquals("Quiet Harbour", card.title.getText().toString());
        assertEquals("Premium", card.tagText.getText().toString());
        assertEquals(View.VISIBLE, card.tagCard.getVisibility());

        search.searchText.setText("no such title");
        waitFor(() -> search.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, search.emptyView.getVisibility());
        assertEquals(View.GONE, search.resultsRecycler.getVisibility());
    }

    @Test
    public void subscriptionHistoryBecomesTheTable() {
        Subscription screen = Robolectric.buildActivity(Subscription.class).setup().get();
        // the shape of the stand-in's getSubscriptionHistory answer
        new CallbackDispatcher(screen, 3).onResponse("[{\"name\":\"Monthly\",\"amount\":\"5\",\"time\":\"30\","
                + "\"subscription_start\":\"2026-01-01\",\"subscription_exp\":\"2026-01-31\"},"
                + "{\"name\":\"Yearly\",\"amount\":\"50\",\"time\":\"365\","
                + "\"subscription_start\":\"2026-02-01\",\"subscription_exp\":\"2027-02-01\"}]");
        LinearLayout table = (LinearLayout) screen.dataTable.getChildAt(0);
        LinearLayout header = (LinearLayout) table.getChildAt(0);
        assertEquals(5, header.getChildCount());
        assertEquals("Name", ((TextView) header.getChildAt(0)).getText().toString());
        RecyclerView rows = (RecyclerView) table.getChildAt(2);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void planDetailsFillTheCardAndShowItsFeatureRows() throws Exception {
        SubscriptionDetails screen = Robolectric.buildActivity(SubscriptionDetails.class).setup().get();
        network.RequestManager.getQueue(screen).add(new ApiKeyRequest2(0, ApiConfig.apiBaseUrl + "getSubscriptionDetails/1",
                new CallbackDispatcher(screen, 4), null, 0));
        waitFor(() -> "Monthly".equals(screen.planName));
        assertEquals("Monthly", ((TextView) screen.findViewById(ViewIds.Name_TextView)).getText().toString());
        assertEquals("30Days", ((TextView) screen.findViewById(ViewIds.Time_TextView)).getText().toString());
        assertEquals("USD - 5", ((TextView) screen.findViewById(ViewIds.Amount_TextView)).getText().toString());
        // subscription_type 123: digit 1 shows RAA, 2 GATAC and WPC, 3 DPC
        for (int row : new int[] {ViewIds.RAA, ViewIds.GATAC, ViewIds.WPC, ViewIds.DPC}) {
            assertEquals(View.VISIBLE, screen.findViewById(row).getVisibility());
        }
    }
}
