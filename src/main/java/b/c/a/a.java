package b.c.a;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b.c.a.o.l_2;

import java.util.Set;

public abstract class a extends b.c.a.p.a {

  @NonNull
  public abstract Set<Class<?>> b();

  /**
   * Returns null unless a subclass overrides it.
   */
  @Nullable
  public l_2.b_2 c() {
    return null;
  }
}
