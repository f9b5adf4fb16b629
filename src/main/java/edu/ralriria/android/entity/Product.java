/*
 * Serializable record of a product's house number, project name, id and creation time.
 */
package edu.ralriria.android.entity;

import java.io.Serializable;

public class Product implements Serializable {
    public String houseNo;
    public String projectName;
    public long id;
    public String createTime;
}
