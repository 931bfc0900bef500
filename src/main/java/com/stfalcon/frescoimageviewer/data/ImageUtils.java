/*
 * An empty class that declares no fields, methods or constructors of its own.
 */
package com.stfalcon.frescoimageviewer.data;

public class ImageUtils {
}
