/*
 * Six int counts, one for each named property kind plus other.
 */
package edu.ralriria.android.entity;

public class StatIntendProduct {

    public int apartment;
    public int business;
    public int dwelling;
    public int office;
    public int other;
    public int villa;

}
