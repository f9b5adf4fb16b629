package edu.ralriria.android.entity;

/**
 * Project option of the project filter. A null id stands for "全部".
 */
public class ProjectSelect {
    public String name;
    public String id;
    public int count;

    public ProjectSelect(String name, String id, int count) {
        this.name = name;
        this.id = id;
        this.count = count;
    }
}
