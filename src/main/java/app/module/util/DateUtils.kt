package app.module.util

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.squareup.moshi.Types
import dagger.android.support.AndroidSupportInjection
import java.io.File
import java.io.Writer
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The app's small helpers: injection, keyboard, text, dates, URLs, files and JSON types. */
object DateUtils {
    @JvmStatic
    fun inject(fragment: Fragment) = AndroidSupportInjection.inject(fragment)

    @JvmStatic
    fun hideKeyboard(activity: Activity, view: View) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.trim().isEmpty()

    /** The same day at midnight, so dates of one day compare equal. */
    @JvmStatic
    fun stripTime(date: Date?): Date? {
        if (date == null) return null
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    @JvmStatic
    fun normalizeDate(date: Date?): Date? = stripTime(date)

    /** A media URL with its spaces encoded, so image and video loaders accept it. */
    @JvmStatic
    fun formatUrl(url: String): String = url.trim().replace(" ", "%20")

    @JvmStatic
    fun formatVideoUrl(url: String): String = formatUrl(url)

    /** A countdown as hh:mm:ss. */
    @JvmStatic
    fun formatTime(millis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    @JvmStatic
    fun getExtension(path: String): String = path.substringAfterLast('.', "").substringBefore('?').lowercase(Locale.US)

    /** The file path behind a picked image's uri: a file uri's own path, else the media store's DATA column. */
    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if ("file" == uri.scheme) return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
        }
        return null
    }

    /** Deletes a file given by its path or its file:// uri. */
    @JvmStatic
    fun deleteFile(path: String?): Boolean = path != null && File(path.removePrefix("file://")).delete()

    @JvmStatic
    fun createJsonWriter(writer: Writer): Writer = writer

    @JvmStatic
    fun parameterizedType(rawType: Class<*>, typeArgument: Class<*>): Type =
        Types.newParameterizedType(rawType, typeArgument)
}
