/*
 * Declares reading a current area code and setting it along with a key.
 */
package vip.sunland.android.main.viewmodel;

public interface IAreaModel {

    int getCurAreaCode();

    void setCurAreaCode(int areaCode, String key);

}
