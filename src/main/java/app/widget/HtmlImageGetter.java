/*
 * Supplies images for Html image tags. Inline base64 data sources are decoded at once. Any other
 * source returns an empty DelegateDrawable while an AsyncTask downloads the image. When the
 * download finishes, the task sizes the placeholder, sets its delegate and invalidates the view,
 * so the text redraws with the image.
 */
package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Base64;
import android.view.View;

import java.io.InputStream;
import java.net.URL;

public class HtmlImageGetter implements Html.ImageGetter {
  public Context context;
  public View view;

  public HtmlImageGetter(View view, Context context) {
    this.context = context;
    this.view = view;
  }

  @Override
  public Drawable getDrawable(String source) {
    if (source.matches("data:image.*base64.*")) {
      byte[] decodedString = Base64.decode(source.replaceAll("data:image.*base64", ""), Base64.DEFAULT);
      Bitmap bmp = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

      Drawable d = new BitmapDrawable(context.getResources(), bmp);
      // Html uses the returned drawable's bounds, so the intrinsic size shows the bitmap at its
      // natural dimensions.
      d.setBounds(0, 0, 0 + d.getIntrinsicWidth(), 0 + d.getIntrinsicHeight());
      return d;
    }
    // The placeholder starts with empty bounds and takes no space until onPostExecute sizes it.
    DelegateDrawable result = new DelegateDrawable();
    new ImageDownloadTask(result)
        .execute(source);
    return result;
  }

  public class ImageDownloadTask extends AsyncTask<String, Void, Drawable> {

    public DelegateDrawable target;

    public ImageDownloadTask(DelegateDrawable target) {
      this.target = target;
    }

    @Override
    public Drawable doInBackground(String... params) {
      String source = params[0];
      Drawable d = null;
      InputStream is = null;
      // Any exception makes the task return null, and the finally block closes the stream in every
      // case.
      try {
        is = (InputStream) new URL(source).getContent();
        d = Drawable.createFromStream(is, "src");
        d.setBounds(0, 0, 0 + d.getIntrinsicWidth(), 0 + d.getIntrinsicHeight());
      } catch (Exception e) {
        return null;
      } finally {
        if (is != null) {
          try {
            is.close();
          } catch (Exception ignored) {
          }
        }
      }
      return d;
    }

    @Override
    public void onPostExecute(Drawable result) {
      // Runs on the main thread; a null result leaves the placeholder blank.
      if (result != null) {
        target.setBounds(0, 0, 0 + result.getIntrinsicWidth(), 0 + result.getIntrinsicHeight());
        target.delegate = result;
        view.invalidate();
      }
    }
  }
}
