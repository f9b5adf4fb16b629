/*
 * Generic page result holding the rows list plus a total count.
 */
package edu.ralriria.android.entity;

import java.util.List;

public class RowWrapper<T> {
    public List<T> rows;
    public int total;
}
