/*
 * A SimpleObserver that ignores results, keeping only the start, failure and finally hooks.
 */
package edu.ralriria.android.rx;

public class SafeSubscribe<T> extends SimpleObserver<T> {

  @Override
  protected void onSucceed(T t) {
    // 默认空实现
  }

  public static <T> SafeSubscribe<T> create() {
    return new SafeSubscribe<>();
  }
}
