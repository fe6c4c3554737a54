/*
 * Declares the view references for a lecture detail layout, an icon and text views for title,
 * subtitle, date, duration, status and further values, plus a bindable model of type
 * ClearableView. Concrete subclasses pass the inflated views to the constructor and implement
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.views.ClearableView;

public abstract class LectureDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textDuration;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView textInfo;
    @NonNull
    public final TextView textExtra;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final TextView textNote;
    @NonNull
    public final TextView textFooter;

    /**
     * Public and non-final so the subclass setter can replace it; it may be null.
     */
    @Bindable
    public ClearableView viewModel;

    public LectureDetailBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameHeader,
        ImageView imageHeaderShrink, ImageView imageIcon, LinearLayout containerContent, TextView textHeader, TextView textTitle, TextView textSubtitle,
        TextView textDate, TextView textDuration, TextView textStatusCaption, TextView textStatus, TextView textInfo, TextView textExtra,
        TextView textCountCaption, TextView textCount, TextView textLabelCaption, TextView textLabel, TextView textNoteCaption,
        TextView textNote, TextView textFooter) {
        // The superclass stores the root view and how many observable fields subclasses track;
        // each view kept below is final, so it stays tied to the same view for the binding's whole
        // life.
        super(bindingComponent, root, localFieldCount);

        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textDate = textDate;
        this.textDuration = textDuration;
        this.textStatus = textStatus;
        this.textInfo = textInfo;
        this.textExtra = textExtra;
        this.textCount = textCount;
        this.textLabel = textLabel;
        this.textNote = textNote;
        this.textFooter = textFooter;
    }

    /**
     * Marked nullable, so callers may pass null to clear the model.
     */
    public abstract void setViewModel(@Nullable ClearableView viewModel);
}
