/*
 * Holds one request's code and rationale, plus two parallel lists in which permission[i] and
 * necessary[i] describe the same entry, so both must always be appended together.
 */
package edu.ralriria.android.permission;

import java.util.ArrayList;
import java.util.List;

class PermParam {
    int code;
    String rationale;
    final List<String> permission = new ArrayList<>();
    final List<Boolean> necessary = new ArrayList<>();

    String[] getPermission() {
        return permission.toArray(new String[permission.size()]);
    }

    /**
     * Returns the flagged permissions in insertion order, keeping any duplicates.
     */
    String[] getNecessaryPermission() {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < necessary.size(); i++) {
            if (necessary.get(i)) {
                result.add(permission.get(i));
            }
        }
        return result.toArray(new String[result.size()]);
    }
}
