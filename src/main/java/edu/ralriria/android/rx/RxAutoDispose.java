/*
 * Builds AutoDispose converters that end a subscription with an Android lifecycle or with a view;
 * pass the result to a stream's as().
 */
package edu.ralriria.android.rx;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.LifecycleEndedException;
import com.uber.autodispose.android.ViewScopeProvider;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Function;

/**
 * 自动关闭工具类
 */
public class RxAutoDispose {

  /**
   * Maps the last lifecycle event seen at subscribe time to the event that ends the scope, so a
   * subscription made after ON_CREATE, ON_START or ON_RESUME is disposed at ON_DESTROY.
   */
  private static final Function<Lifecycle.Event, Lifecycle.Event> DISPOSE_WHEN_DESTROY = lastEvent -> {
    switch (lastEvent) {
      case ON_CREATE:
      case ON_START:
      case ON_RESUME:
        return Lifecycle.Event.ON_DESTROY;
      default:
        // Every other state, including ON_PAUSE and ON_STOP, counts as already ended.
        throw new LifecycleEndedException("Lifecycle has ended! Last event was " + lastEvent);
    }
  };

  public static <T> AutoDisposeConverter<T> byDestroy(LifecycleOwner lifecycleOwner) {
    return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner,
        DISPOSE_WHEN_DESTROY));
  }

  public static <T> AutoDisposeConverter<T> byView(View view) {
    return AutoDispose.autoDisposable(ViewScopeProvider.from(view));
  }
}
