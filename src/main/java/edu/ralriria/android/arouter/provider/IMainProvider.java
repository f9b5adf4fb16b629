/*
 * Main-module provider type; it adds no calls beyond login and logout.
 */
package edu.ralriria.android.arouter.provider;

public interface IMainProvider extends CommonProvider {

}
