// Stand-in of the phone's contacts (a device part, not rebuilt here): a content provider for the
// contacts authority that answers the two queries the app makes, the contacts
// (ContactsContract.Contacts: _id, display_name, has_phone_number) and their phone numbers
// (Phone.CONTENT_URI: contact_id, data1), from contacts.tsv beside this class: one contact a line,
// its name and numbers separated by tabs. The one playing the system (AppDriver) registers it.
package standin.device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ContactsProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        boolean phones = uri.getPath().startsWith("/data/phones");
        MatrixCursor cursor = new MatrixCursor(projection);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                ContactsProvider.class.getResourceAsStream("contacts.tsv"), StandardCharsets.UTF_8))) {
            long id = 0;
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.isBlank()) continue;
                String[] fields = line.split("\t");
                id++;
                Map<String, Object> row = new HashMap<>();
                row.put(ContactsContract.Contacts._ID, id);
                row.put(ContactsContract.Contacts.DISPLAY_NAME, fields[0]);
                row.put(ContactsContract.Contacts.HAS_PHONE_NUMBER, fields.length > 1 ? 1 : 0);
                row.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id);
                for (int i = phones ? 1 : fields.length - 1; i < fields.length; i++) {
                    row.put(ContactsContract.CommonDataKinds.Phone.NUMBER, fields[i]);
                    Object[] values = new Object[projection.length];
                    for (int c = 0; c < projection.length; c++) values[c] = row.get(projection[c]);
                    cursor.addRow(values);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("the contacts are read only here");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the contacts are read only here");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the contacts are read only here");
    }
}
