package com.ixvetor.libs.httprequest.entities;

/**
 * One page of the books of a chosen list.
 */
public class BookChosenListPageBean extends BookPageBean {

}
