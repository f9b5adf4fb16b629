/*
 * Named tree node whose children list holds nested Ability entries.
 */
package edu.ralriria.android.entity;

import java.util.List;

public class Ability {
    public String id;
    public String name;
    public List<Ability> children;
}
