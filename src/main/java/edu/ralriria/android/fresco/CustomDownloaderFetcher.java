/*
 * Each fetch submits a task to a shared pool that downloads the URI through DownloadHelper and
 * passes the body's stream and length to Fresco's callback. A missing body or any throw goes to
 * onFailure. A cancellation request calls cancel(false) on the task and reports onCancellation
 * only when that cancel succeeds. A task that is already running is not interrupted and goes on to
 * deliver its own result.
 */
package edu.ralriria.android.fresco;

import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.BaseNetworkFetcher;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.ProducerContext;

import edu.ralriria.android.network.helper.DownloadHelper;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.ResponseBody;

/**
 * Fresco's network fetcher on the app's own download client (DownloadHelper), a few downloads at
 * a time. A request cancelled before its download starts is reported as cancelled.
 */
public class CustomDownloaderFetcher extends BaseNetworkFetcher<FetchState> {

    /**
     * Three threads shared by every fetch of this fetcher; further requests wait in the pool's
     * queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    @Override
    public FetchState createFetchState(Consumer<EncodedImage> consumer, ProducerContext producerContext) {
        return new FetchState(consumer, producerContext);
    }

    @Override
    public void fetch(final FetchState fetchState, final Callback callback) {
        final Future<?> future = executor.submit(() -> {
            try {
                // A blocking download that runs on a pool thread, not on the caller's.
                ResponseBody body = DownloadHelper.getResponseBody(fetchState.getUri().toString());
                if (body == null) {
                    callback.onFailure(new IOException("No body for " + fetchState.getUri()));
                    return;
                }
                try {
                    // -1 for an unknown length.
                    callback.onResponse(body.byteStream(), (int) body.contentLength());
                } finally {
                    // The body is closed once onResponse returns, so the stream must be read
                    // inside that callback.
                    body.close();
                }
            } catch (Throwable t) {
                // Catching Throwable also sends errors thrown by onResponse itself to onFailure.
                callback.onFailure(t);
            }
        });
        fetchState.getContext().addCallbacks(new BaseProducerContextCallbacks() {
            @Override
            public void onCancellationRequested() {
                // cancel(false) succeeds only for a task that has not started yet.
                if (future.cancel(false)) {
                    callback.onCancellation();
                }
            }
        });
    }
}
