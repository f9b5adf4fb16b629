/*
 * One count tied to a timestamp; the one-argument constructor starts the count at zero.
 */
package edu.ralriria.android.entity;

public class StatCount {

    public long timestamp;
    public int count;

    public StatCount() {
    }

    public StatCount(long timestamp) {
        this.timestamp = timestamp;
        this.count = 0;
    }
}
