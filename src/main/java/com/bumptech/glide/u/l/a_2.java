/*
 * Builds object pools on top of b.i.o.g_2. When the pool is empty, a factory creates a new object,
 * and a resetter runs before each object goes back. For objects that implement f_2, the pool also
 * calls b(false) on g() when handing them out and b(true) when they are released. d pools such
 * objects with a resetter that does nothing. f and e pool ArrayLists that are cleared on release,
 * and e uses a size of 20.
 */
package com.bumptech.glide.u.l;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
  /**
   * A single stateless resetter that does nothing, shared by every pool that needs no reset. c can
   * cast it to any type because it never touches the instance.
   */
  private static final g_2<Object> a =
      new g_2<Object>() {
        @Override
        public void a(@NonNull Object instance) {
          // Do nothing.
        }
      };

  @NonNull
  private static <T extends f_2> b.i.o.e_2<T> a(
      @NonNull b.i.o.e_2<T> pool, @NonNull d_2<T> factory) {
    return b(pool, factory, c());
  }

  /**
   * 用提供的资源池、工厂和重置器包装出一个新的资源池。
   */
  @NonNull
  private static <T> b.i.o.e_2<T> b(
      @NonNull b.i.o.e_2<T> pool, @NonNull d_2<T> factory, @NonNull g_2<T> resetter) {
    return new a_2.e_2<T>(pool, factory, resetter);
  }

  @NonNull
  private static <T> g_2<T> c() {
    return (g_2<T>) a;
  }

  @NonNull
  public static <T extends a_2.f_2> b.i.o.e_2<T> d(int size,
      @NonNull d_2<T> factory) {
    return a(new b.i.o.g_2<T>(size), factory);
  }

  public static <T> b.i.o.e_2<List<T>> e() {
    return f(20);
  }

  public static <T> b.i.o.e_2<List<T>> f(int size) {
    return b(
        new b.i.o.g_2<List<T>>(size),
        new a_2.d_2<List<T>>() {
          @NonNull
          @Override
          public List<T> a() {
            return new ArrayList<>();
          }
        },
        new g_2<List<T>>() {
          @Override
          public void a(@NonNull List<T> instance) {
            instance.clear();
          }
        });
  }

  private static final class e_2<T> implements b.i.o.e_2<T> {
    private final b.i.o.e_2<T> c;
    private final d_2<T> a;
    private final g_2<T> b;

    e_2(@NonNull b.i.o.e_2<T> pool, @NonNull d_2<T> factory,
        @NonNull g_2<T> resetter) {
      this.c = pool;
      this.a = factory;
      this.b = resetter;
    }

    @Override
    public boolean a(@NonNull T instance) {
      if (instance instanceof a_2.f_2) {
        ((a_2.f_2) instance).g().b(true);
      }
      // The reset runs before the instance is offered back, so the instance is cleared even if the
      // underlying pool returns false. That boolean is returned as is.
      this.b.a(instance);
      return this.c.a(instance);
    }

    @Override
    @NonNull
    public T b() {
      // An empty pool yields null, so the factory makes a new object. Each creation is logged
      // under the FactoryPools tag when verbose logging is on.
      T result = this.c.b();
      if (result == null) {
        result = this.a.a();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }

      // This runs for both reused and newly created objects, so every f_2 handed out has had
      // b(false) called on its g().
      if (result instanceof a_2.f_2) {
        ((a_2.f_2) result).g().b(false);
      }
      return result;
    }
  }

  public interface f_2 {
    @NonNull
    c_2 g();
  }

  public interface g_2<T> {
    public void a(@NonNull T instance);
  }

  public interface d_2<T> {
    @NonNull
    T a();
  }
}
