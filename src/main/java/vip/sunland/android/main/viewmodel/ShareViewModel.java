/*
 * Builds what is needed to share finished reports: markToShared turns the records into their ids
 * and returns the server call, and assembleShareText turns them into one text block.
 */
package vip.sunland.android.main.viewmodel;

import edu.ralriria.android.entity.ReportDone;
import edu.ralriria.android.mvvm.AbsViewModel;
import edu.ralriria.android.network.ApiClient;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class ShareViewModel extends AbsViewModel {

    /**
     * Returns the Single without subscribing, leaving threading and disposal to the caller.
     */
    public Single<Object> markToShared(List<ReportDone> customers) {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < customers.size(); i++) {
            ids.add(customers.get(i).id);
        }
        return ApiClient.getCommonApi().markToShared(ids);
    }

    /**
     * Each record becomes seven labelled lines, and the company line is a fixed literal rather
     * than a record field. Records are joined by a dashed separator line with no trailing
     * separator, and an empty list yields an empty string.
     */
    public String assembleShareText(List<ReportDone> customers) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < customers.size(); i++) {
            ReportDone item = customers.get(i);
            builder.append("报备项目：");
            builder.append(item.projectName);
            builder.append("\n");

            builder.append("报备公司：");
            builder.append("示例公司");
            builder.append("\n");

            builder.append("报备员工：");
            builder.append(item.salesName);
            builder.append("\n");

            builder.append("员工电话：");
            builder.append(item.salesPhone);
            builder.append("\n");

            builder.append("报备客户：");
            builder.append(item.name);
            builder.append("\n");

            builder.append("客户电话：");
            builder.append(item.phone);
            builder.append("\n");

            builder.append("报备日期：");
            builder.append(item.date);

            if (i < customers.size() - 1) {
                builder.append("\n");
                builder.append("--------");
                builder.append("\n");
            }
        }
        return builder.toString();
    }
}
