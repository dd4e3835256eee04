/*
 * Declares the app's own FileProvider subclass, inheriting all of its behaviour unchanged.
 */
package com.renratia.qdzbwhwlkjyxgs.app_main;

import androidx.core.content.FileProvider;

public final class MyFileProvider extends FileProvider {


}
