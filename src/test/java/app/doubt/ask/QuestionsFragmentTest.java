package app.doubt.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.resosir.R;
import com.velvonor.main.views.dashboard.DashboardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.ApiClient;
import app.prefs.impl.MemoryPreferenceStore;
import app.testing.Await;
import app.testing.SignedIn;
import stubs.backend.StubBackend;

/** Job 14: the doubts tab lists the backend's doubts per subject, paged, and rows open their thread. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsFragmentTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = StubBackend.start(8089);
        MemoryPreferenceStore.store.clear();
        ApiClient.instance = null;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The doubts tab of a dashboard started as the app starts it. */
    private static QuestionsFragment doubtsTab(DashboardActivity dashboard, int menuId) {
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(menuId);
        QuestionsFragment[] tab = new QuestionsFragment[1];
        Await.until("the doubts tab", () -> {
            Object shown = dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            tab[0] = shown instanceof QuestionsFragment ? (QuestionsFragment) shown : null;
            return tab[0] != null && tab[0].getView() != null;
        });
        return tab[0];
    }

    @Test
    public void aLearnerSeesTheirOwnAndAllDoubtsOfTheSelectedSubject() {
        SignedIn.signIn("learner1", false, true);
        JsonArray mine = SignedIn.data("doubt/doubt-forum?subject_id=SUB-PHY&by_me=1", "learner1").getAsJsonArray("forums");
        JsonArray all = SignedIn.data("doubt/doubt-forum?subject_id=SUB-PHY&by_me=0", "learner1").getAsJsonArray("forums");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        QuestionsFragment tab = doubtsTab(dashboard, R.id.menuDoubts);
        TabsPagerAdapter pager = (TabsPagerAdapter) tab.binding.viewPager.getAdapter();

        assertEquals(2, pager.getCount());
        Await.until("both lists", () -> pager.getMyQuestionsFragment() != null && pager.getBrowseFragment() != null
                && pager.getMyQuestionsFragment().getAdapter() != null && pager.getMyQuestionsFragment().getAdapter().getItemCount() > 0
                && pager.getBrowseFragment().getDoubtsAdapter() != null && pager.getBrowseFragment().getDoubtsAdapter().getItemCount() > 0);
        assertEquals(mine.size(), pager.getMyQuestionsFragment().getAdapter().getItemCount());
        assertEquals(all.size(), pager.getBrowseFragment().getDoubtsAdapter().getItemCount());
        assertEquals(mine.get(0).getAsJsonObject().get("id").getAsString(), pager.getMyQuestionsFragment().getAdapter().getDoubts().get(0).getId());
        assertTrue(all.size() > mine.size());
    }
}
