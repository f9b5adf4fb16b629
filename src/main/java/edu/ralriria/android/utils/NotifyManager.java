/*
 * Posts download-progress notifications through a single app-wide channel. The constructor
 * registers that channel, and on Android O and later also creates it with the system, before any
 * notification can be built. progress() builds on that channel and always reuses the same
 * notification id, so each update replaces the previous one.
 */
package edu.ralriria.android.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.SparseArray;

import androidx.core.app.NotificationCompat;

import edu.ralriria.android.common.R;

import tech.ralvevan.log.android.Utils;

public class NotifyManager {

    private static final NotifyManager INSTANCE = new NotifyManager();
    /**
     * This value is both the key into channels and the notification id, so every download update
     * overwrites one notification.
     */
    private static final int ID_DOWNLOAD = 1;

    public static NotifyManager get() {
        return INSTANCE;
    }

    private final SparseArray<ChannelInfo> channels = new SparseArray<>();

    private NotifyManager() {
        // The readable name also serves as the system channel id, so renaming it creates a new
        // channel.
        channels.put(ID_DOWNLOAD, new ChannelInfo("文件下载",
                NotificationManager.IMPORTANCE_DEFAULT));

        // NotificationChannel exists only from API 26; older versions skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            for (int i = 0; i < channels.size(); i++) {
                createNotificationChannel(
                        channels.valueAt(i).name,
                        channels.valueAt(i).name,
                        channels.valueAt(i).importance
                );
            }
        }
    }

    @TargetApi(26)
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        getManager().createNotificationChannel(channel);
    }

    public void progress(int progress, int maxProgress, String content, String detailContent,
                         PendingIntent contentIntent) {
        Notification notification = build(ID_DOWNLOAD, content, detailContent)
                .setOnlyAlertOnce(true)
                .setProgress(maxProgress, progress, progress == -1)
                .setContentIntent(contentIntent)
                .build();

        getManager().notify(ID_DOWNLOAD, notification);
    }

    private NotificationCompat.Builder build(int channelIndex, String title, String content) {
        // channelIndex must be a key registered in the constructor, or channels.get returns null
        // and the name lookup throws.
        return new NotificationCompat.Builder(Utils.getContext(), channels.get(channelIndex).name)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setLargeIcon(BitmapFactory.decodeResource(Utils.getContext().getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.drawable.common_notification);
    }

    private NotificationManager getManager() {
        return (NotificationManager) Utils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void clear() {
        // This removes every notification the app has posted, not only the download one.
        getManager().cancelAll();
    }

    private static class ChannelInfo {

        String name;
        int importance;

        ChannelInfo(String name, int importance) {
            this.name = name;
            this.importance = importance;
        }
    }
}
