/*
 * Response holding an unpassed count and a list of rows, each split into a channel part and a main
 * part that Gson fills from nested JSON objects.
 */
package edu.ralriria.android.entity;

import java.io.Serializable;
import java.util.List;

public class VerifyOk {

    public int unPassedCount;
    public List<RowsBean> rows;

    /**
     * Gson leaves channel or main null when the JSON row lacks that object, so readers should
     * check each before use.
     */
    public static class RowsBean {

        public ChannelBean channel;
        public MainBean main;

        /**
         * Only this nested class is Serializable, so it alone can be put into an Intent or Bundle
         * as a Serializable extra.
         */
        public static class ChannelBean implements Serializable {

            public String channelName;
            public String projectName;
            public String createTime;
            public String viewTime;
            public int customerCount;
        }

        public static class MainBean {

            public String id;
            public String customerName;
            public String projectName;
            public String applyName;
            public String phone;
            public String applyOrg;
            public String createTime;
            public String viewTime;
            public int viewCount;
        }
    }
}
