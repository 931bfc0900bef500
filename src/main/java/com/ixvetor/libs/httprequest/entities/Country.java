/*
 * Serializable holder with public fields; the nested Nation keeps cacId as a String while the
 * outer class keeps it as an int.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class Country implements Serializable {
	public static class Nation implements Serializable{
		public String cacChineseName;
		public String cacId;
	}
	public String cFistLetter;
	public String cacChineseName;
	public int cacId;
	public List<Nation> item;
	
	
}
