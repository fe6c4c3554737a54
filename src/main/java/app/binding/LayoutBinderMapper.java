/*
 * Turns Android layout resource ids and root-view tags into data-binding objects for the 76
 * layouts registered here, and answers the reverse lookups that a DataBinderMapper must provide. A
 * layout id first passes through layoutIds, which yields a small local constant from 1 to 76, or 0
 * when unknown. getDataBinder switches on that constant, checks that the root view carries the
 * exact expected tag string, and only then constructs the matching binding class. getLayoutId uses
 * LayoutIdMap to go from a tag string back to a layout id, and convertBrIdToString uses BrIdMap to
 * go from a numeric id to a property name. Adding a layout means keeping the constant, both maps
 * and the switch case in step.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.util.Helpers;

import com.resosir.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data-binding runtime can ask this class for
 * bindings. All of its state is static and filled in by static initializers. No instance field is
 * kept, so one instance behaves the same as any other.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Local layout constants run 1 to 76 without gaps, in alphabetical order of the layout names. 0
   * is never used, because SparseIntArray.get returns 0 for a missing key and getDataBinder treats
   * 0 as "not this mapper's layout". A new constant must therefore be positive and unique, and it
   * needs its own case in the switch.
   */
  final static int LAYOUT_ACTIVITYASKDOUBT = 1;

  final static int LAYOUT_ACTIVITYASSESSMENTATTEMPTHYBRID = 2;

  final static int LAYOUT_ACTIVITYASSESSMENTATTEMPTNATIVE = 3;

  final static int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  final static int LAYOUT_ACTIVITYCONTENTVIEWER = 5;

  final static int LAYOUT_ACTIVITYCOURSEDETAIL = 6;

  final static int LAYOUT_ACTIVITYCOURSELIST = 7;

  final static int LAYOUT_ACTIVITYDASHBOARD = 8;

  final static int LAYOUT_ACTIVITYDPPTORELEASE = 9;

  final static int LAYOUT_ACTIVITYFACULTYRELEASEEXERCISE = 10;

  final static int LAYOUT_ACTIVITYFORGOTPASSWORD = 11;

  final static int LAYOUT_ACTIVITYINVALIDLOGIN = 12;

  final static int LAYOUT_ACTIVITYLEADGENERATE = 13;

  final static int LAYOUT_ACTIVITYLOGIN = 14;

  final static int LAYOUT_ACTIVITYRELEASECONTENT = 15;

  final static int LAYOUT_ACTIVITYREPORTPROBLEM = 16;

  final static int LAYOUT_ACTIVITYSETTINGS = 17;

  final static int LAYOUT_ACTIVITYUPDATEPROFILE = 18;

  final static int LAYOUT_ACTIVITYVIDEOWEBVIEW = 19;

  /**
   * empty_view sorts between the activity_ and fragment_ names, so it takes 20 here. It is the one
   * layout in this table that has neither prefix.
   */
  final static int LAYOUT_EMPTYVIEW = 20;

  /**
   * The fragment_ layouts take 21 to 47 in this numbering.
   */
  final static int LAYOUT_FRAGMENTASSESSMENTINSTRUCTION = 21;

  final static int LAYOUT_FRAGMENTASSESSMENTSIDEBAR = 22;

  final static int LAYOUT_FRAGMENTBROWSEQUESTIONS = 23;

  final static int LAYOUT_FRAGMENTCLASSROOM = 24;

  final static int LAYOUT_FRAGMENTCOURSEMORE = 25;

  final static int LAYOUT_FRAGMENTDPP = 26;

  final static int LAYOUT_FRAGMENTEXERCISE = 27;

  final static int LAYOUT_FRAGMENTFACULTYTABLECTURESCHEDULE = 28;

  final static int LAYOUT_FRAGMENTFACULTYTABSTUDYMATERIAL = 29;

  final static int LAYOUT_FRAGMENTFACULTYTODO = 30;

  final static int LAYOUT_FRAGMENTHOME = 31;

  final static int LAYOUT_FRAGMENTHOMEFACULTY = 32;

  final static int LAYOUT_FRAGMENTLECTUREPLANNER = 33;

  final static int LAYOUT_FRAGMENTMORE = 34;

  final static int LAYOUT_FRAGMENTMYQUESTIONS = 35;

  final static int LAYOUT_FRAGMENTNOTES = 36;

  final static int LAYOUT_FRAGMENTONBOARDINGENROLBATCH = 37;

  final static int LAYOUT_FRAGMENTONBOARDINGPROFILE = 38;

  final static int LAYOUT_FRAGMENTONBOARDINGTUTORIAL = 39;

  final static int LAYOUT_FRAGMENTPRACTICE = 40;

  final static int LAYOUT_FRAGMENTQUESTIONS = 41;

  final static int LAYOUT_FRAGMENTRELEASEEXERCISEMAIN = 42;

  final static int LAYOUT_FRAGMENTRELEASEEXERCISESUBSET = 43;

  final static int LAYOUT_FRAGMENTSOLVEDEXAMPLE = 44;

  final static int LAYOUT_FRAGMENTSTUDYMATERIAL = 45;

  final static int LAYOUT_FRAGMENTVIDEOPLAYER = 46;

  final static int LAYOUT_FRAGMENTVIDEOPLAYERCUSTOM = 47;

  /**
   * The recycler_ layouts, both recycler_item_ and the two plain recycler_ ones, take 48 to 76.
   * Their names sort by full string, which places recycler_dashboard_lectures first and
   * recycler_todo_activities last.
   */
  final static int LAYOUT_RECYCLERDASHBOARDLECTURES = 48;

  final static int LAYOUT_RECYCLERITEMASSESSMENTINSTRUCTION = 49;

  final static int LAYOUT_RECYCLERITEMASSESSMENTSECTION = 50;

  final static int LAYOUT_RECYCLERITEMCOURSEFILTER = 51;

  final static int LAYOUT_RECYCLERITEMCOURSESUBJECTS = 52;

  final static int LAYOUT_RECYCLERITEMDASHBOARDDPPEXERCISE = 53;

  final static int LAYOUT_RECYCLERITEMDASHBOARDPENDINGACTIVITY = 54;

  final static int LAYOUT_RECYCLERITEMDASHBOARDRECETLYACCESSED = 55;

  final static int LAYOUT_RECYCLERITEMDASHBOARDRECETLYRELEASED = 56;

  final static int LAYOUT_RECYCLERITEMDOUBTLIST = 57;

  final static int LAYOUT_RECYCLERITEMDOUBTTHREADOTHERS = 58;

  final static int LAYOUT_RECYCLERITEMDOUBTTHREADSELF = 59;

  final static int LAYOUT_RECYCLERITEMDPPATTEMPTED = 60;

  final static int LAYOUT_RECYCLERITEMDPPEXERCISEFACULTY = 61;

  final static int LAYOUT_RECYCLERITEMDPPRELEASABLE = 62;

  final static int LAYOUT_RECYCLERITEMDPPUNATTEMPTED = 63;

  final static int LAYOUT_RECYCLERITEMEXERCISESUBSET = 64;

  final static int LAYOUT_RECYCLERITEMEXPLORECOURSES = 65;

  final static int LAYOUT_RECYCLERITEMFACULTYDASHBOARDLASTACTIVITY = 66;

  final static int LAYOUT_RECYCLERITEMFACULTYDASHBOARDLECTURETODO = 67;

  final static int LAYOUT_RECYCLERITEMFACULTYDASHBOARDLECTURESONGO = 68;

  final static int LAYOUT_RECYCLERITEMFACULTYDASHBOARDPENDINGACTIVITY = 69;

  final static int LAYOUT_RECYCLERITEMHOMESUBJECTS = 70;

  final static int LAYOUT_RECYCLERITEMLECTUREVIDEOS = 71;

  final static int LAYOUT_RECYCLERITEMLECTURES = 72;

  final static int LAYOUT_RECYCLERITEMLECTURESFACULTY = 73;

  final static int LAYOUT_RECYCLERITEMQUESTIONSUMMARY = 74;

  final static int LAYOUT_RECYCLERITEMTOC = 75;

  /**
   * 76 is the highest local id. It matches the number of entries that layoutIds and LayoutIdMap
   * are sized for, and the number of cases in getDataBinder.
   */
  final static int LAYOUT_RECYCLERTODOACTIVITIES = 76;

  /**
   * Maps each R.layout resource id to the local constant above. A resource id that was never put
   * here reads back as 0, which is how getDataBinder tells an unknown layout apart from a known
   * one. The initial capacity of 76 holds every entry without growing. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so the order of the puts below does not affect
   * lookups.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(76);

  static {
    // Runs once when the class is initialized, before any method can read layoutIds. Every put
    // pairs a resource id with a distinct constant. If two resource ids were equal, the later put
    // would overwrite the earlier value.
    layoutIds.put(R.layout.activity_ask_doubt, LAYOUT_ACTIVITYASKDOUBT);
    layoutIds.put(R.layout.activity_assessment_attempt_hybrid, LAYOUT_ACTIVITYASSESSMENTATTEMPTHYBRID);
    layoutIds.put(R.layout.activity_assessment_attempt_native, LAYOUT_ACTIVITYASSESSMENTATTEMPTNATIVE);
    layoutIds.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    layoutIds.put(R.layout.activity_content_viewer, LAYOUT_ACTIVITYCONTENTVIEWER);
    layoutIds.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    layoutIds.put(R.layout.activity_course_list, LAYOUT_ACTIVITYCOURSELIST);
    layoutIds.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    layoutIds.put(R.layout.activity_dpp_to_release, LAYOUT_ACTIVITYDPPTORELEASE);
    layoutIds.put(R.layout.activity_faculty_release_exercise, LAYOUT_ACTIVITYFACULTYRELEASEEXERCISE);
    layoutIds.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    layoutIds.put(R.layout.activity_invalid_login, LAYOUT_ACTIVITYINVALIDLOGIN);
    layoutIds.put(R.layout.activity_lead_generate, LAYOUT_ACTIVITYLEADGENERATE);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_release_content, LAYOUT_ACTIVITYRELEASECONTENT);
    layoutIds.put(R.layout.activity_report_problem, LAYOUT_ACTIVITYREPORTPROBLEM);
    layoutIds.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    layoutIds.put(R.layout.activity_update_profile, LAYOUT_ACTIVITYUPDATEPROFILE);
    layoutIds.put(R.layout.activity_video_webview, LAYOUT_ACTIVITYVIDEOWEBVIEW);
    // empty_view goes to local id 20.
    layoutIds.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    layoutIds.put(R.layout.fragment_assessment_instruction, LAYOUT_FRAGMENTASSESSMENTINSTRUCTION);
    layoutIds.put(R.layout.fragment_assessment_sidebar, LAYOUT_FRAGMENTASSESSMENTSIDEBAR);
    layoutIds.put(R.layout.fragment_browse_questions, LAYOUT_FRAGMENTBROWSEQUESTIONS);
    layoutIds.put(R.layout.fragment_classroom, LAYOUT_FRAGMENTCLASSROOM);
    layoutIds.put(R.layout.fragment_course_more, LAYOUT_FRAGMENTCOURSEMORE);
    layoutIds.put(R.layout.fragment_dpp, LAYOUT_FRAGMENTDPP);
    layoutIds.put(R.layout.fragment_exercise, LAYOUT_FRAGMENTEXERCISE);
    layoutIds.put(R.layout.fragment_faculty_tab_lecture_schedule, LAYOUT_FRAGMENTFACULTYTABLECTURESCHEDULE);
    layoutIds.put(R.layout.fragment_faculty_tab_study_material, LAYOUT_FRAGMENTFACULTYTABSTUDYMATERIAL);
    layoutIds.put(R.layout.fragment_faculty_todo, LAYOUT_FRAGMENTFACULTYTODO);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_home_faculty, LAYOUT_FRAGMENTHOMEFACULTY);
    layoutIds.put(R.layout.fragment_lecture_planner, LAYOUT_FRAGMENTLECTUREPLANNER);
    layoutIds.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    layoutIds.put(R.layout.fragment_my_questions, LAYOUT_FRAGMENTMYQUESTIONS);
    layoutIds.put(R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
    layoutIds.put(R.layout.fragment_onboarding_enrol_batch, LAYOUT_FRAGMENTONBOARDINGENROLBATCH);
    layoutIds.put(R.layout.fragment_onboarding_profile, LAYOUT_FRAGMENTONBOARDINGPROFILE);
    layoutIds.put(R.layout.fragment_onboarding_tutorial, LAYOUT_FRAGMENTONBOARDINGTUTORIAL);
    layoutIds.put(R.layout.fragment_practice, LAYOUT_FRAGMENTPRACTICE);
    layoutIds.put(R.layout.fragment_questions, LAYOUT_FRAGMENTQUESTIONS);
    layoutIds.put(R.layout.fragment_release_exercise_main, LAYOUT_FRAGMENTRELEASEEXERCISEMAIN);
    layoutIds.put(R.layout.fragment_release_exercise_subset, LAYOUT_FRAGMENTRELEASEEXERCISESUBSET);
    layoutIds.put(R.layout.fragment_solved_example, LAYOUT_FRAGMENTSOLVEDEXAMPLE);
    layoutIds.put(R.layout.fragment_study_material, LAYOUT_FRAGMENTSTUDYMATERIAL);
    layoutIds.put(R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
    layoutIds.put(R.layout.fragment_video_player_custom, LAYOUT_FRAGMENTVIDEOPLAYERCUSTOM);
    // recycler_dashboard_lectures takes 48, the first id in the recycler group.
    layoutIds.put(R.layout.recycler_dashboard_lectures, LAYOUT_RECYCLERDASHBOARDLECTURES);
    layoutIds.put(R.layout.recycler_item_assessment_instruction, LAYOUT_RECYCLERITEMASSESSMENTINSTRUCTION);
    layoutIds.put(R.layout.recycler_item_assessment_section, LAYOUT_RECYCLERITEMASSESSMENTSECTION);
    layoutIds.put(R.layout.recycler_item_course_filter, LAYOUT_RECYCLERITEMCOURSEFILTER);
    layoutIds.put(R.layout.recycler_item_course_subjects, LAYOUT_RECYCLERITEMCOURSESUBJECTS);
    layoutIds.put(R.layout.recycler_item_dashboard_dpp_exercise, LAYOUT_RECYCLERITEMDASHBOARDDPPEXERCISE);
    layoutIds.put(R.layout.recycler_item_dashboard_pending_activity, LAYOUT_RECYCLERITEMDASHBOARDPENDINGACTIVITY);
    // The key and constant keep the spelling "recetly" as it stands. The tag string checked in the
    // switch and the key in LayoutIdMap use that same spelling.
    layoutIds.put(R.layout.recycler_item_dashboard_recetly_accessed, LAYOUT_RECYCLERITEMDASHBOARDRECETLYACCESSED);
    layoutIds.put(R.layout.recycler_item_dashboard_recetly_released, LAYOUT_RECYCLERITEMDASHBOARDRECETLYRELEASED);
    layoutIds.put(R.layout.recycler_item_doubt_list, LAYOUT_RECYCLERITEMDOUBTLIST);
    layoutIds.put(R.layout.recycler_item_doubt_thread_others, LAYOUT_RECYCLERITEMDOUBTTHREADOTHERS);
    layoutIds.put(R.layout.recycler_item_doubt_thread_self, LAYOUT_RECYCLERITEMDOUBTTHREADSELF);
    layoutIds.put(R.layout.recycler_item_dpp_attempted, LAYOUT_RECYCLERITEMDPPATTEMPTED);
    layoutIds.put(R.layout.recycler_item_dpp_exercise_faculty, LAYOUT_RECYCLERITEMDPPEXERCISEFACULTY);
    layoutIds.put(R.layout.recycler_item_dpp_releasable, LAYOUT_RECYCLERITEMDPPRELEASABLE);
    layoutIds.put(R.layout.recycler_item_dpp_unattempted, LAYOUT_RECYCLERITEMDPPUNATTEMPTED);
    layoutIds.put(R.layout.recycler_item_exercise_subset, LAYOUT_RECYCLERITEMEXERCISESUBSET);
    layoutIds.put(R.layout.recycler_item_explore_courses, LAYOUT_RECYCLERITEMEXPLORECOURSES);
    layoutIds.put(R.layout.recycler_item_faculty_dashboard_last_activity, LAYOUT_RECYCLERITEMFACULTYDASHBOARDLASTACTIVITY);
    layoutIds.put(R.layout.recycler_item_faculty_dashboard_lecture_todo, LAYOUT_RECYCLERITEMFACULTYDASHBOARDLECTURETODO);
    layoutIds.put(R.layout.recycler_item_faculty_dashboard_lectures_on_go, LAYOUT_RECYCLERITEMFACULTYDASHBOARDLECTURESONGO);
    layoutIds.put(R.layout.recycler_item_faculty_dashboard_pending_activity, LAYOUT_RECYCLERITEMFACULTYDASHBOARDPENDINGACTIVITY);
    layoutIds.put(R.layout.recycler_item_home_subjects, LAYOUT_RECYCLERITEMHOMESUBJECTS);
    layoutIds.put(R.layout.recycler_item_lecture_videos, LAYOUT_RECYCLERITEMLECTUREVIDEOS);
    layoutIds.put(R.layout.recycler_item_lectures, LAYOUT_RECYCLERITEMLECTURES);
    layoutIds.put(R.layout.recycler_item_lectures_faculty, LAYOUT_RECYCLERITEMLECTURESFACULTY);
    layoutIds.put(R.layout.recycler_item_question_summary, LAYOUT_RECYCLERITEMQUESTIONSUMMARY);
    layoutIds.put(R.layout.recycler_item_toc, LAYOUT_RECYCLERITEMTOC);
    // Last entry: recycler_todo_activities goes to 76, which completes the 76 pairs.
    layoutIds.put(R.layout.recycler_todo_activities, LAYOUT_RECYCLERTODOACTIVITIES);
  }

  /**
   * Builds the binding for a single root view. It turns layoutId into a local constant, requires a
   * non-null tag, and then lets the matching case compare that tag with the one string it accepts.
   * It returns the new binding, or null when layoutId is not in layoutIds. It throws when the
   * layout is known but the tag is missing or is not the expected string. Example:
   * R.layout.fragment_home gives 31, and a view tagged "layout/fragment_home_0" gives a new
   * DashboardBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids read back as 0 here, not as an exception. So R.layout.fragment_home
    // gives 31, while an id from a layout that was not registered gives 0 and skips straight to
    // the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive values are local constants. Because 0 is the missing-key value, a layout this
    // mapper does not know never reaches the tag check, so an untagged view is harmless in that
    // case. The view must be non-null for a known layout, since getTag is called on it.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the switch. Both the null check and the string
      // comparison apply to this same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException. A wrong tag raises
        // IllegalArgumentException below. Code that catches only IllegalArgumentException will
        // therefore not catch the missing-tag case.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never falls through from one
      // case into the next. There is no default branch. Because every value layoutIds can return,
      // 1 to 76, has a case, a positive id always ends inside the switch.
      switch(localizedLayoutId) {
        // Local id 1. The comparison uses "...".equals(tag), with the literal on the left, so a
        // tag of any type compares safely: only a String with exactly these characters matches. A
        // tag of another type, or another string, goes to the throw.
        case  LAYOUT_ACTIVITYASKDOUBT: {
          if ("layout/activity_ask_doubt_0".equals(tag)) {
            return new app.databinding.DoubtBinding(component, view);
          }
          // The exception message is built by Helpers.concatObject from a fixed text that names
          // the layout and the received tag object. A view inflated from a different layout but
          // passed with this layout's id ends up here, and its tag appears in the message.
          throw new IllegalArgumentException(Helpers.concatObject("The tag for activity_ask_doubt is invalid. Received: ", tag));
        }
        // Local id 2: the hybrid assessment-attempt layout is served by a class named
        // QuizTestBinding, not by one named after the layout. Searching by layout name will not
        // find the binding class; this case is the link between the two.
        case  LAYOUT_ACTIVITYASSESSMENTATTEMPTHYBRID: {
          if ("layout/activity_assessment_attempt_hybrid_0".equals(tag)) {
            return new app.databinding.QuizTestBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for activity_assessment_attempt_hybrid is invalid. Received: ", tag));
        }
        // Local id 3: the native assessment-attempt layout is bound by QuestionBinding. Ids 2 and
        // 3 differ only in the last word of their layout names, so the tags must be told apart
        // exactly.
        case  LAYOUT_ACTIVITYASSESSMENTATTEMPTNATIVE: {
          if ("layout/activity_assessment_attempt_native_0".equals(tag)) {
            return new app.databinding.QuestionBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for activity_assessment_attempt_native is invalid. Received: ", tag));
        }
        // Local id 4: a matching tag gives ChangePasswordFormBinding.
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new app.databinding.ChangePasswordFormBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for activity_change_password is invalid. Received: ", tag));
        }
        // Local id 5: activity_content_viewer is bound by MainBinding.
        case  LAYOUT_ACTIVITYCONTENTVIEWER: {
          if ("layout/activity_content_viewer_0".equals(tag)) {
            return new app.databinding.MainBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for activity_content_viewer is invalid. Received: ", tag));
        }
        // Local id 6: this is one of the cases where the binding class name follows the layout
        // name.
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          if ("layout/activity_course_detail_0".equals(tag)) {
            return new app.databinding.ActivityCourseDetailBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for activity_course_detail is invalid. Received: ", tag));
        }
        // Local id 7: activity_course_list is bound by HomeActivityBinding. The name of the
        // binding class does not follow the layout name here either.
        case  LAYOUT_ACTIVITYCOURSELIST: {
          if ("layout/activity_course_list_0".equals(tag)) {
            return new app.databinding.HomeActivityBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for activity_course_list is invalid. Received: ", tag));
        }
        // Local id 8: activity_dashboard is bound by BottomNavBinding.
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new app.databinding.BottomNavBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for activity_dashboard is invalid. Received: ", tag));
        }
        // Local id 9: the binding class follows the layout name.
        case  LAYOUT_ACTIVITYDPPTORELEASE: {
          if ("layout/activity_dpp_to_release_0".equals(tag)) {
            return new app.databinding.ActivityDppToReleaseBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for activity_dpp_to_release is invalid. Received: ", tag));
        }
        // Local id 10: faculty release-exercise activity; the binding class follows the layout
        // name.
        case  LAYOUT_ACTIVITYFACULTYRELEASEEXERCISE: {
          if ("layout/activity_faculty_release_exercise_0".equals(tag)) {
            return new app.databinding.ActivityFacultyReleaseExerciseBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for activity_faculty_release_exercise is invalid. Received: ", tag));
        }
        // Local id 11: activity_forgot_password constructs ResetPasswordBindingImpl directly, the
        // class carrying the Impl suffix, rather than a class without it.
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new app.databinding.ResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for activity_forgot_password is invalid. Received: ", tag));
        }
        // Local id 12: activity_invalid_login is bound by ProfileFormBinding.
        case  LAYOUT_ACTIVITYINVALIDLOGIN: {
          if ("layout/activity_invalid_login_0".equals(tag)) {
            return new app.databinding.ProfileFormBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for activity_invalid_login is invalid. Received: ", tag));
        }
        // Local id 13: activity_lead_generate constructs RegistrationFormBindingImpl.
        case  LAYOUT_ACTIVITYLEADGENERATE: {
          if ("layout/activity_lead_generate_0".equals(tag)) {
            return new app.databinding.RegistrationFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for activity_lead_generate is invalid. Received: ", tag));
        }
        // Local id 14: a view tagged "layout/activity_login_0" and passed with
        // R.layout.activity_login gives a new LoginBindingImpl. The same view passed with another
        // layout's id goes to that layout's throw instead.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new app.databinding.LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for activity_login is invalid. Received: ", tag));
        }
        // Local id 15: activity_release_content is bound by ReleaseStatusBinding.
        case  LAYOUT_ACTIVITYRELEASECONTENT: {
          if ("layout/activity_release_content_0".equals(tag)) {
            return new app.databinding.ReleaseStatusBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for activity_release_content is invalid. Received: ", tag));
        }
        // Local id 16: activity_report_problem is bound by ComposeMessageBinding.
        case  LAYOUT_ACTIVITYREPORTPROBLEM: {
          if ("layout/activity_report_problem_0".equals(tag)) {
            return new app.databinding.ComposeMessageBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for activity_report_problem is invalid. Received: ", tag));
        }
        // Local id 17: activity_settings is bound by SettingsFormBinding.
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new app.databinding.SettingsFormBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for activity_settings is invalid. Received: ", tag));
        }
        // Local id 18: activity_update_profile is bound by ProfileBinding. Note that
        // activity_invalid_login, id 12, uses the similarly named ProfileFormBinding.
        case  LAYOUT_ACTIVITYUPDATEPROFILE: {
          if ("layout/activity_update_profile_0".equals(tag)) {
            return new app.databinding.ProfileBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for activity_update_profile is invalid. Received: ", tag));
        }
        // Local id 19, the last of the activity_ layouts.
        case  LAYOUT_ACTIVITYVIDEOWEBVIEW: {
          if ("layout/activity_video_webview_0".equals(tag)) {
            return new app.databinding.ActivityVideoWebviewBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for activity_video_webview is invalid. Received: ", tag));
        }
        // Local id 20: empty_view constructs EmptyViewBindingImpl.
        case  LAYOUT_EMPTYVIEW: {
          if ("layout/empty_view_0".equals(tag)) {
            return new app.databinding.EmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for empty_view is invalid. Received: ", tag));
        }
        // Local id 21: fragment_assessment_instruction is bound by PageActionBinding.
        case  LAYOUT_FRAGMENTASSESSMENTINSTRUCTION: {
          if ("layout/fragment_assessment_instruction_0".equals(tag)) {
            return new app.databinding.PageActionBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_assessment_instruction is invalid. Received: ", tag));
        }
        // Local id 22: fragment_assessment_sidebar constructs SidebarBindingImpl.
        case  LAYOUT_FRAGMENTASSESSMENTSIDEBAR: {
          if ("layout/fragment_assessment_sidebar_0".equals(tag)) {
            return new app.databinding.SidebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_assessment_sidebar is invalid. Received: ", tag));
        }
        // Local id 23: the binding class follows the layout name, in its Impl form.
        case  LAYOUT_FRAGMENTBROWSEQUESTIONS: {
          if ("layout/fragment_browse_questions_0".equals(tag)) {
            return new app.databinding.FragmentBrowseQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_browse_questions is invalid. Received: ", tag));
        }
        // Local id 24: fragment_classroom constructs ClassroomPagerBindingImpl.
        case  LAYOUT_FRAGMENTCLASSROOM: {
          if ("layout/fragment_classroom_0".equals(tag)) {
            return new app.databinding.ClassroomPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_classroom is invalid. Received: ", tag));
        }
        // Local id 25: fragment_course_more is bound by FilterBinding.
        case  LAYOUT_FRAGMENTCOURSEMORE: {
          if ("layout/fragment_course_more_0".equals(tag)) {
            return new app.databinding.FilterBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_course_more is invalid. Received: ", tag));
        }
        // Local id 26: fragment_dpp constructs ExamSummaryBindingImpl.
        case  LAYOUT_FRAGMENTDPP: {
          if ("layout/fragment_dpp_0".equals(tag)) {
            return new app.databinding.ExamSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_dpp is invalid. Received: ", tag));
        }
        // Local id 27: fragment_exercise is bound by PracticeSummaryBinding.
        case  LAYOUT_FRAGMENTEXERCISE: {
          if ("layout/fragment_exercise_0".equals(tag)) {
            return new app.databinding.PracticeSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_exercise is invalid. Received: ", tag));
        }
        // Local id 28: the faculty lecture-schedule tab; the binding class follows the layout
        // name.
        case  LAYOUT_FRAGMENTFACULTYTABLECTURESCHEDULE: {
          if ("layout/fragment_faculty_tab_lecture_schedule_0".equals(tag)) {
            return new app.databinding.FragmentFacultyTabLectureScheduleBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_faculty_tab_lecture_schedule is invalid. Received: ", tag));
        }
        // Local id 29: fragment_faculty_tab_study_material is bound by BatchSubjectBinding.
        case  LAYOUT_FRAGMENTFACULTYTABSTUDYMATERIAL: {
          if ("layout/fragment_faculty_tab_study_material_0".equals(tag)) {
            return new app.databinding.BatchSubjectBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_faculty_tab_study_material is invalid. Received: ", tag));
        }
        // Local id 30: fragment_faculty_todo is bound by CalendarBinding.
        case  LAYOUT_FRAGMENTFACULTYTODO: {
          if ("layout/fragment_faculty_todo_0".equals(tag)) {
            return new app.databinding.CalendarBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_faculty_todo is invalid. Received: ", tag));
        }
        // Local id 31: fragment_home is bound by DashboardBinding, while activity_dashboard, id 8,
        // uses BottomNavBinding. Changing either class means changing the right one of these two
        // cases.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new app.databinding.DashboardBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_home is invalid. Received: ", tag));
        }
        // Local id 32: fragment_home_faculty is bound by FacultyDashboardBinding.
        case  LAYOUT_FRAGMENTHOMEFACULTY: {
          if ("layout/fragment_home_faculty_0".equals(tag)) {
            return new app.databinding.FacultyDashboardBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_home_faculty is invalid. Received: ", tag));
        }
        // Local id 33: the binding class follows the layout name.
        case  LAYOUT_FRAGMENTLECTUREPLANNER: {
          if ("layout/fragment_lecture_planner_0".equals(tag)) {
            return new app.databinding.FragmentLecturePlannerBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_lecture_planner is invalid. Received: ", tag));
        }
        // Local id 34: fragment_more is bound by MoreBinding. Its tag "layout/fragment_more_0"
        // differs from fragment_course_more's, so the two cannot match each other.
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new app.databinding.MoreBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_more is invalid. Received: ", tag));
        }
        // Local id 35: the binding class follows the layout name.
        case  LAYOUT_FRAGMENTMYQUESTIONS: {
          if ("layout/fragment_my_questions_0".equals(tag)) {
            return new app.databinding.FragmentMyQuestionsBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_my_questions is invalid. Received: ", tag));
        }
        // Local id 36: the binding class follows the layout name.
        case  LAYOUT_FRAGMENTNOTES: {
          if ("layout/fragment_notes_0".equals(tag)) {
            return new app.databinding.FragmentNotesBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_notes is invalid. Received: ", tag));
        }
        // Local id 37: fragment_onboarding_enrol_batch constructs LearnerProfileBindingImpl.
        case  LAYOUT_FRAGMENTONBOARDINGENROLBATCH: {
          if ("layout/fragment_onboarding_enrol_batch_0".equals(tag)) {
            return new app.databinding.LearnerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_onboarding_enrol_batch is invalid. Received: ", tag));
        }
        // Local id 38: fragment_onboarding_profile is bound by ProfileHeaderBinding.
        case  LAYOUT_FRAGMENTONBOARDINGPROFILE: {
          if ("layout/fragment_onboarding_profile_0".equals(tag)) {
            return new app.databinding.ProfileHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_onboarding_profile is invalid. Received: ", tag));
        }
        // Local id 39: fragment_onboarding_tutorial constructs OnboardingBindingImpl.
        case  LAYOUT_FRAGMENTONBOARDINGTUTORIAL: {
          if ("layout/fragment_onboarding_tutorial_0".equals(tag)) {
            return new app.databinding.OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_onboarding_tutorial is invalid. Received: ", tag));
        }
        // Local id 40: fragment_practice is bound by SubjectPagerBinding.
        case  LAYOUT_FRAGMENTPRACTICE: {
          if ("layout/fragment_practice_0".equals(tag)) {
            return new app.databinding.SubjectPagerBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_practice is invalid. Received: ", tag));
        }
        // Local id 41: fragment_questions is bound by FilterPagerBinding.
        case  LAYOUT_FRAGMENTQUESTIONS: {
          if ("layout/fragment_questions_0".equals(tag)) {
            return new app.databinding.FilterPagerBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_questions is invalid. Received: ", tag));
        }
        // Local id 42: fragment_release_exercise_main constructs ReleaseExerciseMainBindingImpl.
        case  LAYOUT_FRAGMENTRELEASEEXERCISEMAIN: {
          if ("layout/fragment_release_exercise_main_0".equals(tag)) {
            return new app.databinding.ReleaseExerciseMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_release_exercise_main is invalid. Received: ", tag));
        }
        // Local id 43: fragment_release_exercise_subset is bound by QuestionsBinding. Id 3 uses
        // the singular QuestionBinding, so the two names differ by one letter.
        case  LAYOUT_FRAGMENTRELEASEEXERCISESUBSET: {
          if ("layout/fragment_release_exercise_subset_0".equals(tag)) {
            return new app.databinding.QuestionsBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_release_exercise_subset is invalid. Received: ", tag));
        }
        // Local id 44: the binding class follows the layout name.
        case  LAYOUT_FRAGMENTSOLVEDEXAMPLE: {
          if ("layout/fragment_solved_example_0".equals(tag)) {
            return new app.databinding.FragmentSolvedExampleBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_solved_example is invalid. Received: ", tag));
        }
        // Local id 45: the binding class follows the layout name.
        case  LAYOUT_FRAGMENTSTUDYMATERIAL: {
          if ("layout/fragment_study_material_0".equals(tag)) {
            return new app.databinding.FragmentStudyMaterialBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_study_material is invalid. Received: ", tag));
        }
        // Local id 46: fragment_video_player is bound by VideoPlayerBinding.
        case  LAYOUT_FRAGMENTVIDEOPLAYER: {
          if ("layout/fragment_video_player_0".equals(tag)) {
            return new app.databinding.VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_video_player is invalid. Received: ", tag));
        }
        // Local id 47: fragment_video_player_custom constructs VideoBindingImpl. This is the last
        // fragment case.
        case  LAYOUT_FRAGMENTVIDEOPLAYERCUSTOM: {
          if ("layout/fragment_video_player_custom_0".equals(tag)) {
            return new app.databinding.VideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for fragment_video_player_custom is invalid. Received: ", tag));
        }
        // Local id 48: the first recycler layout; the binding class follows the layout name in its
        // Impl form.
        case  LAYOUT_RECYCLERDASHBOARDLECTURES: {
          if ("layout/recycler_dashboard_lectures_0".equals(tag)) {
            return new app.databinding.RecyclerDashboardLecturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_dashboard_lectures is invalid. Received: ", tag));
        }
        // Local id 49: recycler_item_assessment_instruction is bound by AssessmentSummaryBinding.
        case  LAYOUT_RECYCLERITEMASSESSMENTINSTRUCTION: {
          if ("layout/recycler_item_assessment_instruction_0".equals(tag)) {
            return new app.databinding.AssessmentSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_assessment_instruction is invalid. Received: ", tag));
        }
        // Local id 50: recycler_item_assessment_section constructs QuestionItemBindingImpl.
        case  LAYOUT_RECYCLERITEMASSESSMENTSECTION: {
          if ("layout/recycler_item_assessment_section_0".equals(tag)) {
            return new app.databinding.QuestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_assessment_section is invalid. Received: ", tag));
        }
        // Local id 51: a matching tag gives CourseFilterItemBindingImpl.
        case  LAYOUT_RECYCLERITEMCOURSEFILTER: {
          if ("layout/recycler_item_course_filter_0".equals(tag)) {
            return new app.databinding.CourseFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_course_filter is invalid. Received: ", tag));
        }
        // Local id 52: a matching tag gives CourseSubjectItemBindingImpl.
        case  LAYOUT_RECYCLERITEMCOURSESUBJECTS: {
          if ("layout/recycler_item_course_subjects_0".equals(tag)) {
            return new app.databinding.CourseSubjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_course_subjects is invalid. Received: ", tag));
        }
        // Local id 53: recycler_item_dashboard_dpp_exercise is bound by
        // ReleasedExerciseCardBinding.
        case  LAYOUT_RECYCLERITEMDASHBOARDDPPEXERCISE: {
          if ("layout/recycler_item_dashboard_dpp_exercise_0".equals(tag)) {
            return new app.databinding.ReleasedExerciseCardBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_dashboard_dpp_exercise is invalid. Received: ", tag));
        }
        // Local id 54: a matching tag gives PendingActivityItemBinding.
        case  LAYOUT_RECYCLERITEMDASHBOARDPENDINGACTIVITY: {
          if ("layout/recycler_item_dashboard_pending_activity_0".equals(tag)) {
            return new app.databinding.PendingActivityItemBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_dashboard_pending_activity is invalid. Received: ", tag));
        }
        // Local id 55: the tag compared here must keep the "recetly" spelling exactly, or the
        // check fails and the throw below fires.
        case  LAYOUT_RECYCLERITEMDASHBOARDRECETLYACCESSED: {
          if ("layout/recycler_item_dashboard_recetly_accessed_0".equals(tag)) {
            return new app.databinding.RecentlyAccessedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_dashboard_recetly_accessed is invalid. Received: ", tag));
        }
        // Local id 56: the tag uses the same "recetly" spelling as id 55, and a match gives
        // RecentlyReleasedItemBindingImpl.
        case  LAYOUT_RECYCLERITEMDASHBOARDRECETLYRELEASED: {
          if ("layout/recycler_item_dashboard_recetly_released_0".equals(tag)) {
            return new app.databinding.RecentlyReleasedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_dashboard_recetly_released is invalid. Received: ", tag));
        }
        // Local id 57: the binding class follows the layout name.
        case  LAYOUT_RECYCLERITEMDOUBTLIST: {
          if ("layout/recycler_item_doubt_list_0".equals(tag)) {
            return new app.databinding.RecyclerItemDoubtListBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_doubt_list is invalid. Received: ", tag));
        }
        // Local id 58: the binding class follows the layout name.
        case  LAYOUT_RECYCLERITEMDOUBTTHREADOTHERS: {
          if ("layout/recycler_item_doubt_thread_others_0".equals(tag)) {
            return new app.databinding.RecyclerItemDoubtThreadOthersBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_doubt_thread_others is invalid. Received: ", tag));
        }
        // Local id 59: recycler_item_doubt_thread_self is bound by DoubtItemBinding, while its
        // sibling id 58 uses a class named after its own layout.
        case  LAYOUT_RECYCLERITEMDOUBTTHREADSELF: {
          if ("layout/recycler_item_doubt_thread_self_0".equals(tag)) {
            return new app.databinding.DoubtItemBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_doubt_thread_self is invalid. Received: ", tag));
        }
        // Local id 60: recycler_item_dpp_attempted is bound by DppExerciseItemBinding.
        case  LAYOUT_RECYCLERITEMDPPATTEMPTED: {
          if ("layout/recycler_item_dpp_attempted_0".equals(tag)) {
            return new app.databinding.DppExerciseItemBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_dpp_attempted is invalid. Received: ", tag));
        }
        // Local id 61: the binding class follows the layout name.
        case  LAYOUT_RECYCLERITEMDPPEXERCISEFACULTY: {
          if ("layout/recycler_item_dpp_exercise_faculty_0".equals(tag)) {
            return new app.databinding.RecyclerItemDppExerciseFacultyBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_dpp_exercise_faculty is invalid. Received: ", tag));
        }
        // Local id 62: recycler_item_dpp_releasable is bound by DppReleaseBinding.
        case  LAYOUT_RECYCLERITEMDPPRELEASABLE: {
          if ("layout/recycler_item_dpp_releasable_0".equals(tag)) {
            return new app.databinding.DppReleaseBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_dpp_releasable is invalid. Received: ", tag));
        }
        // Local id 63: the binding class follows the layout name.
        case  LAYOUT_RECYCLERITEMDPPUNATTEMPTED: {
          if ("layout/recycler_item_dpp_unattempted_0".equals(tag)) {
            return new app.databinding.RecyclerItemDppUnattemptedBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_dpp_unattempted is invalid. Received: ", tag));
        }
        // Local id 64: recycler_item_exercise_subset constructs TocItemBindingImpl.
        // recycler_item_toc, id 75, constructs TocItemBinding, so the two cases build different
        // classes with nearly the same name.
        case  LAYOUT_RECYCLERITEMEXERCISESUBSET: {
          if ("layout/recycler_item_exercise_subset_0".equals(tag)) {
            return new app.databinding.TocItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_exercise_subset is invalid. Received: ", tag));
        }
        // Local id 65: recycler_item_explore_courses is bound by CourseItemBinding.
        case  LAYOUT_RECYCLERITEMEXPLORECOURSES: {
          if ("layout/recycler_item_explore_courses_0".equals(tag)) {
            return new app.databinding.CourseItemBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_explore_courses is invalid. Received: ", tag));
        }
        // Local id 66: a matching tag gives FacultyActivityCardBinding.
        case  LAYOUT_RECYCLERITEMFACULTYDASHBOARDLASTACTIVITY: {
          if ("layout/recycler_item_faculty_dashboard_last_activity_0".equals(tag)) {
            return new app.databinding.FacultyActivityCardBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_faculty_dashboard_last_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_RECYCLERITEMFACULTYDASHBOARDLECTURETODO: {
          if ("layout/recycler_item_faculty_dashboard_lecture_todo_0".equals(tag)) {
            return new app.databinding.FacultyLectureItemBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_faculty_dashboard_lecture_todo is invalid. Received: ", tag));
        }
        // Local id 68: the lectures-on-go row is bound by FacultyLecturesItemBinding. It differs
        // from id 67's class by a single plural letter.
        case  LAYOUT_RECYCLERITEMFACULTYDASHBOARDLECTURESONGO: {
          if ("layout/recycler_item_faculty_dashboard_lectures_on_go_0".equals(tag)) {
            return new app.databinding.FacultyLecturesItemBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_faculty_dashboard_lectures_on_go is invalid. Received: ", tag));
        }
        // Local id 69: the binding class follows the layout name.
        case  LAYOUT_RECYCLERITEMFACULTYDASHBOARDPENDINGACTIVITY: {
          if ("layout/recycler_item_faculty_dashboard_pending_activity_0".equals(tag)) {
            return new app.databinding.RecyclerItemFacultyDashboardPendingActivityBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_faculty_dashboard_pending_activity is invalid. Received: ", tag));
        }
        // Local id 70: the binding class follows the layout name.
        case  LAYOUT_RECYCLERITEMHOMESUBJECTS: {
          if ("layout/recycler_item_home_subjects_0".equals(tag)) {
            return new app.databinding.RecyclerItemHomeSubjectsBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_home_subjects is invalid. Received: ", tag));
        }
        // Local id 71: the binding class follows the layout name.
        case  LAYOUT_RECYCLERITEMLECTUREVIDEOS: {
          if ("layout/recycler_item_lecture_videos_0".equals(tag)) {
            return new app.databinding.RecyclerItemLectureVideosBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_lecture_videos is invalid. Received: ", tag));
        }
        // Local id 72: recycler_item_lectures constructs LectureItemBindingImpl.
        case  LAYOUT_RECYCLERITEMLECTURES: {
          if ("layout/recycler_item_lectures_0".equals(tag)) {
            return new app.databinding.LectureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_lectures is invalid. Received: ", tag));
        }
        // Local id 73: the binding class follows the layout name.
        case  LAYOUT_RECYCLERITEMLECTURESFACULTY: {
          if ("layout/recycler_item_lectures_faculty_0".equals(tag)) {
            return new app.databinding.RecyclerItemLecturesFacultyBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_lectures_faculty is invalid. Received: ", tag));
        }
        // Local id 74: the binding class follows the layout name.
        case  LAYOUT_RECYCLERITEMQUESTIONSUMMARY: {
          if ("layout/recycler_item_question_summary_0".equals(tag)) {
            return new app.databinding.RecyclerItemQuestionSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_question_summary is invalid. Received: ", tag));
        }
        // Local id 75: recycler_item_toc constructs TocItemBinding, the class without the Impl
        // suffix; see id 64.
        case  LAYOUT_RECYCLERITEMTOC: {
          if ("layout/recycler_item_toc_0".equals(tag)) {
            return new app.databinding.TocItemBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_item_toc is invalid. Received: ", tag));
        }
        // Local id 76: the last case, which closes the 1 to 76 range.
        case  LAYOUT_RECYCLERTODOACTIVITIES: {
          if ("layout/recycler_todo_activities_0".equals(tag)) {
            return new app.databinding.TodoActivityItemBinding(component, view);
          }
          throw new IllegalArgumentException(Helpers.concatObject("The tag for recycler_todo_activities is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutIds returned 0, meaning the layout is not registered here. Null
    // tells the data-binding runtime that this mapper has no binding for the layout, so another
    // mapper may supply one.
    return null;
  }

  /**
   * Multi-root overload. For a layout registered here it only checks that the first view has a
   * tag, and then it returns null, as it does for an unknown layout. No binding is built from a
   * view array in this class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] could be read, so neither case throws.
    if(views == null || views.length == 0) {
      return null;
    }

    // Same lookup as the single-view overload: unknown layout ids read back as 0 and skip the tag
    // check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected. The other views in the array are not read, and their
      // tags are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same RuntimeException as the single-view overload, so a missing tag is reported the same
        // way whichever overload is called.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload never returns a binding.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, through LayoutIdMap. It returns
   * 0 for a null or unknown tag. The keys are exactly the strings that getDataBinder compares
   * against, so a tag accepted here will also pass the matching case there.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching LayoutIdMap. That way a null tag does not trigger the
    // nested class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes LayoutIdMap and runs its static block. Example:
    // "layout/activity_login_0" gives R.layout.activity_login, while "layout/activity_login_1" or
    // any unregistered string gives null.
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    // The null check comes before unboxing, because calling intValue on the null from a missing
    // key would throw NullPointerException. With the check, a missing key gives 0, the same value
    // returned for a null tag.
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Turns a numeric binding-property id into its name through BrIdMap. For ids outside the stored
   * range 0 to 18 it returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. So convertBrIdToString(17) gives
    // "viewModel", and convertBrIdToString(19) or any negative id gives null.
    String tmpVal = BrIdMap.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the runtime should also consult. Here that is only the base-adapters
   * DataBinderMapperImpl from the androidx data-binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly one element, the one entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on every call. The list is not cached, so each caller gets
    // its own list.
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding properties. Being a static nested class, it is
   * initialized only on first use, which happens through convertBrIdToString.
   */
  public static class BrIdMap {
    /**
     * The initial capacity is 20 and the block below stores 19 entries, keys 0 to 18. Capacity is
     * only the starting size, so it does not limit lookups.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(20);

    static {
      // Id 0 maps to "_all". The other names follow with consecutive ids from 1, so the table has
      // no gaps up to 18.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "questionSummary");
      brIdNames.put(2, "courseFilter");
      brIdNames.put(3, "clickHandler");
      brIdNames.put(4, "contentData");
      // Id 5 keeps its underscore spelling "assessment_summary", unlike the camel-case names
      // around it. A lookup of 5 returns it as written.
      brIdNames.put(5, "assessment_summary");
      brIdNames.put(6, "isDpp");
      brIdNames.put(7, "questionData");
      brIdNames.put(8, "dataModel");
      brIdNames.put(9, "unitData");
      brIdNames.put(10, "lectureData");
      brIdNames.put(11, "questionsData");
      brIdNames.put(12, "subjectData");
      brIdNames.put(13, "doubtData");
      brIdNames.put(14, "coursesData");
      brIdNames.put(15, "dppData");
      brIdNames.put(16, "todoActivityData");
      // Id 17 is "viewModel", the value the worked example in convertBrIdToString uses.
      brIdNames.put(17, "viewModel");
      // 18 is the highest key. Any larger id falls outside the table and convertBrIdToString
      // returns null for it.
      brIdNames.put(18, "batchStats");
    }
  }

  /**
   * Holds the tag-to-layout-id table used only by getLayoutId. As a static nested class, it is
   * initialized on first access, so it is not filled in until a tag is first looked up.
   */
  public static class LayoutIdMap {
    /**
     * Keyed by the full tag string, including the "layout/" prefix and the "_0" suffix, exactly as
     * getDataBinder compares it. The initial capacity of 76 matches the number of entries below.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(76);

    static {
      // One entry per registered layout. The value is the R.layout id, not the local constant, so
      // getLayoutId's result can be passed straight back into getDataBinder as its layoutId.
      // Example: the first key gives R.layout.activity_ask_doubt, which layoutIds then maps to 1.
      layoutIdsByName.put("layout/activity_ask_doubt_0", R.layout.activity_ask_doubt);
      layoutIdsByName.put("layout/activity_assessment_attempt_hybrid_0", R.layout.activity_assessment_attempt_hybrid);
      layoutIdsByName.put("layout/activity_assessment_attempt_native_0", R.layout.activity_assessment_attempt_native);
      layoutIdsByName.put("layout/activity_change_password_0", R.layout.activity_change_password);
      layoutIdsByName.put("layout/activity_content_viewer_0", R.layout.activity_content_viewer);
      layoutIdsByName.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      layoutIdsByName.put("layout/activity_course_list_0", R.layout.activity_course_list);
      layoutIdsByName.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      layoutIdsByName.put("layout/activity_dpp_to_release_0", R.layout.activity_dpp_to_release);
      layoutIdsByName.put("layout/activity_faculty_release_exercise_0", R.layout.activity_faculty_release_exercise);
      layoutIdsByName.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      layoutIdsByName.put("layout/activity_invalid_login_0", R.layout.activity_invalid_login);
      layoutIdsByName.put("layout/activity_lead_generate_0", R.layout.activity_lead_generate);
      layoutIdsByName.put("layout/activity_login_0", R.layout.activity_login);
      layoutIdsByName.put("layout/activity_release_content_0", R.layout.activity_release_content);
      layoutIdsByName.put("layout/activity_report_problem_0", R.layout.activity_report_problem);
      layoutIdsByName.put("layout/activity_settings_0", R.layout.activity_settings);
      layoutIdsByName.put("layout/activity_update_profile_0", R.layout.activity_update_profile);
      layoutIdsByName.put("layout/activity_video_webview_0", R.layout.activity_video_webview);
      layoutIdsByName.put("layout/empty_view_0", R.layout.empty_view);
      layoutIdsByName.put("layout/fragment_assessment_instruction_0", R.layout.fragment_assessment_instruction);
      layoutIdsByName.put("layout/fragment_assessment_sidebar_0", R.layout.fragment_assessment_sidebar);
      layoutIdsByName.put("layout/fragment_browse_questions_0", R.layout.fragment_browse_questions);
      layoutIdsByName.put("layout/fragment_classroom_0", R.layout.fragment_classroom);
      layoutIdsByName.put("layout/fragment_course_more_0", R.layout.fragment_course_more);
      layoutIdsByName.put("layout/fragment_dpp_0", R.layout.fragment_dpp);
      layoutIdsByName.put("layout/fragment_exercise_0", R.layout.fragment_exercise);
      layoutIdsByName.put("layout/fragment_faculty_tab_lecture_schedule_0", R.layout.fragment_faculty_tab_lecture_schedule);
      layoutIdsByName.put("layout/fragment_faculty_tab_study_material_0", R.layout.fragment_faculty_tab_study_material);
      layoutIdsByName.put("layout/fragment_faculty_todo_0", R.layout.fragment_faculty_todo);
      layoutIdsByName.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIdsByName.put("layout/fragment_home_faculty_0", R.layout.fragment_home_faculty);
      layoutIdsByName.put("layout/fragment_lecture_planner_0", R.layout.fragment_lecture_planner);
      layoutIdsByName.put("layout/fragment_more_0", R.layout.fragment_more);
      layoutIdsByName.put("layout/fragment_my_questions_0", R.layout.fragment_my_questions);
      layoutIdsByName.put("layout/fragment_notes_0", R.layout.fragment_notes);
      layoutIdsByName.put("layout/fragment_onboarding_enrol_batch_0", R.layout.fragment_onboarding_enrol_batch);
      layoutIdsByName.put("layout/fragment_onboarding_profile_0", R.layout.fragment_onboarding_profile);
      layoutIdsByName.put("layout/fragment_onboarding_tutorial_0", R.layout.fragment_onboarding_tutorial);
      layoutIdsByName.put("layout/fragment_practice_0", R.layout.fragment_practice);
      layoutIdsByName.put("layout/fragment_questions_0", R.layout.fragment_questions);
      layoutIdsByName.put("layout/fragment_release_exercise_main_0", R.layout.fragment_release_exercise_main);
      layoutIdsByName.put("layout/fragment_release_exercise_subset_0", R.layout.fragment_release_exercise_subset);
      layoutIdsByName.put("layout/fragment_solved_example_0", R.layout.fragment_solved_example);
      layoutIdsByName.put("layout/fragment_study_material_0", R.layout.fragment_study_material);
      layoutIdsByName.put("layout/fragment_video_player_0", R.layout.fragment_video_player);
      layoutIdsByName.put("layout/fragment_video_player_custom_0", R.layout.fragment_video_player_custom);
      layoutIdsByName.put("layout/recycler_dashboard_lectures_0", R.layout.recycler_dashboard_lectures);
      layoutIdsByName.put("layout/recycler_item_assessment_instruction_0", R.layout.recycler_item_assessment_instruction);
      layoutIdsByName.put("layout/recycler_item_assessment_section_0", R.layout.recycler_item_assessment_section);
      layoutIdsByName.put("layout/recycler_item_course_filter_0", R.layout.recycler_item_course_filter);
      layoutIdsByName.put("layout/recycler_item_course_subjects_0", R.layout.recycler_item_course_subjects);
      layoutIdsByName.put("layout/recycler_item_dashboard_dpp_exercise_0", R.layout.recycler_item_dashboard_dpp_exercise);
      layoutIdsByName.put("layout/recycler_item_dashboard_pending_activity_0", R.layout.recycler_item_dashboard_pending_activity);
      // Keeps the "recetly" spelling, so that it equals the tag string that case 55 checks.
      layoutIdsByName.put("layout/recycler_item_dashboard_recetly_accessed_0", R.layout.recycler_item_dashboard_recetly_accessed);
      layoutIdsByName.put("layout/recycler_item_dashboard_recetly_released_0", R.layout.recycler_item_dashboard_recetly_released);
      layoutIdsByName.put("layout/recycler_item_doubt_list_0", R.layout.recycler_item_doubt_list);
      layoutIdsByName.put("layout/recycler_item_doubt_thread_others_0", R.layout.recycler_item_doubt_thread_others);
      layoutIdsByName.put("layout/recycler_item_doubt_thread_self_0", R.layout.recycler_item_doubt_thread_self);
      layoutIdsByName.put("layout/recycler_item_dpp_attempted_0", R.layout.recycler_item_dpp_attempted);
      layoutIdsByName.put("layout/recycler_item_dpp_exercise_faculty_0", R.layout.recycler_item_dpp_exercise_faculty);
      layoutIdsByName.put("layout/recycler_item_dpp_releasable_0", R.layout.recycler_item_dpp_releasable);
      layoutIdsByName.put("layout/recycler_item_dpp_unattempted_0", R.layout.recycler_item_dpp_unattempted);
      layoutIdsByName.put("layout/recycler_item_exercise_subset_0", R.layout.recycler_item_exercise_subset);
      layoutIdsByName.put("layout/recycler_item_explore_courses_0", R.layout.recycler_item_explore_courses);
      layoutIdsByName.put("layout/recycler_item_faculty_dashboard_last_activity_0", R.layout.recycler_item_faculty_dashboard_last_activity);
      layoutIdsByName.put("layout/recycler_item_faculty_dashboard_lecture_todo_0", R.layout.recycler_item_faculty_dashboard_lecture_todo);
      layoutIdsByName.put("layout/recycler_item_faculty_dashboard_lectures_on_go_0", R.layout.recycler_item_faculty_dashboard_lectures_on_go);
      layoutIdsByName.put("layout/recycler_item_faculty_dashboard_pending_activity_0", R.layout.recycler_item_faculty_dashboard_pending_activity);
      layoutIdsByName.put("layout/recycler_item_home_subjects_0", R.layout.recycler_item_home_subjects);
      layoutIdsByName.put("layout/recycler_item_lecture_videos_0", R.layout.recycler_item_lecture_videos);
      layoutIdsByName.put("layout/recycler_item_lectures_0", R.layout.recycler_item_lectures);
      layoutIdsByName.put("layout/recycler_item_lectures_faculty_0", R.layout.recycler_item_lectures_faculty);
      layoutIdsByName.put("layout/recycler_item_question_summary_0", R.layout.recycler_item_question_summary);
      layoutIdsByName.put("layout/recycler_item_toc_0", R.layout.recycler_item_toc);
      // The 76th entry, which completes the set that layoutIds and the switch cover.
      layoutIdsByName.put("layout/recycler_todo_activities_0", R.layout.recycler_todo_activities);
    }
  }
}
