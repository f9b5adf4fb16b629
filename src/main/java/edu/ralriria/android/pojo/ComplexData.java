package edu.ralriria.android.pojo;

/**
 * Result of one page load: its data or its error, the page it was for, and whether it was a
 * load-more.
 */
public class ComplexData<T> {

    private T data;
    private Throwable throwable;
    private int pageIndex;
    private boolean loadMore;

    /**
     * Success only means no throwable was set; data may still be null.
     */
    public boolean isSucceed() {
        return throwable == null;
    }

    public String getThrowableMsg() {
        // Empty string when there is no error. Otherwise getMessage may still return null.
        if (throwable == null) return "";
        return throwable.getMessage();
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public T data() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }
}
