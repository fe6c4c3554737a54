/*
 * Keeps the home dashboard views in step with three observables of the view model by recording
 * which of them changed in a bit mask and redrawing only the affected groups of views. The change
 * handlers, setViewModel and invalidateAll each OR a bit into mDirtyFlags under a lock and ask for
 * a rebind. executeBindings later takes and clears that mask, rereads only the dirty sources,
 * re-registers observers on them, derives texts and visibilities, and writes them to the views.
 * The constructor finds its views through a 53-slot array and ends with invalidateAll, so the
 * first pass sets every bound view.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvonor.main.data.model.dashboard.CompletedItemsData;
import com.velvonor.main.data.model.dashboard.DashboardData;
import com.velvonor.main.data.model.dashboard.LecturesDashboardData;
import com.velvonor.main.data.model.dashboard.PendingActivitiesData;
import com.velvonor.main.data.model.dashboard.RecentlyAccessedData;
import com.velvonor.main.data.model.dashboard.RecentlyReleasedData;
import com.velvonor.main.data.model.dashboard.ReleasedExercisesDppData;
import com.velvonor.main.data.model.dashboard.TodoDashboardData;
import com.velvonor.main.data.model.dashboard.TodoDppExerciseData;
import com.resosir.R;

import java.util.List;

import app.dashboard.HomeViewModel;

/**
 * Binds HomeViewModel to the dashboard layout. The dashboard LiveData fills the to-do cards,
 * the list sections and the completed counters. The loading flag drives the progress bar, and
 * contentVisible drives the two scroll views and the to-do header.
 */
public class DashboardBinding extends DashboardBaseBinding  {

    /**
     * No other layouts are included into this one, so mapBindings gets null here and looks for no
     * included bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that no expression touches are found by id and stored at slots 35 to 52 of the
     * bindings array, which is how the constructor can cast bindings[37] to the notification
     * button, for example.
     */
    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.imgTopView, 35);
        sViewIds.put(R.id.rltToolbar, 36);
        sViewIds.put(R.id.fabNotification, 37);
        sViewIds.put(R.id.fabSearch, 38);
        sViewIds.put(R.id.txvWelcome, 39);
        sViewIds.put(R.id.recyclerViewSubjects, 40);
        sViewIds.put(R.id.rltTodoLecture, 41);
        sViewIds.put(R.id.txvIdentifierLecture, 42);
        sViewIds.put(R.id.txvLectureAction, 43);
        sViewIds.put(R.id.lnrLectureRoot, 44);
        sViewIds.put(R.id.txvIdentifier, 45);
        sViewIds.put(R.id.rltDpp, 46);
        sViewIds.put(R.id.txvIdentifierDpp, 47);
        sViewIds.put(R.id.rltAnalytics, 48);
        sViewIds.put(R.id.imgLectures, 49);
        sViewIds.put(R.id.imgStudyMaterial, 50);
        sViewIds.put(R.id.imgExercises, 51);
        sViewIds.put(R.id.imgDpp, 52);
    }
    /**
     * Bit 0x1 means the dashboard LiveData changed, 0x2 the loading flag, 0x4 the contentVisible
     * flag, 0x8 a new view model and 0x10 a full invalidation; -1 has every bit set, so the
     * binding counts as pending from the start.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array, the outer layout of the screen.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Builds the 53-slot array from the inflated root before delegating; each cast in the private
     * constructor depends on the slot a view was stored in.
     */
    public DashboardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewIds));
    }
    private DashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding tracks, matching local field ids 0,
        // 1 and 2 in onFieldChange; the views follow in the order the base class takes them, each
        // cast from its fixed array slot.
        super(bindingComponent, root, 3
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[37]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[38]
                , (android.widget.ImageView) bindings[52]
                , (android.widget.ImageView) bindings[51]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.RelativeLayout) bindings[44]
                , (android.widget.ProgressBar) bindings[34]
                , (androidx.recyclerview.widget.RecyclerView) bindings[40]
                , (android.widget.RelativeLayout) bindings[48]
                , (android.widget.RelativeLayout) bindings[46]
                , (android.widget.RelativeLayout) bindings[41]
                , (android.widget.RelativeLayout) bindings[36]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[33]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (android.widget.HorizontalScrollView) bindings[17]
                , (android.widget.HorizontalScrollView) bindings[2]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[39]
                , (android.view.View) bindings[15]
        );
        // Bound views get their tag cleared once the bindings array has been built, so the lookup
        // tags are not left on the views.
        this.cardTodoDpp.setTag(null);
        this.cardTodoExercise.setTag(null);
        this.cardTodoLecture.setTag(null);
        // The root is kept here rather than passed to the base class, and is read from slot 0.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerViewReleasedDpp.setTag(null);
        this.recyclerViewReleasedExercises.setTag(null);
        this.recyclerViewLectures.setTag(null);
        this.recyclerViewPendingActivities.setTag(null);
        this.recyclerViewRecentlyAccessed.setTag(null);
        this.recyclerViewRecentlyReleased.setTag(null);
        this.scrollViewCompleted.setTag(null);
        this.scrollViewTodo.setTag(null);
        this.txvReleasedDppHeader.setTag(null);
        this.txvDppCompleted.setTag(null);
        this.txvExerciseCompleted.setTag(null);
        this.txvReleasedExercisesHeader.setTag(null);
        this.txvTodoLectureFaculty.setTag(null);
        this.txvLecturesPlanned.setTag(null);
        this.txvTodoLectureTitle.setTag(null);
        this.txvLecturesHeader.setTag(null);
        this.txvPendingActivitiesHeader.setTag(null);
        this.txvTodoExerciseTotalQuestions.setTag(null);
        this.txvTodoDppTotalQuestions.setTag(null);
        this.txvRecentlyAccessedHeader.setTag(null);
        this.txvRecentlyReleasedHeader.setTag(null);
        this.txvStudyMaterialCompleted.setTag(null);
        this.txvTodoDppFormattedDate.setTag(null);
        this.txvTodoExerciseTitle.setTag(null);
        this.txvTodoDppTitle.setTag(null);
        this.txvTodoExerciseTimeLeft.setTag(null);
        this.txvTodoDppTimeLeft.setTag(null);
        this.txvTodoLectureTime.setTag(null);
        this.txvTodoHeader.setTag(null);
        this.viewTodoDppDivider.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // Ends construction with a full invalidation, so the first executeBindings pass reads all
        // three observables and sets every bound view.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it, dropping any narrower bits, because 0x10 is inside all
     * three group masks (0x19, 0x1a, 0x1c) and so forces every group to be recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit of mDirtyFlags is still set, that is until
     * executeBindings has taken and cleared the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the variable id 17, which is the id setViewModel also passes to
     * notifyPropertyChanged; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the view model and marks bit 0x8; the observers on its LiveData and flags are
     * swapped later, when executeBindings calls the register methods for each slot.
     */
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Routes a change by observable slot: 0 is the dashboard LiveData, 1 the loading flag and 2
     * the contentVisible flag, the same slot numbers used by the register calls in
     * executeBindings; the casts are not used by the handlers.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                MutableLiveData dashboardLiveData = (MutableLiveData) object;
                return onLiveDataChanged(fieldId);
            case 1 :
                ObservableBoolean loading = (ObservableBoolean) object;
                return onFirstFlagChanged(fieldId);
            case 2 :
                ObservableBoolean contentVisible = (ObservableBoolean) object;
                return onSecondFlagChanged(fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    public final boolean onLiveDataChanged(int fieldId) {
        // Returning true tells the caller that something must be redrawn; a change to any single
        // property (a non-zero id) is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, the contentVisible flag, by marking bit 0x4 so that only the group under
     * mask 0x1c is recomputed.
     */
    public final boolean onSecondFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the loading flag, by marking bit 0x2 so that only the progress bar group
     * under mask 0x1a is recomputed.
     */
    public final boolean onFirstFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model, computes a value for each bound view and writes them in three groups,
     * each guarded by its own mask, so a change to one observable does not rewrite views fed by
     * the others.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a change that arrives while the views
        // are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same view model even if setViewModel
        // runs meanwhile.
        HomeViewModel viewModel = this.viewModel;
        // Defaults are 0, which is View.VISIBLE, and null texts; they are only written out when
        // their group's mask matches, and the same masks guard both the computing and the writing.
        int todoDppTotalQuestionsVisibility = 0;
        int recentlyAccessedVisibility = 0;
        String todoLectureTime = null;
        int loadingVisibility = 0;
        int lecturesVisibility = 0;
        int recentlyReleasedVisibility = 0;
        int releasedDppVisibility = 0;
        int pendingActivitiesVisibility = 0;
        int releasedExercisesVisibility = 0;
        String studyMaterialCompleted = null;
        String todoDppTimeLeft = null;
        String todoExerciseTotalQuestions = null;
        String lecturesPlanned = null;
        String exerciseCompleted = null;
        String dppCompleted = null;
        String todoDppTotalQuestions = null;
        String todoDppFormattedDate = null;
        String todoDppTitle = null;
        String todoExerciseTimeLeft = null;
        String todoExerciseTitle = null;
        String todoLectureTitle = null;
        String todoLectureFaculty = null;
        int cardTodoDppVisibility = 0;
        int todoDppTimeLeftVisibility = 0;
        int todoExerciseTimeLeftVisibility = 0;
        int cardTodoExerciseVisibility = 0;
        int todoExerciseTotalQuestionsVisibility = 0;
        int cardTodoLectureVisibility = 0;
        int todoDppFormattedDateVisibility = 0;
        int contentVisibility = 0;

        // 0x1f covers all five change bits; with none set, nothing is read and every apply block
        // below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the LiveData bit 0x1 plus the view model bit 0x8 and the full bit 0x10; a
            // loading change alone (0x2) gives 0x2 & 0x19 = 0, so the dashboard texts are not
            // touched.
            long dashboardDirtyFlags = dirtyFlags & 0x19L;
            if (dashboardDirtyFlags != 0) {
                LiveData dashboardLiveData = null;
                if (viewModel != null) {
                    // read viewModel.dashboardLiveData
                    dashboardLiveData = viewModel.getDashboardLiveData();
                }
                // Moves observer slot 0 onto the current LiveData, so after a new view model is
                // set, changes come from its LiveData rather than the previous one; a null view
                // model leaves nothing observed in that slot.
                updateLiveDataRegistration(0, dashboardLiveData);

                DashboardData dashboardData = null;
                if (dashboardLiveData != null) {
                    // read viewModel.dashboardLiveData.getValue()
                    dashboardData = (DashboardData) dashboardLiveData.getValue();
                }

                TodoDashboardData todo = null;
                List<LecturesDashboardData> lectures = null;
                List<RecentlyReleasedData> recentlyReleased = null;
                List<ReleasedExercisesDppData> releasedDpp = null;
                List<PendingActivitiesData> pendingActivities = null;
                List<ReleasedExercisesDppData> releasedExercises = null;
                CompletedItemsData completedItems = null;
                List<RecentlyAccessedData> recentlyAccessed = null;
                // Each of these getters may also give null, and every later step treats a null
                // list like an empty one and a null object like missing data.
                if (dashboardData != null) {
                    todo = dashboardData.getTodo();
                    lectures = dashboardData.getLectures();
                    recentlyReleased = dashboardData.getRecentlyReleasedMaterial();
                    releasedDpp = dashboardData.getReleasedDpp();
                    pendingActivities = dashboardData.getPendingActivities();
                    releasedExercises = dashboardData.getReleasedExercises();
                    completedItems = dashboardData.getCompletedItems();
                    recentlyAccessed = dashboardData.getRecentlyAccessed();
                }

                TodoDppExerciseData todoDpp = null;
                TodoDppExerciseData todoExercise = null;
                LecturesDashboardData todoLecture = null;
                if (todo != null) {
                    todoDpp = todo.getDpp();
                    todoExercise = todo.getExercise();
                    todoLecture = todo.getLecture();
                }

                // A null list counts as size 0, so the list and its header are hidden rather than
                // failing on size().
                int lecturesSize = lectures != null ? lectures.size() : 0;
                int recentlyReleasedSize = recentlyReleased != null ? recentlyReleased.size() : 0;
                int releasedDppSize = releasedDpp != null ? releasedDpp.size() : 0;
                int pendingActivitiesSize = pendingActivities != null ? pendingActivities.size() : 0;
                int releasedExercisesSize = releasedExercises != null ? releasedExercises.size() : 0;
                // Without completed items the four counter views are given null text.
                if (completedItems != null) {
                    lecturesPlanned = completedItems.getLecturesPlanned();
                    exerciseCompleted = completedItems.getExerciseCompleted();
                    dppCompleted = completedItems.getDppCompleted();
                    studyMaterialCompleted = completedItems.getStudyMaterialCompleted();
                }
                int recentlyAccessedSize = recentlyAccessed != null ? recentlyAccessed.size() : 0;
                if (todoDpp != null) {
                    todoDppTotalQuestions = todoDpp.getTotal_questions();
                    // The to-do entity carries no date, so the date line stays hidden.
                    todoDppTitle = todoDpp.getTitle();
                    todoDppTimeLeft = todoDpp.getTimeLeft();
                }
                if (todoExercise != null) {
                    todoExerciseTimeLeft = todoExercise.getTimeLeft();
                    todoExerciseTitle = todoExercise.getTitle();
                    todoExerciseTotalQuestions = todoExercise.getTotal_questions();
                }
                if (todoLecture != null) {
                    todoLectureTitle = todoLecture.getTitle();
                    todoLectureFaculty = todoLecture.getFaculty();
                    todoLectureTime = todoLecture.getFormattedTime();
                }

                // A section is shown only with at least one item; for example, a lectures list of
                // size 0 makes both recyclerViewLectures and txvLecturesHeader GONE, while size 3
                // makes them VISIBLE.
                boolean hasLectures = lecturesSize > 0;
                boolean hasRecentlyReleased = recentlyReleasedSize > 0;
                boolean hasReleasedDpp = releasedDppSize > 0;
                boolean hasPendingActivities = pendingActivitiesSize > 0;
                boolean hasReleasedExercises = releasedExercisesSize > 0;
                boolean hasRecentlyAccessed = recentlyAccessedSize > 0;
                if (dashboardDirtyFlags != 0) {
                    dirtyFlags |= hasLectures ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= hasRecentlyReleased ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= hasReleasedDpp ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= hasPendingActivities ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= hasReleasedExercises ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= hasRecentlyAccessed ? 0x100000L : 0x80000L;
                }

                // TextUtils.isEmpty is true for both null and "", so a missing to-do item and one
                // with a blank field are treated the same way.
                boolean todoDppTotalQuestionsEmpty = TextUtils.isEmpty(todoDppTotalQuestions);
                boolean todoDppFormattedDateEmpty = TextUtils.isEmpty(todoDppFormattedDate);
                boolean todoDppTitleEmpty = TextUtils.isEmpty(todoDppTitle);
                boolean todoDppTimeLeftEmpty = TextUtils.isEmpty(todoDppTimeLeft);
                boolean todoExerciseTimeLeftEmpty = TextUtils.isEmpty(todoExerciseTimeLeft);
                boolean todoExerciseTitleEmpty = TextUtils.isEmpty(todoExerciseTitle);
                boolean todoExerciseTotalQuestionsEmpty = TextUtils.isEmpty(todoExerciseTotalQuestions);
                boolean todoLectureTitleEmpty = TextUtils.isEmpty(todoLectureTitle);

                // Each list section's recycler view and header share one visibility value, so they
                // always appear and disappear together.
                lecturesVisibility = hasLectures ? android.view.View.VISIBLE : android.view.View.GONE;
                recentlyReleasedVisibility = hasRecentlyReleased ? android.view.View.VISIBLE : android.view.View.GONE;
                releasedDppVisibility = hasReleasedDpp ? android.view.View.VISIBLE : android.view.View.GONE;
                pendingActivitiesVisibility = hasPendingActivities ? android.view.View.VISIBLE : android.view.View.GONE;
                releasedExercisesVisibility = hasReleasedExercises ? android.view.View.VISIBLE : android.view.View.GONE;
                recentlyAccessedVisibility = hasRecentlyAccessed ? android.view.View.VISIBLE : android.view.View.GONE;

                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= todoDppTotalQuestionsEmpty ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= todoDppFormattedDateEmpty ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= todoDppTitleEmpty ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= todoDppTimeLeftEmpty ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= todoExerciseTimeLeftEmpty ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= todoExerciseTitleEmpty ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= todoExerciseTotalQuestionsEmpty ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= todoLectureTitleEmpty ? 0x4000000L : 0x2000000L;
                }

                // A text view is hidden when its text is empty; for example, an exercise whose
                // total_questions is "" gets GONE for txvTodoExerciseTotalQuestions while its
                // title and time left can still show.
                todoDppTotalQuestionsVisibility = todoDppTotalQuestionsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                todoDppFormattedDateVisibility = todoDppFormattedDateEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // A to-do card's visibility follows only its title: a DPP with an empty title
                // hides the whole card even if its time left and question count are filled.
                cardTodoDppVisibility = todoDppTitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                todoDppTimeLeftVisibility = todoDppTimeLeftEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                todoExerciseTimeLeftVisibility = todoExerciseTimeLeftEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                cardTodoExerciseVisibility = todoExerciseTitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                todoExerciseTotalQuestionsVisibility = todoExerciseTotalQuestionsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                cardTodoLectureVisibility = todoLectureTitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            // 0x1a is the loading bit 0x2 plus 0x8 and 0x10, so the progress bar is recomputed on
            // a loading change, a new view model or a full invalidation.
            long loadingDirtyFlags = dirtyFlags & 0x1aL;
            if (loadingDirtyFlags != 0) {
                ObservableBoolean loading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.getLoading();
                }
                // Moves observer slot 1 onto the current loading flag, so its later changes reach
                // onFirstFlagChanged.
                updateRegistration(1, loading);

                // With no view model or no flag, loading counts as false and the progress bar is
                // GONE.
                boolean loadingGet = false;
                if (loading != null) {
                    // read viewModel.loading.get()
                    loadingGet = loading.get();
                }
                if (loadingDirtyFlags != 0) {
                    dirtyFlags |= loadingGet ? 0x10000000L : 0x8000000L;
                }
                loadingVisibility = loadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // 0x1c is the contentVisible bit 0x4 plus 0x8 and 0x10.
            long contentDirtyFlags = dirtyFlags & 0x1cL;
            if (contentDirtyFlags != 0) {
                ObservableBoolean contentVisible = null;
                if (viewModel != null) {
                    // read viewModel.contentVisible
                    contentVisible = viewModel.getContentVisible();
                }
                // Moves observer slot 2 onto the current contentVisible flag, so its later changes
                // reach onSecondFlagChanged.
                updateRegistration(2, contentVisible);

                boolean contentVisibleGet = false;
                if (contentVisible != null) {
                    // read viewModel.contentVisible.get()
                    contentVisibleGet = contentVisible.get();
                }
                if (contentDirtyFlags != 0) {
                    dirtyFlags |= contentVisibleGet ? 0x400000L : 0x200000L;
                }
                // A missing flag counts as false, so both scroll views and the to-do header are
                // hidden until the view model reports content as visible.
                contentVisibility = contentVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Writes the dashboard group with the same 0x19 mask used to compute it, so these views
        // are never set from the unset defaults.
        if ((dirtyFlags & 0x19L) != 0) {
            this.cardTodoDpp.setVisibility(cardTodoDppVisibility);
            this.cardTodoExercise.setVisibility(cardTodoExerciseVisibility);
            this.cardTodoLecture.setVisibility(cardTodoLectureVisibility);
            this.recyclerViewReleasedDpp.setVisibility(releasedDppVisibility);
            this.recyclerViewReleasedExercises.setVisibility(releasedExercisesVisibility);
            this.recyclerViewLectures.setVisibility(lecturesVisibility);
            this.recyclerViewPendingActivities.setVisibility(pendingActivitiesVisibility);
            this.recyclerViewRecentlyAccessed.setVisibility(recentlyAccessedVisibility);
            this.recyclerViewRecentlyReleased.setVisibility(recentlyReleasedVisibility);
            this.txvReleasedDppHeader.setVisibility(releasedDppVisibility);
            TextViewBindingAdapter.setText(this.txvDppCompleted, dppCompleted);
            TextViewBindingAdapter.setText(this.txvExerciseCompleted, exerciseCompleted);
            this.txvReleasedExercisesHeader.setVisibility(releasedExercisesVisibility);
            TextViewBindingAdapter.setText(this.txvTodoLectureFaculty, todoLectureFaculty);
            TextViewBindingAdapter.setText(this.txvLecturesPlanned, lecturesPlanned);
            TextViewBindingAdapter.setText(this.txvTodoLectureTitle, todoLectureTitle);
            this.txvLecturesHeader.setVisibility(lecturesVisibility);
            this.txvPendingActivitiesHeader.setVisibility(pendingActivitiesVisibility);
            this.txvTodoExerciseTotalQuestions.setVisibility(todoExerciseTotalQuestionsVisibility);
            TextViewBindingAdapter.setText(this.txvTodoExerciseTotalQuestions, todoExerciseTotalQuestions);
            this.txvTodoDppTotalQuestions.setVisibility(todoDppTotalQuestionsVisibility);
            TextViewBindingAdapter.setText(this.txvTodoDppTotalQuestions, todoDppTotalQuestions);
            this.txvRecentlyAccessedHeader.setVisibility(recentlyAccessedVisibility);
            this.txvRecentlyReleasedHeader.setVisibility(recentlyReleasedVisibility);
            TextViewBindingAdapter.setText(this.txvStudyMaterialCompleted, studyMaterialCompleted);
            this.txvTodoDppFormattedDate.setVisibility(todoDppFormattedDateVisibility);
            TextViewBindingAdapter.setText(this.txvTodoDppFormattedDate, todoDppFormattedDate);
            TextViewBindingAdapter.setText(this.txvTodoExerciseTitle, todoExerciseTitle);
            TextViewBindingAdapter.setText(this.txvTodoDppTitle, todoDppTitle);
            this.txvTodoExerciseTimeLeft.setVisibility(todoExerciseTimeLeftVisibility);
            TextViewBindingAdapter.setText(this.txvTodoExerciseTimeLeft, todoExerciseTimeLeft);
            this.txvTodoDppTimeLeft.setVisibility(todoDppTimeLeftVisibility);
            TextViewBindingAdapter.setText(this.txvTodoDppTimeLeft, todoDppTimeLeft);
            TextViewBindingAdapter.setText(this.txvTodoLectureTime, todoLectureTime);
            // The divider shares the date line's visibility, so it is hidden whenever the
            // formatted date is empty.
            this.viewTodoDppDivider.setVisibility(todoDppFormattedDateVisibility);
        }
        // Only the progress bar depends on the loading flag.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        // One contentVisible value drives three views, so the to-do header and both scroll views
        // always share a visibility.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.scrollViewCompleted.setVisibility(contentVisibility);
            this.scrollViewTodo.setVisibility(contentVisibility);
            this.txvTodoHeader.setVisibility(contentVisibility);
        }
    }
}
