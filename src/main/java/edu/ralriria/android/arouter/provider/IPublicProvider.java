/*
 * Public provider type; it adds getH5 to the login and logout callbacks.
 */
package edu.ralriria.android.arouter.provider;

public interface IPublicProvider extends CommonProvider {

    String getH5();
}
