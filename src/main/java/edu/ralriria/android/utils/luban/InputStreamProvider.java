/*
 * Declares one open() call that returns an InputStream on demand and may throw IOException.
 */
package edu.ralriria.android.utils.luban;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lazy InputStream provider
 */

public interface InputStreamProvider {

  InputStream open() throws IOException;

}
