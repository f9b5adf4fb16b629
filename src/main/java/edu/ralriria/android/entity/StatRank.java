/*
 * An organisation name paired with an integer count, both read straight from plain public fields.
 */
package edu.ralriria.android.entity;

public class StatRank {

    public int count;
    public String orgName;
}
