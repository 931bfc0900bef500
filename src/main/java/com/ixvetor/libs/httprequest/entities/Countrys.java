/*
 * A three-level tree: a Countrys holds a list of City entries and each City a list of Nation
 * entries, with every level carrying a Name and a Code. Fields are public and also have getter and
 * setter pairs; the setters take lowercase parameters and write the capitalised fields, so both
 * access paths reach the same value.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class Countrys implements Serializable{
	/**
	 * A separate type from Country.Nation despite the shared simple name, so imports must pick the
	 * intended one.
	 */
	public static class Nation implements Serializable{
		public String Name;
		public String Code;
		
		
		
		public String getCode() {
			return Code;
		}
		public String getName() {
			return Name;
		}
		public void setCode(String code) {
			Code = code;
		}
		public void setName(String name) {
			Name = name;
		}
		
	}
	public static class City implements Serializable{
		public String Name;
		public String Code;
		public List<Nation> list;
		
		
		public String getCode() {
			return Code;
		}
		public List<Nation> getList() {
			return list;
		}
		public String getName() {
			return Name;
		}
		public void setCode(String code) {
			Code = code;
		}
		public void setList(List<Nation> list) {
			this.list = list;
		}
		public void setName(String name) {
			Name = name;
		}
		
	}

	public String Name;
	public String Code;
	public List<City> list;
	
	
	
	public String getCode() {
		return Code;
	}
	public List<City> getList() {
		return list;
	}
	public String getName() {
		return Name;
	}
	public void setCode(String code) {
		Code = code;
	}
	public void setList(List<City> list) {
		this.list = list;
	}
	public void setName(String name) {
		Name = name;
	}
}
