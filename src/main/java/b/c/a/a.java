/*
 * Abstract Glide AppGlideModule whose subclasses must supply a set of classes through b(), while
 * c() supplies no RequestManagerFactory.
 */
package b.c.a;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.module.AppGlideModule;

import java.util.Set;

public abstract class a extends AppGlideModule {

  @NonNull
  public abstract Set<Class<?>> b();

  @Nullable
  public RequestManagerRetriever.RequestManagerFactory c() {
    return null;
  }
}
