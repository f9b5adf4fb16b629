package edu.ralriria.android.rx;

import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;

/**
 * Rx订阅调度模板<br>
 * 多种数据流类型：Observable、Maybe、Single
 */
public abstract class SimpleTransformer<Upstream, Downstream>
    implements MaybeTransformer<Upstream, Downstream>, SingleTransformer<Upstream, Downstream>,
    ObservableTransformer<Upstream, Downstream> {
}
