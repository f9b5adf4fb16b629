/*
 * Source-only annotation listing four int rank type constants, 0 through 3.
 */
package edu.ralriria.android.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RankType {
    int TYPE_GSYJ = 0;
    int TYPE_QDYJ = 1;
    int TYPE_GSJX = 2;
    int TYPE_XMZYJ = 3;
}
