/*
 * Paging request with a final, initially empty states list, a null key and a 9999 page size.
 */
package edu.ralriria.android.entity;

import java.util.ArrayList;
import java.util.List;

public class ExchangedCanApplyReq {
    public final List<String> states = new ArrayList<>();
    public String key = null;
    public int pageSize = 9999;
    public int pageIndex = 1;

    public ExchangedCanApplyReq() {
    }

    /**
     * Changes only the page, keeping the 9999 page size and the empty states.
     */
    public ExchangedCanApplyReq(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
