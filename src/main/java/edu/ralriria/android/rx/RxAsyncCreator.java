/*
 * Wraps blocking tasks as Rx sources that run on the IO scheduler and deliver on the Android main
 * thread; errors are printed and swallowed, so subscribers never see onError.
 */
package edu.ralriria.android.rx;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

/**
 * 异步数据流创建类
 */
public class RxAsyncCreator {

  /**
   * A failing action still completes normally.
   */
  public static Completable fromNone(Action ioTask) {
    return Completable.fromAction(ioTask)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorComplete(ex -> {
          ex.printStackTrace();
          return true;
        });
  }

  /**
   * A thrown exception yields false, so false can mean either failure or a real false result.
   */
  public static Single<Boolean> fromBool(Callable<Boolean> ioTask) {
    return Single.fromCallable(ioTask)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorReturn(ex -> {
          ex.printStackTrace();
          return false;
        });
  }
}
