/*
 * Two pairs of string names for a type and an id, one pair prefixed KEY_ and one prefixed PARAM_.
 */
package edu.ralriria.android.entity;

public interface ShareH5Const {

    String KEY_TYPE = "key_type";
    String KEY_ID = "key_id";

    String PARAM_TYPE = "type";
    String PARAM_ID = "id";

}
