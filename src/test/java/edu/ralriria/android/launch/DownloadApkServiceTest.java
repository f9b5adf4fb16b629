/*
 * Tests DownloadApkService against LaunchTestServer, which serves a 50,000-byte array at
 * /apk/app.apk and notes every RANGE header it gets. Each test stores a ReleaseVersion whose md5
 * names the target file and deletes that file first. It then starts the service and waits for the
 * DOWNLOAD_END event. The result carried by that event and the bytes on disk then show a whole
 * download, a resume from 20,000 bytes, or a rejected file.
 */
package edu.ralriria.android.launch;

import static edu.ralriria.android.launch.LaunchTestServer.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import edu.ralriria.android.constant.EventConst;
import edu.ralriria.android.constant.PathConst;
import edu.ralriria.android.database.MainDB;
import edu.ralriria.android.entity.table.ReleaseVersion;
import edu.ralriria.android.launch.download.DownloadApkService;
import edu.ralriria.android.pojo.Event;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * The APK download: whole, resumed from a partial file, and refused on a wrong MD5. The server
 * honours "RANGE: bytes=N-" as a real one does.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadApkServiceTest {

    private final byte[] apk = new byte[50_000];
    private final Events events = new Events();
    /**
     * Each request's RANGE header, in arrival order; a request without one is recorded as "null".
     */
    private final List<String> ranges = new CopyOnWriteArrayList<>();

    /**
     * Collects the codes the service posts: 4 started, 5 progress, 6 finished with its result.
     */
    public static class Events {
        final List<Event> posted = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onEvent(Event event) {
            posted.add(event);
        }

        /**
         * Returns the first DOWNLOAD_END event, or null while the download is still running.
         */
        Event finished() {
            for (Event event : posted) {
                if (event.getCode() == EventConst.DOWNLOAD_END) return event;
            }
            return null;
        }
    }

    @Before
    public void setUp() {
        LaunchTestServer.startClean();
        for (int i = 0; i < apk.length; i++) {
            // Neighbouring bytes differ (index 1 gives 31, index 9 gives 279 mod 256 = 23), so
            // content written at a wrong offset would fail the byte comparison.
            apk[i] = (byte) (i * 31);
        }
        LaunchTestServer.answer("GET /apk/app.apk", request -> {
            String range = request.getHeader("RANGE");
            ranges.add(String.valueOf(range));
            // Strips every non-digit from the header, so "bytes=20000-" becomes 20000 and the body
            // starts at that offset, with status 206. Without the header the whole array is sent
            // with status 200.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            return new MockResponse().setResponseCode(range == null ? 200 : 206)
                    .setBody(new Buffer().write(apk, from, apk.length - from));
        });
        // Registered before each test and unregistered after it, so no test collects events from
        // another.
        Event.register(events);
    }

    @After
    public void tearDown() {
        Event.unregister(events);
    }

    private File storeVersion(String md5) {
        ReleaseVersion version = new ReleaseVersion();
        version.versionId = 376;
        version.packageUrl = "/apk/app.apk";
        version.md5 = md5;
        MainDB.get().versionDao().reset(version);
        File file = new File(PathConst.PATH_APK, md5 + ".apk");
        // Deleting first stops a file left by an earlier test from being taken as a partial
        // download.
        file.delete();
        return file;
    }

    private void download() {
        // Passes flags 0 and startId 1 to onStartCommand; the download runs off the test thread,
        // hence the wait.
        Robolectric.buildService(DownloadApkService.class).create().startCommand(0, 1);
        await(() -> events.finished() != null);
    }

    /**
     * Lowercase hex of the MD5 digest. Masking with 0xff stops sign extension, so the byte -1
     * prints as "ff" and not "ffffffff".
     */
    private static String hex(byte[] bytes) throws NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    @Test
    public void downloadsTheNamedApk() throws Exception {
        File file = storeVersion(hex(apk));
        download();

        assertEquals(true, events.finished().getObj());
        // The first event posted is the start code, before any progress.
        assertEquals(EventConst.DOWNLOAD_START, events.posted.get(0).getCode());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aPartialFileIsResumedWhereItStopped() throws Exception {
        File file = storeVersion(hex(apk));
        // The APK folder may not exist yet, and FileOutputStream does not create it.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Leaves the first 20,000 of the 50,000 bytes on disk, as if an earlier download had
            // stopped there.
            out.write(apk, 0, 20_000);
        }
        download();

        assertEquals(true, events.finished().getObj());
        // The first request only asks for the length.
        assertEquals("bytes=20000-", ranges.get(1));
        // The finished file equals the full array, so the resumed part was appended right after
        // the 20,000 bytes already there.
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aWrongMd5DiscardsTheFileAndReportsFailure() {
        // This md5 differs from the digest of the served bytes, so the check after download must
        // fail.
        File file = storeVersion("0123456789abcdef0123456789abcdef");
        download();

        assertEquals(false, events.finished().getObj());
        assertFalse(file.exists());
    }
}
