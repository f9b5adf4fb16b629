/*
 * Contract for reading and changing a view model's current property filter.
 */
package vip.sunland.android.main.viewmodel;

public interface IPropertyModel {

    void setCurProperty(String property);

    String getCurProperty();

}
