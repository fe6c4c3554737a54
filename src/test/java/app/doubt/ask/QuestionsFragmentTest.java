/*
 * Robolectric tests for the dashboard's doubts tab as a learner and as faculty. They cover the two
 * paged lists, subject and batch changes, and the thread screen where replies are posted. Each
 * test signs in, builds the dashboard, and reaches the two pages through shownTab; doubtsTab also
 * waits until both lists report loaded. Expected rows and later backend state are read straight
 * from the backend with SignedIn.data and MoreScreens.call. This lets the tests compare the UI
 * against the data and confirm that posts and read flags were stored. A thread is started for a
 * result, and returning its result to the dashboard is what clears a row's new badge.
 */
package app.doubt.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.resosir.R;
import com.velvonor.main.views.dashboard.DashboardActivity;
import com.velvonor.main.views.more.MoreScreens;
import com.velvonor.main.views.questions.AskDoubtActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.batch.subject.BatchSubjectDialog;
import app.prefs.impl.MemoryPreferenceStore;
import app.testing.Await;
import app.testing.FreshApp;
import app.testing.SignedIn;

/** The doubts tab lists the backend's doubts per subject, paged, and rows open their thread. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsFragmentTest {
    /**
     * A new FreshApp for each test instance, applied by JUnit around every test method.
     */
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /** The doubts tab of a dashboard started as the app starts it, once both lists have loaded. */
    private static TabsPagerAdapter doubtsTab(DashboardActivity dashboard, int menuId) {
        // The lapsed-session test calls shownTab alone, because it waits on empty views rather
        // than on these loaded flags.
        TabsPagerAdapter pager = shownTab(dashboard, menuId);
        // The two view models expose their flags under different names, isDataLoaded and isLoaded;
        // both must be true.
        Await.until("both lists", () -> loaded(pager.getMyQuestionsFragment().viewModel.isDataLoaded().get())
                && loaded(pager.getBrowseFragment().viewModel.isLoaded().get()));
        return pager;
    }

    /** The doubts tab's pages, once both are on screen. */
    private static TabsPagerAdapter shownTab(DashboardActivity dashboard, int menuId) {
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(menuId);
        // A one-element array so the polling lambda can hand back the fragment it found.
        QuestionsFragment[] tab = new QuestionsFragment[1];
        Await.until("the doubts tab", () -> {
            Object shown = dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            // While the tab change is pending, the container may hold another tab's fragment; that
            // counts as not yet shown.
            tab[0] = shown instanceof QuestionsFragment ? (QuestionsFragment) shown : null;
            return tab[0] != null && tab[0].getView() != null;
        });
        TabsPagerAdapter pager = (TabsPagerAdapter) tab[0].binding.viewPager.getAdapter();
        // Pages are built by the pager after the tab's own view, so both page fragments and their
        // views are awaited before use.
        Await.until("both pages", () -> pager.getMyQuestionsFragment() != null && pager.getMyQuestionsFragment().getView() != null
                && pager.getBrowseFragment() != null && pager.getBrowseFragment().getView() != null);
        return pager;
    }

    private static boolean loaded(Boolean flag) {
        // The flags are Boolean and may be null before a load; Boolean.TRUE.equals treats null as
        // not loaded without an unboxing exception.
        return Boolean.TRUE.equals(flag);
    }

    private static int count(RecyclerView list) {
        // Throws if the list has no adapter, so callers use it only after a load has installed
        // one.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void aLearnerSeesTheirOwnAndAllDoubtsOfTheSelectedSubject() {
        SignedIn.signIn("learner1", false, true);
        // Expected sizes come from the backend directly: by_me=1 gives the learner's own doubts,
        // by_me=0 gives all doubts of the subject.
        JsonArray mine = SignedIn.data("doubt/doubt-forum?subject_id=SUB-PHY&by_me=1", "learner1").getAsJsonArray("forums");
        JsonArray all = SignedIn.data("doubt/doubt-forum?subject_id=SUB-PHY&by_me=0", "learner1").getAsJsonArray("forums");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        TabsPagerAdapter pager = doubtsTab(dashboard, R.id.menuDoubts);
        QuestionsFragment tab = (QuestionsFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        TabLayout tabs = tab.getView().findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(dashboard.getString(R.string.lbl_tab_my_questions), tabs.getTabAt(0).getText().toString());
        assertEquals(dashboard.getString(R.string.lbl_tab_browse_questions), tabs.getTabAt(1).getText().toString());
        // A learner sees the subject spinner and no title; the faculty test checks the opposite.
        assertTrue(tab.binding.subjectSpinner.isShown());
        assertFalse(tab.binding.titleText.isShown());

        RecyclerView myList = pager.getMyQuestionsFragment().binding.itemsList;
        assertEquals(mine.size(), count(myList));
        assertEquals(all.size(), count(pager.getBrowseFragment().binding.recyclerViewDoubts));
        // Guards the test itself: equal sizes would not show that the two pages hold different
        // lists.
        assertTrue(all.size() > mine.size());
        // The first row matches the backend's first doubt, so the list keeps the backend's order.
        assertEquals(mine.get(0).getAsJsonObject().get("id").getAsString(), pager.getMyQuestionsFragment().getAdapter().getDoubts().get(0).getId());

        // Another subject in the spinner lists that subject's doubts
        // (a pick as the spinner's own layout pass reports it; Robolectric's setSelection(int) hands on no row view)
        Await.ticking("the spinner laid out", () -> tab.binding.subjectSpinner.getSelectedView() != null);
        tab.binding.subjectSpinner.setSelection(1, false);
        // Position 1 is Chemistry, which has a single doubt by this learner.
        Await.ticking("the chemistry doubts", () -> count(myList) == 1);
        assertEquals("SUB-CHE", MemoryPreferenceStore.store.get("selected_subject_id"));
    }

    @Test
    public void aRowOpensItsThreadWhichTakesARepliesAndClearsTheNewBadge() {
        SignedIn.signIn("learner1", false, true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        TabsPagerAdapter pager = doubtsTab(dashboard, R.id.menuDoubts);
        DoubtsListRecyclerAdapter rows = pager.getMyQuestionsFragment().getAdapter();
        // -1 marks not found; if DBT-1 were absent, get(-1) below would throw. The loop keeps the
        // last match.
        int answered = -1;
        for (int i = 0; i < rows.getItemCount(); i++) if ("DBT-1".equals(rows.getDoubts().get(i).getId())) answered = i;
        assertTrue(rows.getDoubts().get(answered).isNew());

        // The row shows its "new" badge; a tap opens the thread for a result
        RecyclerView list = pager.getMyQuestionsFragment().binding.itemsList;
        RecyclerView.ViewHolder holder = rows.createViewHolder(list, rows.getItemViewType(answered));
        rows.bindViewHolder(holder, answered);
        // subtitleText is the view that carries the new badge on a doubt row.
        assertEquals(View.VISIBLE, ((DoubtsListRecyclerAdapter.DoubtViewHolder) holder).getBinding().subtitleText.getVisibility());
        ((DoubtsListRecyclerAdapter.DoubtViewHolder) holder).getBinding().rootLayout.performClick();
        ShadowActivity.IntentForResult opened = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(AskDoubtActivity.class.getName(), opened.intent.getComponent().getClassName());
        // The dashboard's result handler is keyed to this request code, which the faculty test
        // also uses when it starts the thread by hand.
        assertEquals(10055, opened.requestCode);

        // The thread: the learner's doubt on their side, the faculty's answer on the other
        AskDoubtActivity thread = Robolectric.buildActivity(AskDoubtActivity.class, opened.intent).setup().get();
        // The thread's adapter is read from the activity's field, so later posts show up in the
        // same object.
        DoubtThreadAdapter messages = thread.doubtsAdapter;
        Await.until("the replies", () -> messages.getItemCount() == 2);
        // The view type follows who wrote the message, as these asserts show: 1 for the viewer's
        // own side, 2 for the other side. The learner's doubt is 1 and the faculty answer 2.
        assertEquals(1, messages.getItemViewType(0));
        assertEquals(2, messages.getItemViewType(1));
        // The first argument is only the failure message; the name compared is the answering
        // faculty's display name.
        assertEquals("faculty1's answer", "Dr. Meera Iyer", messages.getDoubts().get(1).getUser().getNamePairName());

        thread.binding.searchInput.setText("So with air drag the fall takes longer?");
        // onPostDoubt is called directly with the input view, the same way a tap on send would
        // call it.
        thread.onPostDoubt(thread.binding.searchInput);
        // A successful post appends to the open thread, taking it from 2 messages to 3, without
        // reopening it.
        Await.until("the reply in the thread", () -> messages.getItemCount() == 3);
        assertEquals(thread.getString(R.string.lbl_posted_doubt), ShadowToast.getTextOfLatestToast());
        // The input is cleared only after the post succeeds, so an empty field also shows success.
        assertEquals("", thread.binding.searchInput.getText().toString());
        assertEquals(1, messages.getItemViewType(2));
        // Read back from the faculty side to confirm the backend stored the reply: the earlier
        // answer plus this new one makes 2.
        JsonArray replies = SignedIn.data("faculty/doubt-forum?doubt_forum_id=DBT-1", "faculty1").getAsJsonArray("forums");
        assertEquals(2, replies.size());
        assertEquals("So with air drag the fall takes longer?", replies.get(1).getAsJsonObject().get("description").getAsString());

        // Back hands the row's position to the dashboard, which clears the row's badge
        thread.onBackPressed();
        // The shadow holds the result code and intent the thread set as it finished, including the
        // row position.
        ShadowActivity back = shadowOf(thread);
        // opened.intent is the intent the request code was recorded under, so the result reaches
        // the dashboard's handler.
        shadowOf(dashboard).receiveResult(opened.intent, back.getResultCode(), back.getResultIntent());
        // The badge is cleared in memory here; the loop below confirms the backend also marks
        // DBT-1 as no longer new.
        assertFalse(rows.getDoubts().get(answered).isNew());
        JsonObject again = SignedIn.data("doubt/doubt-forum?subject_id=SUB-PHY&by_me=1", "learner1");
        for (Object o : again.getAsJsonArray("forums")) {
            JsonObject row = (JsonObject) o;
            if ("DBT-1".equals(row.get("id").getAsString())) assertFalse(row.get("is_new").getAsBoolean());
        }
    }

    @Test
    public void facultyAnswerADoubtFromTheirList() {
        SignedIn.signIn("faculty1", true, true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Faculty reach the doubts through menuQuestions rather than the learner's menuDoubts
        // item.
        TabsPagerAdapter pager = doubtsTab(dashboard, R.id.menuQuestions);
        // For faculty, the browse page is the "all" list, and the first doubt there is still
        // unanswered.
        DoubtsListRecyclerAdapter rows = pager.getBrowseFragment().getDoubtsAdapter();
        assertEquals("DBT-5", rows.getDoubts().get(0).getId());
        assertFalse(rows.getDoubts().get(0).isFacultyAnswered());

        RecyclerView list = pager.getBrowseFragment().binding.recyclerViewDoubts;
        RecyclerView.ViewHolder holder = rows.createViewHolder(list, rows.getItemViewType(0));
        rows.bindViewHolder(holder, 0);
        // The faculty row is opened by clicking its whole itemView.
        holder.itemView.performClick();
        ShadowActivity.IntentForResult opened = shadowOf(dashboard).getNextStartedActivityForResult();
        AskDoubtActivity thread = Robolectric.buildActivity(AskDoubtActivity.class, opened.intent).setup().get();
        DoubtThreadAdapter messages = thread.doubtsAdapter;
        // The learner's doubt, with no replies yet, stands on the other side
        Await.until("the thread loaded", () -> !thread.viewModel.getLoading().get() && thread.viewModel.getDataLoaded().get());
        assertEquals(1, messages.getItemCount());
        assertEquals(2, messages.getItemViewType(0));

        thread.binding.searchInput.setText("Yes: about the diameter it is half of that about the axis.");
        thread.onPostDoubt(thread.binding.searchInput);
        Await.until("the answer in the thread", () -> messages.getItemCount() == 2);
        assertEquals(thread.getString(R.string.lbl_posted_doubt_answer), ShadowToast.getTextOfLatestToast());
        // The faculty's own answer takes view type 1, the viewer's side.
        assertEquals(1, messages.getItemViewType(1));
        // The learner sees their doubt answered, and new to them
        JsonObject mine = SignedIn.data("doubt/doubt-forum?subject_id=SUB-PHY&by_me=1", "learner1")
                .getAsJsonArray("forums").get(0).getAsJsonObject();
        assertEquals("DBT-5", mine.get("id").getAsString());
        assertTrue(mine.get("is_faculty_answered").getAsBoolean());
        // A faculty answer marks the doubt both answered and new for the learner, so their row
        // will show the badge again.
        assertTrue(mine.get("is_new").getAsBoolean());
    }

    @Test
    public void aLapsedSessionLeavesBothListsEmpty() {
        // MoreScreens.signIn returns the session token, used here to log out at the backend.
        String token = MoreScreens.signIn("learner1", true);
        // status 1 is the value the backend's response reports for this logout, checked before the
        // dashboard starts.
        assertEquals(1, MoreScreens.status(MoreScreens.call("POST", "auth/logout", token, "")));
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // shownTab only, since with a dead token the lists will not load and the loaded flags of
        // doubtsTab are not the signal to wait for.
        TabsPagerAdapter pager = shownTab(dashboard, R.id.menuDoubts);

        Await.until("both empty views", () -> pager.getMyQuestionsFragment().binding.emptyState.lnrEmptyView.getVisibility() == View.VISIBLE
                && pager.getBrowseFragment().binding.emptyView.lnrEmptyView.getVisibility() == View.VISIBLE);
        // On failure both lists are hidden and only their empty views show.
        assertEquals(View.GONE, pager.getMyQuestionsFragment().binding.itemsList.getVisibility());
        assertEquals(View.GONE, pager.getBrowseFragment().binding.recyclerViewDoubts.getVisibility());
        assertEquals(dashboard.getString(R.string.error_http_authorization), pager.getMyQuestionsFragment().viewModel.getErrorMessage().get());
    }

    @Test
    public void theListPagesOnScroll() {
        String token = MoreScreens.signIn("learner1", true);
        // Ten doubts are posted through the backend before the dashboard starts, so the first page
        // is full and a second page is needed.
        for (int i = 1; i <= 10; i++)
            assertEquals(1, MoreScreens.status(MoreScreens.call("POST", "doubt/doubt-forum", token, "subject_id=SUB-PHY&doubt_forum_id=&description=Doubt+" + i)));
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        TabsPagerAdapter pager = doubtsTab(dashboard, R.id.menuDoubts);
        RecyclerView list = pager.getMyQuestionsFragment().binding.itemsList;
        // The newest doubt, Doubt 10, comes first, so the list is ordered newest to oldest.
        assertEquals("Doubt 10", pager.getMyQuestionsFragment().getAdapter().getDoubts().get(0).getDescription());

        Await.until("the second page", () -> {
            // Each poll scrolls to the last row so the list's scroll handling asks for the next
            // page. 13 is the ten posted here plus the three the learner already had.
            list.scrollToPosition(count(list) - 1);
            return count(list) == 13;
        });
        // After the second page the view model marks the last page, so further scrolling requests
        // nothing more.
        assertTrue(pager.getMyQuestionsFragment().viewModel.isLastPage().get());
        // The oldest doubt, DBT-1, ends up last at index 12.
        assertEquals("DBT-1", pager.getMyQuestionsFragment().getAdapter().getDoubts().get(12).getId());
    }

    @Test
    public void facultyPickBatchAndSubjectAndSeeAllOrTheirAnsweredDoubts() {
        SignedIn.signIn("faculty1", true, true);
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity dashboard = controller.get();
        TabsPagerAdapter pager = doubtsTab(dashboard, R.id.menuQuestions);
        QuestionsFragment tab = (QuestionsFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Idling the main looper runs posted work so the header texts and tab labels are set
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(tab.binding.titleText.isShown());
        assertFalse(tab.binding.subjectSpinner.isShown());
        assertEquals("JEE 2025 - Alpha", tab.binding.titleText.getText().toString());
        assertEquals("Physics", tab.binding.subtitleText.getText().toString());
        TabLayout tabs = tab.getView().findViewById(R.id.tab_layout);
        assertEquals(dashboard.getString(R.string.lbl_tab_faculty_all_questions), tabs.getTabAt(0).getText().toString());
        assertEquals(dashboard.getString(R.string.lbl_tab_answered_by_me), tabs.getTabAt(1).getText().toString());
        // All: the batch's physics doubts; answered by me: the ones faculty1 answered
        assertEquals(3, count(pager.getBrowseFragment().binding.recyclerViewDoubts));
        DoubtsListRecyclerAdapter answered = pager.getMyQuestionsFragment().getAdapter();
        assertEquals(2, answered.getItemCount());
        assertTrue(answered.getDoubts().get(1).isFacultyAnswered());

        // A thread opened from "Answered by me" (the learner wrote since) clears that list's badge on return
        tab.binding.viewPager.setCurrentItem(1);
        // "Answered by me" lists DBT-7 first, and it is new because the learner wrote after the
        // answer.
        assertEquals("DBT-7", answered.getDoubts().get(0).getId());
        assertTrue(answered.getDoubts().get(0).isNew());
        // The intent is built by hand instead of tapping a row; startActivityForResult records it
        // under this request code so receiveResult reaches the dashboard's handler.
        Intent opened = new Intent(dashboard, AskDoubtActivity.class).putExtra("doubt_position", 0);
        dashboard.startActivityForResult(opened, 10055);
        // doubt_position 0 in the result names the row whose badge the handler clears.
        shadowOf(dashboard).receiveResult(opened, Activity.RESULT_OK, new Intent().putExtra("doubt_position", 0));
        assertFalse(answered.getDoubts().get(0).isNew());

        // The header opens the batch and subject dialog; another batch reloads both lists
        tab.binding.contentLayout.performClick();
        DialogFragment[] shown = new DialogFragment[1];
        Await.ticking("the dialog's batches", () -> {
            // The dialog is looked up in the tab's child fragment manager under its simple class
            // name as tag.
            shown[0] = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag(BatchSubjectDialog.class.getSimpleName());
            return shown[0] != null && shown[0].getView() != null
                    && ((Spinner) shown[0].requireView().findViewById(R.id.spnrBatch)).getSelectedView() != null;
        });
        DialogFragment dialog = shown[0];
        Spinner batches = dialog.requireView().findViewById(R.id.spnrBatch);
        batches.setSelection(1, false);
        // Waiting until the spinner needs no layout lets the new pick settle before Apply reads
        // it.
        Await.ticking("the pick laid out", () -> !batches.isLayoutRequested());
        dialog.requireView().findViewById(R.id.btnApply).performClick();
        // Both lists reload for the new batch: one doubt in "all", none answered by this faculty,
        // so that page shows its empty view.
        Await.until("the other batch's doubts", () -> count(pager.getBrowseFragment().binding.recyclerViewDoubts) == 1
                && pager.getMyQuestionsFragment().binding.emptyState.lnrEmptyView.getVisibility() == View.VISIBLE);
        assertEquals("DBT-3", pager.getBrowseFragment().getDoubtsAdapter().getDoubts().get(0).getId());
        assertEquals("JEE 2025 - Beta", tab.binding.titleText.getText().toString());
        // The chosen batch is persisted under selected_batch_id, alongside the header's new title.
        assertEquals("BT-JA25B", MemoryPreferenceStore.store.get("selected_batch_id"));
    }
}
