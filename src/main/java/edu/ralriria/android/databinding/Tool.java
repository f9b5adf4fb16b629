/*
 * Static emptiness test that accepts any object, including null.
 */
package edu.ralriria.android.databinding;

import android.text.TextUtils;

import java.util.Collection;

public class Tool {
    /**
     * null, "" and an empty list give true; 0, an empty array or an empty map give false.
     */
    public static boolean isEmpty(Object object){
        if(object == null) return true;
        if(object instanceof CharSequence){
            return TextUtils.isEmpty((CharSequence) object);
        }
        if(object instanceof Collection<?>){
            return ((Collection<?>) object).isEmpty();
        }else {
            return false;
        }
    }
}
