/*
 * Stand-in of the phone's photo gallery (the system's media store), for the app run under
 * Robolectric: the pictures of stubs/gallery, copied into the phone's camera folder
 * (/storage/emulated/0/DCIM/Camera: the app takes paths under /storage/ for files of the device,
 * which Robolectric's external storage is not), answered to queries of "content://media/…" as the
 * media store's image rows.
 */
package vip.sunland.app.android;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class Gallery extends ContentProvider {

    private static final String CAMERA = "Camera";
    private final List<File> pictures = new ArrayList<>();

    /**
     * Puts the pictures on the device and answers the media store's authority with them. The
     * picker's guard against double taps starts unset, as in a new process (Robolectric restarts
     * the clock for each test but keeps the picker's static time of the last tap).
     */
    static void install() {
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    }

    @Override
    public boolean onCreate() {
        File folder = new File("/storage/emulated/0/" + Environment.DIRECTORY_DCIM, CAMERA);
        try (Stream<Path> files = Files.list(Path.of("stubs/gallery"))) {
            Files.createDirectories(folder.toPath());
            for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                Path copy = folder.toPath().resolve(file.getFileName().toString());
                Files.copy(file, copy, StandardCopyOption.REPLACE_EXISTING);
                pictures.add(copy.toFile());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return true;
    }

    /** The pictures, newest first, in the columns asked for, paged by the arguments' limit and offset (the selection is not read). */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        int offset = args == null ? 0 : args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0);
        int limit = args == null ? Integer.MAX_VALUE : args.getInt(ContentResolver.QUERY_ARG_LIMIT, Integer.MAX_VALUE);
        return rows(projection, offset, limit);
    }

    /** The same, paged by a sort order's " limit N offset M". */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Matcher page = Pattern.compile("limit (\\d+) offset (\\d+)").matcher(String.valueOf(sortOrder));
        return page.find() ? rows(projection, Integer.parseInt(page.group(2)), Integer.parseInt(page.group(1)))
                : rows(projection, 0, Integer.MAX_VALUE);
    }

    private Cursor rows(String[] projection, int offset, int limit) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = pictures.size() - 1 - offset; i >= 0 && cursor.getCount() < limit; i--) {
            File picture = pictures.get(i);
            ByteBuffer header = ByteBuffer.wrap(read(picture), 16, 8);
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                switch (projection[c]) {
                    case MediaStore.MediaColumns._ID: row[c] = i + 1L; break;
                    case MediaStore.MediaColumns.DATA: row[c] = picture.getPath(); break;
                    case MediaStore.MediaColumns.MIME_TYPE: row[c] = "image/png"; break;
                    case MediaStore.MediaColumns.WIDTH: row[c] = header.getInt(16); break;
                    case MediaStore.MediaColumns.HEIGHT: row[c] = header.getInt(20); break;
                    case MediaStore.MediaColumns.SIZE: row[c] = picture.length(); break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: row[c] = picture.getName(); break;
                    case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: row[c] = CAMERA; break;
                    case MediaStore.MediaColumns.BUCKET_ID: row[c] = (long) CAMERA.hashCode(); break;
                    case MediaStore.MediaColumns.DATE_ADDED:
                    case MediaStore.MediaColumns.DATE_MODIFIED: row[c] = picture.lastModified() / 1000 + i; break;
                    case "count": row[c] = pictures.size(); break;
                    default: row[c] = 0;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    /** The PNG's bytes (its width and height stand at 16 and 20). */
    private static byte[] read(File picture) {
        try {
            return Files.readAllBytes(picture.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A picture by its id, the last segment of its content URI. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int id = Integer.parseInt(uri.getLastPathSegment());
        if (id < 1 || id > pictures.size()) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(pictures.get(id - 1), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
