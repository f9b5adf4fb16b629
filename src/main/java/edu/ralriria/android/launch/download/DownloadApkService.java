/*
 * Downloads the APK for the release version stored in the local database, resuming a partly
 * written file, then checks its MD5 and opens the installer. start() launches the service, and
 * onStartCommand runs startTask through SwitchSchedulers.single(). Progress and outcome are posted
 * as Events and shown in a notification. stop() posts STOP_DOWNLOAD, which onEvent turns into the
 * stopByManually flag polled by the read loop. The handled outcomes of startTask end with
 * stopSelf.
 */
package edu.ralriria.android.launch.download;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import androidx.annotation.Nullable;

import edu.ralriria.android.constant.EventConst;
import edu.ralriria.android.constant.PathConst;
import edu.ralriria.android.database.MainDB;
import edu.ralriria.android.entity.table.ReleaseVersion;
import edu.ralriria.android.network.helper.DownloadHelper;
import edu.ralriria.android.pojo.Event;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.rx.SwitchSchedulers;
import edu.ralriria.android.utils.FileUtils;
import edu.ralriria.android.utils.NotifyManager;
import edu.ralriria.android.utils.ToastUtils;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tech.ralvevan.log.android.L2F;
import tech.ralvevan.log.android.LogUtil;
import tech.ralvevan.log.android.Utils;

public class DownloadApkService extends Service {

  /**
   * Marked volatile so the write made in onEvent on the main thread is seen by the download loop
   * in startTask, whatever thread runs it.
   */
  private volatile boolean stopByManually;
  /**
   * Built from the toString override, so log lines carry the simple class name plus the identity
   * hash and can tell instances apart.
   */
  private final String TAG = toString();
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();

  /**
   * Uses the application context from Utils, so no Context is needed; each call reaches
   * onStartCommand and starts another startTask run.
   */
  public static void start() {
    Intent intent = new Intent(Utils.getContext(), DownloadApkService.class);
    Utils.getContext().startService(intent);
  }

  /**
   * Only posts an event; the service stops later, once the read loop sees the flag and startTask
   * calls stopSelf.
   */
  public static void stop() {
    // 7: stop download
    Event.create(EventConst.STOP_DOWNLOAD).post();
  }


  @Override
  public void onCreate() {
    super.onCreate();
    L2F.d(TAG, "onCreate:");
    // Registration lets onEvent receive STOP_DOWNLOAD; it is undone in onDestroy.
    Event.register(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(Event event) {
    if (event.getCode() == EventConst.STOP_DOWNLOAD) {
      L2F.d(TAG, "onEvent: STOP_DOWNLOAD");
      stopByManually = true;
      // Other event codes are ignored; clear() disposes the pending subscription, while the loop
      // itself ends through the flag.
      compositeDisposable.clear();
    }
  }

  @Override
  public void onDestroy() {
    Event.unregister(this);
    L2F.d(TAG, "onDestroy:");
    super.onDestroy();
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    // Start-only service; binding is not supported.
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {

    // The Boolean result is only a carrier, so onSucceed does nothing; doOnSubscribe stores the
    // disposable so STOP_DOWNLOAD can dispose it.
    Single.fromCallable(() -> {
      startTask();
      return true;
    }).compose(SwitchSchedulers.single())
        .doOnSubscribe(compositeDisposable::add)
        .subscribe(new SimpleObserver<Boolean>() {
          @Override
          protected void onSucceed(Boolean aBoolean) {
          }
        });
    // Not sticky, so a killed process is not restarted; any partial file stays on disk and the
    // next start resumes from it.
    return START_NOT_STICKY;
  }

  private void startTask() {
    L2F.d(TAG, "startTask: start");
    // A null version means nothing to download; that case is reported as a successful DOWNLOAD_END
    // before stopping.
    ReleaseVersion version = MainDB.get().versionDao().get();
    L2F.d(TAG, "startTask: " + version);
    if (version == null) {
      L2F.w(TAG, "startTask: cancel");
      // 6: download finished, obj carries the result
      Event.create(EventConst.DOWNLOAD_END).setObj(true).post();
      stopSelf();
      return;
    }
    notifyStart();
    String path = PathConst.PATH_APK;
    FileUtils.makeSureDirExist(path);
    // Naming by MD5 gives each release its own file, so a partial download of the same version is
    // found again.
    String fileName = version.md5.concat(".apk");
    File file = new File(new File(path), fileName);
    L2F.d(TAG, "startTask: apkFile exist ? " + file.exists());
    try {
      FileUtils.makeSureFileExist(file, false);
      // The local length is the resume offset: with 3 MB on disk and 10 MB on the server, the
      // request starts at byte 3 MB. Equal sizes skip downloading and go straight to the MD5
      // check.
      long downloaded = file.length();
      long totalSize = DownloadHelper.getBinaryLength(version.packageUrl);
      L2F.d(TAG, "startTask: contentLength=" + totalSize + ", downloadLength=" + downloaded);
      // resume from the already downloaded part, start over if the local file is larger
      if (downloaded != totalSize) {
        if (downloaded > totalSize) {
          downloaded = 0;
          FileUtils.recreateFile(file);
        }
        try (InputStream inputStream = DownloadHelper.getBinary(version.packageUrl, downloaded);
            RandomAccessFile downloadedFile = new RandomAccessFile(file, "rw")) {
          // The "rw" mode keeps existing bytes, and seeking to the offset appends new data after
          // them.
          downloadedFile.seek(downloaded);
          byte[] bs = new byte[8192];
          // total counts only this session's bytes, so the progress formula adds downloaded back.
          int total = 0;
          int progress;
          int lastProgress = -1;
          int len;
          // The flag is checked before each read, so a stop takes effect once the current read
          // returns.
          while (!stopByManually && (len = inputStream.read(bs)) != -1) {
            total += len;
            downloadedFile.write(bs, 0, len);
            // Whole-file percentage, e.g. (2,000,000 + 3,000,000) * 100 / 10,000,000 = 50;
            // downloaded is long, so the arithmetic is done in long.
            progress = (int) ((total + downloaded) * 100 / totalSize);
            LogUtil.v(TAG, "total: " + total + ", progress: " + progress);
            // Notifies only when the whole percent changes, so there is not an event for every 8
            // KB chunk.
            if (progress != lastProgress) {
              notifyProgress(progress, 100);
              lastProgress = progress;
            }
          }
        }
        // Reached after try-with-resources has closed both the stream and the file.
        LogUtil.d(TAG, "inputStream.close()");
      }

    } catch (Exception e) {
      // Any exception in the download ends here; the partial file is kept, so the retry
      // notification resumes from it.
      e.printStackTrace();
      L2F.e(TAG, "startTask: failed due to " + e.getMessage());
      ToastUtils.shortToast("下载失败, 请稍后重试");
      notifyFailed();
      stopSelf();
      return;
    }
    // A manual stop keeps the partial file for a later resume and removes the notification.
    if (stopByManually) {
      L2F.w(TAG, "startTask: stopByManually");
      NotifyManager.get().clear();
      stopSelf();
    } else {
      L2F.d(TAG, "startTask: download completed");
      // A mismatching file is deleted, so the next attempt starts from zero instead of resuming
      // corrupt data.
      if (!matchesMd5(file, version.md5)) {
        L2F.e(TAG, "startTask: md5 mismatch");
        file.delete();
        ToastUtils.shortToast("下载失败, 请稍后重试");
        notifyFailed();
        stopSelf();
        return;
      }
      notifyComplete(file);
      startInstall(this, file);
      stopSelf();
    }
  }

  /**
   * Hashes the file in 8 KB chunks and compares lowercase hex to the trimmed expected value,
   * ignoring case; a null expected value or a read error gives false.
   */
  private static boolean matchesMd5(File file, String expected) {
    if (expected == null) {
      return false;
    }
    InputStream in = null;
    try {
      in = new FileInputStream(file);
      MessageDigest digest = MessageDigest.getInstance("MD5");
      byte[] buffer = new byte[8192];
      int len;
      while ((len = in.read(buffer)) != -1) {
        digest.update(buffer, 0, len);
      }
      StringBuilder sb = new StringBuilder();
      for (byte b : digest.digest()) {
        // Masking with 0xff and %02x yields exactly two digits per byte, e.g. byte 0x0a gives "0a"
        // rather than "a".
        sb.append(String.format("%02x", b & 0xff));
      }
      return sb.toString().equalsIgnoreCase(expected.trim());
    } catch (IOException | NoSuchAlgorithmException e) {
      return false;
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (IOException ignored) {
        }
      }
    }
  }

  /**
   * If the installer cannot be started, the APK is deleted.
   */
  private static void startInstall(Context context, File apkFile) {
    try {
      context.startActivity(assembleIntent(context, apkFile));
    } catch (Exception e) {
      e.printStackTrace();
      if (apkFile != null && apkFile.exists()) {
        apkFile.delete();
      }
    }
  }

  private void notifyStart() {
    NotifyManager.get().clear();
    // 4: download started
    Event.create(EventConst.DOWNLOAD_START).post();
    NotifyManager.get().progress(0, 0, "「示例应用」下载", "开始下载中……", null);
  }

  private void notifyProgress(int progress, int max) {
    // 5: download progress
    Event.create(EventConst.DOWNLOAD_ING).setArg1(progress).setArg2(max).post();
    NotifyManager.get().progress(progress, max, "「示例应用」下载", progress + "%", null);
  }

  private void notifyComplete(File apkFile) {
    NotifyManager.get().clear();
    Event.create(EventConst.DOWNLOAD_END).setObj(true).post();
    // Tapping the completion notification opens the same install intent that startInstall
    // launches; FLAG_IMMUTABLE is required for PendingIntents on newer Android.
    Intent intentFile = assembleIntent(this, apkFile);
    NotifyManager.get().progress(
        0,
        0,
        "「示例应用」下载",
        "下载完成，点击安装",
        PendingIntent.getActivity(this, 0, intentFile, PendingIntent.FLAG_IMMUTABLE)
    );
  }

  private void notifyFailed() {
    NotifyManager.get().clear();
    Event.create(EventConst.DOWNLOAD_END).setObj(false).post();

    // Tapping the failure notification starts this service again, re-entering onStartCommand and
    // resuming from the kept file.
    Intent intent = new Intent(Utils.getContext(), DownloadApkService.class);
    NotifyManager.get().progress(0, 0, "「示例应用」下载", "下载失败，点击重试", PendingIntent.getService(this, 0
        , intent, PendingIntent.FLAG_IMMUTABLE));
  }

  private static Intent assembleIntent(Context context, File apkFile) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    // NEW_TASK is needed because the activity is started from a service context rather than an
    // activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      String[] command = {"chmod", "777", apkFile.toString()};
      ProcessBuilder builder = new ProcessBuilder(command);
      // The chmod process is started but not waited on, and an IOException from starting it is
      // ignored.
      builder.start();
    } catch (IOException ignored) {
    }
    // The read grant lets the installer open the content URI returned by ApkInstallProvider.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    Uri apkUri = ApkInstallProvider.wrapFileToUri(context, apkFile);

    intent.setDataAndType(apkUri, FileUtils.getFileType(apkFile));
    return intent;
  }

  @Override
  public String toString() {
    // Class name plus the hex identity hash; it reads no fields, so it works while TAG is being
    // initialised.
    return getClass().getSimpleName() + "@" + Integer.toHexString(hashCode());
  }
}
