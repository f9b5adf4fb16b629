/*
 * Stand-in for the Baidu map SDK's place suggestion (a cloud service): answers from the local
 * data set (PlaceIndex) by keyword, at most MAX_RESULTS places, on the main thread after the
 * call returns, as the SDK does. destroy() drops answers not delivered yet.
 */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.platform.comapi.search.PlaceIndex;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {

    private static final int MAX_RESULTS = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        List<SuggestionResult.SuggestionInfo> infos = new ArrayList<>();
        for (PlaceIndex.Place place : PlaceIndex.suggest(option.city, option.keyword, MAX_RESULTS)) {
            infos.add(new SuggestionResult.SuggestionInfo(place.name, place.fullAddress(), place.location));
        }
        SuggestionResult result = new SuggestionResult(infos);
        return handler.post(() -> {
            if (listener != null) {
                listener.onGetSuggestionResult(result);
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
