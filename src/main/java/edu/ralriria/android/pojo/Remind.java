package edu.ralriria.android.pojo;

/**
 * "不再提醒" choice for the upgrade prompt, kept for the version it was made on.
 */
public class Remind {
    public boolean notRemind;
    public int versionCode;

    public Remind(boolean notRemind, int versionCode) {
        this.notRemind = notRemind;
        this.versionCode = versionCode;
    }
}
