/*
 * An empty abstract class with no members, so it adds nothing to subclasses.
 */
package com.ixvetor.newsoverseas.ui.adapters;

public abstract class ServiceAdapterBase{
}
