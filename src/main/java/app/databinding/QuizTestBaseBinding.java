/*
 * Abstract base for a test-attempt screen. It stores the action buttons, a question timer, a
 * drawer, a navigation frame, a progress bar, mark and count texts and a WebView, and declares two
 * bindable variables: a click handler and an attempt view model. A concrete subclass maps the
 * views from its layout, implements both setters and decides how the variables drive the views;
 * QuizTestBinding wires the handler to five buttons and the view model's flags to visibilities.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.assessment.attempt.AssessmentAttemptViewModel;
import app.assessment.attempt.AssessmentClickListener;

public abstract class QuizTestBaseBinding extends ViewDataBinding {

   @NonNull
     public final android.widget.Button clearButton;
   @NonNull
     public final android.widget.Button nextButton;
   @NonNull
     public final android.widget.Button previousButton;
    @NonNull
    public final android.widget.Button markReviewButton;
    @NonNull
    public final android.widget.Button saveNextButton;
    @NonNull
    public final android.widget.Chronometer questionTimer;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.FrameLayout navigationFrame;
    @NonNull
    public final android.widget.LinearLayout attemptButtonsLayout;
    @NonNull
    public final android.widget.LinearLayout reviewButtonsLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
     @NonNull
     public final android.widget.TextView negativeMarkText;
    @NonNull
     public final android.widget.TextView positiveMarkText;
    @NonNull
     public final android.widget.TextView instructionText;
    @NonNull
    public final android.widget.TextView countText;
    /**
     * Stored from the webviewTest parameter.
     */
    @NonNull
    public final WebView webView;
 /**
  * The click handler; QuizTestBinding attaches five of its methods to the clear, next, previous,
  * mark-review and save-next buttons.
  */
 @Bindable
    public AssessmentClickListener testViewModel;
 /**
  * The attempt view model; in QuizTestBinding, its loading flag drives the progress bar and its
  * loading2 flag drives the navigation frame and three texts.
  */
 @Bindable
  public AssessmentAttemptViewModel questionViewModel;

    /**
     * Takes 21 views in a fixed order that the subclass must follow. frameNavigation,
     * lnrMarkTimer, separatorHorizontal and toolbar are accepted but not stored. _localFieldCount
     * reserves slots for the observables the subclass registers.
     */
    public QuizTestBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button clearButton
        , android.widget.Button nextButton
        , android.widget.Button previousButton
        , android.widget.Button markReviewButton
        , android.widget.Button saveNextButton
        , android.widget.Chronometer questionTimer
        , DrawerLayout drawerLayout
        , android.widget.FrameLayout navigationFrame
        , android.widget.FrameLayout frameNavigation
        , android.widget.LinearLayout attemptButtonsLayout
        , android.widget.LinearLayout lnrMarkTimer
        , android.widget.LinearLayout reviewButtonsLayout
        , ProgressBar progressBar
        , View separatorHorizontal
        , Toolbar toolbar
        , TextView titleText
        , android.widget.TextView negativeMarkText
        , android.widget.TextView positiveMarkText
        , android.widget.TextView instructionText
        , android.widget.TextView countText
        , WebView webviewTest
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.markReviewButton = markReviewButton;
        this.saveNextButton = saveNextButton;
        this.questionTimer = questionTimer;
        this.drawerLayout = drawerLayout;
        this.navigationFrame = navigationFrame;
        this.attemptButtonsLayout = attemptButtonsLayout;
        this.reviewButtonsLayout = reviewButtonsLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.negativeMarkText = negativeMarkText;
        this.positiveMarkText = positiveMarkText;
        this.instructionText = instructionText;
        this.countText = countText;
        this.webView=webviewTest;
    }
    /**
     * Both setters are abstract, so each concrete binding stores the value, marks itself dirty and
     * requests a rebind, as QuizTestBinding does.
     */
    public abstract void setTestViewModel(@Nullable AssessmentClickListener ViewModel);
    public abstract void setQuestionViewModel(@Nullable AssessmentAttemptViewModel ViewModel);

}
