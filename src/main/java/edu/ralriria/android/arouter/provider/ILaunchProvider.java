package edu.ralriria.android.arouter.provider;

/**
 * ProviderManager resolves this under the alias "launch_provider" and calls it on login and logout.
 */
public interface ILaunchProvider extends CommonProvider {

}
