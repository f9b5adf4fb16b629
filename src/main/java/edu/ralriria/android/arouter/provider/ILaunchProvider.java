package edu.ralriria.android.arouter.provider;

/**
 * ProviderManager resolves this under the alias "launch_provider".
 */
public interface ILaunchProvider extends CommonProvider {

}
