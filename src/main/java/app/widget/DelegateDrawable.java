/*
 * Placeholder drawable that draws nothing until delegate is set, then forwards each draw call to
 * it.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class DelegateDrawable extends BitmapDrawable {

  public Drawable delegate;

  @Override
  public void draw(Canvas canvas) {
    if (delegate != null) {
      delegate.draw(canvas);
    }
  }
}
