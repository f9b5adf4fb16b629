/*
 * A single project's id and name together with an integer count, as plain fields.
 */
package edu.ralriria.android.entity;

public class StatProject {

    public long projectId;
    public String projectName;
    public int count;
}
