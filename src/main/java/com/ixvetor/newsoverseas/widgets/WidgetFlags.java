/*
 * Two mutable static values, a flag and a counter starting at 0, shared across the whole process.
 */
package com.ixvetor.newsoverseas.widgets;

public class WidgetFlags {

    public static boolean flagEnabled;


    public static int counter = 0;

}
