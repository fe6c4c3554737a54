/*
 * Static helpers for arithmetic, string assembly, view inflation, colouring review-summary models
 * and registering map entries. They keep no state of their own; several mutate a builder,
 * drawable, model, list or map passed in by the caller, so the caller's object carries the result
 * along with the return value.
 */
package app.util;

import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.assessment.attempt.SidebarFragment;
import com.squareup.moshi.JsonReader;

import com.velvonor.main.data.model.assessment.QuestionReviewSummaryDataModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public class Helpers {

    /**
     * Shifts A by B, scales by C, then offsets by D: A=5, B=1, C=2, D=3 gives (5-1)*2+3 = 11.
     */
    public static float scaleValue(float A, float B, float C, float D) {
        return (A - B) * C + D;
    }

    /**
     * String.valueOf turns a null s into the text null, so s=null with length 3 gives 4+3 = 7
     * instead of throwing.
     */
    public static int addLength(String s, int length) {
        return String.valueOf(s).length() + length;
    }

    /**
     * The inflater uses the context of rent, while parentView is the parent used for layout
     * parameters and optional attaching; a null result throws, with tag naming the expression in
     * the message.
     */
    public static View inflateViewWithTag(ViewGroup rent, int layoutId, ViewGroup parentView, boolean attachToRoot, String tag) {
        LayoutInflater inflater = LayoutInflater.from(rent.getContext());
        View view = inflater.inflate(layoutId, parentView, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(view, tag);
        return view;
    }

    /**
     * baseGradient gets the resolved colour of colocRes, while model is given the separate
     * tmpDrawable. The returned activity comes from fragment, not from the activity argument, and
     * is null when the fragment is not attached.
     */
    public static FragmentActivity tintAndGetActivity(FragmentActivity activity, int colocRes, GradientDrawable baseGradient, QuestionReviewSummaryDataModel model, GradientDrawable tmpDrawable, SidebarFragment fragment) {
        baseGradient.setColor(ContextCompat.getColor(activity, colocRes));
        model.setColor(tmpDrawable);
        return fragment.getActivity();
    }

    /**
     * Colours model but appends baseModel to reviewList, then returns a new model holding only
     * key, for the caller to fill as the next entry.
     */
    public static QuestionReviewSummaryDataModel addReviewModel(FragmentActivity activity, int correctColor, QuestionReviewSummaryDataModel model, ArrayList reviewList, QuestionReviewSummaryDataModel baseModel, String key) {
        model.setColorId(ContextCompat.getColor(activity, correctColor));
        reviewList.add(baseModel);
        QuestionReviewSummaryDataModel mModel = new QuestionReviewSummaryDataModel();
        mModel.setKey(key);
        return mModel;
    }

    /**
     * acc is the builder's initial capacity, not text, and a negative value throws; the separator
     * comes last, so acc 16 with a, b and ',' gives "ab,".
     */
    public static String buildCheckedString(int acc, String firstVal, String lastVal, char separator, String tag) {
        String formatted = new StringBuilder(acc)
                .append(firstVal)
                .append(lastVal)
                .append(separator)
                .toString();
        Intrinsics.checkNotNullExpressionValue(formatted, tag);
        return formatted;
    }

    /**
     * Works like buildCheckedString, with a String separator and no null check on the result.
     */
    public static String concatStrings(int acc, String firstVal, String lastVal, String separator) {
        String formatted = new StringBuilder(acc)
                .append(firstVal)
                .append(lastVal)
                .append(separator)
                .toString();
        return formatted;
    }

    /**
     * Writes into the caller's builder, so the label stays there too, and returns everything the
     * builder holds, including text appended before this call.
     */
    public static String appendExceptionLabel(RecyclerView te, StringBuilder stringBuilder) {
        // RecyclerView's own exceptionLabel() is not public: the same label from its public parts.
        stringBuilder.append(" ").append(te).append(", adapter:").append(te.getAdapter())
                .append(", layout:").append(te.getLayoutManager()).append(", context:").append(te.getContext());
        return stringBuilder.toString();
    }

    /**
     * peek reports the next token type without consuming it, then the delimiter and the reader's
     * current path are appended; peek can throw IOException on malformed input.
     */
    public static String buildDescription(JsonReader item, StringBuilder builder, String delimiter) throws java.io.IOException {
        builder.append(item.peek());
        builder.append(delimiter);
        builder.append(item.getPath());
        return builder.toString();
    }

    /**
     * These concat helpers use Java string concatenation, which writes a null argument as null
     * instead of throwing.
     */
    public static String concatLong(String firstVal, long value) {
        return firstVal + value;
    }

    public static String concatUri(String firstVal, Uri uri) {
        return firstVal + uri;
    }

    public static String concatFragment(String firstVal, Fragment fragment, String period) {
        return firstVal + fragment + period;
    }

    public static String concatObject(String firstVal, Object object) {
        return firstVal + object;
    }

    public static String concat(String firstVal, String lastVal) {
        return firstVal + lastVal;
    }

    public static String concatThree(String firstVal, String middleVal, String lastVal) {
        return firstVal + middleVal + lastVal;
    }

    /**
     * Returns the whole builder content, not just the two new pieces.
     */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static StringBuilder startBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    /**
     * For example prefix "Item ", number 3 and suffix " of 5" give "Item 3 of 5".
     */
    public static StringBuilder buildFormatted(String prefix, int number, String suffix) {
        return new StringBuilder().append(prefix).append(number).append(suffix);
    }

    /**
     * typeClass and keyHolder must be non-null, with name and keyName as the exception messages,
     * but neither is stored. Only mapClass to holder is put; holder is not checked, and an
     * existing mapClass key keeps its position in the LinkedHashMap while its value is replaced.
     */
    public static void registerEntry(Class<?> typeClass, String name, Provider keyHolder, String keyName, LinkedHashMap map, Class<?> mapClass, Provider holder) {
        Preconditions.checkNotNull(typeClass, name);
        Preconditions.checkNotNull(keyHolder, keyName);
        map.put(mapClass, holder);
    }

    public static String concatInt(String value, int index) {
        return value + index;
    }

    public static StringBuilder concatBuilder(String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(suffix);
    }

    /**
     * Logs at verbose level under tag, appending the fragment's toString to message.
     */
    public static void logFragment(String message, Fragment source, String tag) {
        Log.v(tag, message + source);
    }
}
