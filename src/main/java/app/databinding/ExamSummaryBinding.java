/*
 * Declares the abstract binding for an exam summary screen. It exposes the header, the count and
 * average texts, the chart and summary layouts, the list, the progress bar and an included
 * empty-view binding, and holds the bindable DppListViewModel that a subclass sets through
 * setSummaryViewModel. The subclass supplies every view from its slot table.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.assessment.DppListViewModel;

public abstract class ExamSummaryBinding extends ViewDataBinding {
    @NonNull
    public final EmptyViewBinding emptyLayout;
    @NonNull
    public final LinearLayout chartInfoLayout;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView attemptCountText;
    @NonNull
    public final TextView avgScoreText;
    @NonNull
    public final TextView avgTimeText;
    @NonNull
    public final TextView correctCountText;
    @NonNull
    public final TextView headerText;
    @Bindable
    public DppListViewModel mSummaryViewModel;

    public ExamSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyViewBinding emptyLayout, LinearLayout lnrAttempted, LinearLayout lnrAvgScore, LinearLayout lnrAvgTime, LinearLayout lnrChartInfo, LinearLayout lnrCorrect, LinearLayout lnrSummaryView, ProgressBar progressBar, RecyclerView recyclerView, Space spaceSvgScore, TextView txvAttemptCount, TextView txvAvgScoreCount, TextView txvAvgTimeCount, TextView txvCorrectCount, TextView txvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        // Links the included empty-view binding to this parent, so that it is bound in the
        // parent's passes.
        setContainedBinding(this.emptyLayout);
        this.chartInfoLayout = lnrChartInfo;
        this.summaryLayout = lnrSummaryView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.attemptCountText = txvAttemptCount;
        this.avgScoreText = txvAvgScoreCount;
        this.avgTimeText = txvAvgTimeCount;
        this.correctCountText = txvCorrectCount;
        this.headerText = txvHeader;
    }

    public abstract void setSummaryViewModel(@Nullable DppListViewModel viewModel);
}
