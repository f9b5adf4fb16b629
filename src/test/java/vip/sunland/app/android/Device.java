package vip.sunland.app.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * The phone's own parts, for the app under Robolectric (AppDriver sets them up): shared storage
 * under /storage/emulated/, where the app expects local files; a media store whose gallery holds the
 * pictures of stubs/device/gallery; a camera that takes stubs/device/camera.jpg; a microphone that
 * records stubs/device/voice.amr (the shadow {@link Microphone}, which a test class names); a media
 * player that plays any source.
 */
public final class Device {

    /** One per run, so that runs side by side on this machine keep apart; it goes when the run ends. */
    public static final Path STORAGE = Path.of("/storage/emulated", String.valueOf(ProcessHandle.current().pid()));
    static final Path CAMERA_DIR = STORAGE.resolve("DCIM/Camera");
    private static final Path STUBS = Path.of("stubs/device");

    private Device() {}

    /** Storage, and the gallery's pictures in the media store. */
    static void setUp() {
        try {
            if (!Files.exists(STORAGE)) Runtime.getRuntime().addShutdownHook(new Thread(Device::clear));
            ShadowEnvironment.setExternalStorageDirectory(Files.createDirectories(STORAGE));
            ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE);
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            Files.createDirectories(CAMERA_DIR);
            // The media player opens every source as a video of 30 seconds (the length of the
            // served placeholder, secondhand/50001-video.mp4), ready at once.
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 0));
            Store store = Robolectric.setupContentProvider(Store.class, MediaStore.AUTHORITY);
            try (var pictures = Files.list(STUBS.resolve("gallery"))) {
                for (Path picture : (Iterable<Path>) pictures.sorted()::iterator) {
                    Path copy = Files.copy(picture, CAMERA_DIR.resolve(picture.getFileName()), StandardCopyOption.REPLACE_EXISTING);
                    store.add(copy.toString(), "image/jpeg");
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void clear() {
        try (var files = Files.walk(STORAGE)) {
            files.sorted(java.util.Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        } catch (IOException e) {
            // already gone
        }
    }

    /**
     * The camera app, when the app asks for one (ACTION_IMAGE_CAPTURE): takes the picture into the
     * EXTRA_OUTPUT the app gave and answers its caller. False for other intents.
     */
    static boolean camera(Intent intent, Activity caller) {
        if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) return false;
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = caller.getContentResolver().openOutputStream(output)) {
            Files.copy(STUBS.resolve("camera.jpg"), out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, null);
        return true;
    }

    /**
     * The media store: rows of the "files" table as MediaStore keeps them, queried with the SQL
     * its callers send; each content://media/external/…/id opens the row's file.
     */
    public static final class Store extends ContentProvider {

        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT, relative_path TEXT,"
                    + " mime_type TEXT, media_type INTEGER, bucket_id INTEGER, bucket_display_name TEXT, width INTEGER,"
                    + " height INTEGER, duration INTEGER, _size INTEGER, orientation INTEGER, date_added INTEGER,"
                    + " date_modified INTEGER)");
            return true;
        }

        void add(String path, String mimeType) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, new File(path).getName());
            row.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            android.graphics.BitmapFactory.decodeFile(path, size);
            row.put(MediaStore.MediaColumns.WIDTH, size.outWidth);
            row.put(MediaStore.MediaColumns.HEIGHT, size.outHeight);
            insert(path, row);
        }

        private long insert(String path, ContentValues values) {
            ContentValues row = new ContentValues(values);
            File file = new File(path);
            File folder = file.getParentFile();
            long now = System.currentTimeMillis() / 1000;
            row.put(MediaStore.MediaColumns.DATA, path);
            row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            row.put(MediaStore.MediaColumns.BUCKET_ID, folder.getPath().toLowerCase().hashCode());
            row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, folder.getName());
            row.put(MediaStore.MediaColumns.SIZE, file.length());
            row.put(MediaStore.MediaColumns.DURATION, 0);
            row.put(MediaStore.MediaColumns.ORIENTATION, 0);
            row.put(MediaStore.MediaColumns.DATE_ADDED, now);
            row.put(MediaStore.MediaColumns.DATE_MODIFIED, now);
            return db.insert("files", null, row);
        }

        /** Images, videos or every file, or the one row the uri ends with. */
        private static String selection(Uri uri, String selection) {
            String where = uri.getPathSegments().contains("images") ? "media_type = 1"
                    : uri.getPathSegments().contains("video") ? "media_type = 3" : "1";
            String last = uri.getLastPathSegment();
            if (last != null && last.matches("\\d+")) where += " AND _id = " + last;
            return selection == null || selection.isEmpty() ? where : where + " AND (" + selection + ")";
        }

        /** Rows of the files table; none for thumbnails, which this store does not make. */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            if (uri.getPathSegments().contains("thumbnails")) return null;
            // The files as they stand: a new picture's file is written after its row, a deleted one is gone.
            try (Cursor rows = db.rawQuery("SELECT _id, _data FROM files", null)) {
                while (rows.moveToNext()) {
                    File file = new File(rows.getString(1));
                    if (file.exists()) {
                        db.execSQL("UPDATE files SET _size = ? WHERE _id = ?", new Object[] {file.length(), rows.getLong(0)});
                    } else {
                        db.execSQL("DELETE FROM files WHERE _id = ?", new Object[] {rows.getLong(0)});
                    }
                }
            }
            // A sort order may end with "limit N offset M", as callers write it for the media store.
            return db.rawQuery("SELECT " + (projection == null ? "*" : String.join(", ", projection)) + " FROM files WHERE "
                    + selection(uri, selection) + (sortOrder == null ? "" : " ORDER BY " + sortOrder), selectionArgs);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            String sort = args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
            String limit = args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
            return query(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                    args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                    (sort == null ? "_id" : sort) + (limit == null ? "" : " LIMIT " + limit));
        }

        /** A new picture's row, its file named by DISPLAY_NAME in its RELATIVE_PATH (Pictures by default). */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            String folder = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            File file = STORAGE.resolve(folder == null ? "Pictures" : folder)
                    .resolve(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).toFile();
            try {
                Files.createDirectories(file.getParentFile().toPath());
                file.createNewFile();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert(file.getPath(), values));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            try (Cursor row = query(uri, new String[] {"_data"}, null, null, null)) {
                if (!row.moveToFirst()) throw new java.io.FileNotFoundException(uri.toString());
                return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.parseMode(mode));
            }
        }

        @Override
        public String getType(Uri uri) {
            try (Cursor row = query(uri, new String[] {"mime_type"}, null, null, null)) {
                return row.moveToFirst() ? row.getString(0) : null;
            }
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return db.delete("files", selection(uri, selection), selectionArgs);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return db.update("files", values, selection(uri, selection), selectionArgs);
        }
    }

    /** The microphone: a recording that stops leaves stubs/device/voice.amr in the recorder's output file. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try {
                Files.copy(STUBS.resolve("voice.amr"), Path.of(getOutputPath()), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
