/*
 * Plain holder for first, second and third entries, with id and department.
 */
package edu.ralriria.android.entity;

public class Rank {

    public String first;
    public String id;
    public String second;
    public String third;
    public String department;
}
