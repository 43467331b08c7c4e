/*
 * Subclasses FileProvider with an empty body, inheriting all its behavior unchanged.
 */
package com.TaldeTec.howtodraweyes;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
