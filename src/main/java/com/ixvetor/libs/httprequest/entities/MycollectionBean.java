/*
 * Declares an empty type with no fields or methods, so instances carry no data.
 */
package com.ixvetor.libs.httprequest.entities;

public class MycollectionBean {
}
