/*
 * Gives the notes screen typed handles on its progress bar and web view plus the NotesViewModel it
 * binds; a subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.assessment.solvedexample.NotesViewModel;

/**
 * Holds the web view and progress bar of the notes screen (fragment_notes) and its bindable NotesViewModel.
 */
public abstract class NotesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    /**
     * Unlike the view models in the other bases, this field is public, so writing it directly
     * skips setViewModel and any change notice the subclass sends there.
     */
    @Bindable
    public NotesViewModel viewModel;

    public NotesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable NotesViewModel viewModel);
}
