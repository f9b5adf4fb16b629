/*
 * Adapts each RxJava and Reactive Streams consumer type to one set of hooks: onStart on subscribe,
 * onSucceed per value, onFailure on error, then onFinally. Errors carry whether the network was
 * down when they arrived. Completion without any value calls onSucceed with null, so Completable
 * and empty streams still reach onSucceed and onFinally.
 */
package edu.ralriria.android.rx;

import androidx.annotation.NonNull;

import edu.ralriria.android.utils.NetUtils;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * RxJava简单封装
 * <p>Flowable：{@code onSubscribe>onNext>(onError Or onComplete)>onFinally}</p>
 * <p>Observable：{@code onSubscribe>onNext>(onError Or onComplete)>onFinally}</p>
 * <p>Single：{@code onSubscribe>(onSuccess Or onError)>onFinally}</p>
 * <p>Completable：{@code onSubscribe>(onComplete Or onError)>onFinally}</p>
 * <p>Maybe：{@code onSubscribe>(onSuccess Or onError Or onComplete)>onFinally}</p>
 */
public abstract class SimpleObserver<T> implements Subscriber<T>, SingleObserver<T>, Observer<T>, CompletableObserver,
    MaybeObserver<T> {

  /**
   * 成功有数据回调
   *
   * @param t T
   */
  protected abstract void onSucceed(T t);

  /**
   * 请求时回调
   */
  protected void onStart() {
    // 默认空实现
  }

  protected void onFailure(Throwable t) {
    // 默认空实现
  }

  /**
   * Runs onFinally after the error, so failing streams also get their closing hook.
   */
  protected void onFailure(boolean isOffline, Throwable t) {
    onFailure(t);
    onFinally();
  }

  /**
   * 请求结束时回调
   */
  protected void onFinally() {
    // 默认空实现
  }

  /**
   * Set by the first value and never cleared; tells onComplete whether onSucceed already ran.
   */
  private boolean hasNextOrSuccess;

  @Override
  public void onSubscribe(@NonNull Disposable d) {
    onStart();
  }

  @Override
  public final void onSuccess(@NonNull T t) {
    hasNextOrSuccess = true;
    onSucceed(t);
    onFinally();
  }

  @Override
  public void onSubscribe(Subscription s) {
    onStart();
    // Requests unbounded demand, so a Flowable pushes all items without backpressure.
    s.request(Long.MAX_VALUE);
  }

  @Override
  public final void onNext(@NonNull T t) {
    hasNextOrSuccess = true;
    // onFinally runs after every item, not once per stream; an exception from either hook is sent
    // on to onFailure.
    try {
      onSucceed(t);
      onFinally();
    } catch (Throwable e) {
      onError(e);
    }
  }

  @Override
  public final void onError(@NonNull Throwable t) {
    boolean offline = !NetUtils.isNetConnected();
    onFailure(offline, t);
  }

  @Override
  public final void onComplete() {
    if (!hasNextOrSuccess) {
      onSucceed(null); // 数据流这里回调null
      onFinally();
    }
  }
}
