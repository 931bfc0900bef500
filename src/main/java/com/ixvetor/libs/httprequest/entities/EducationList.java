/*
 * Serializable tree node: public string fields plus select, a list of child nodes of the same
 * type.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EducationList implements Serializable{
	public String serviceDataKey;
	public String serviceDataName;
	public String serviceDataValue;
	public String dataName;
	/**
	 * Initialised empty, so it is non-null unless reassigned.
	 */
	public List<EducationList> select = new ArrayList<EducationList>();
}
