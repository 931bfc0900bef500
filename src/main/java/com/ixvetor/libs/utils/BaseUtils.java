package com.ixvetor.libs.utils;

/**
 * The base of the app's text helpers (TextHelper); it holds nothing of its own that they use.
 */
public class BaseUtils {
}
