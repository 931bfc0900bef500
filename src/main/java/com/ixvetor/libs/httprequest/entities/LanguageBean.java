/*
 * Describes one selectable language with a mark, a name, an int id and a check flag, all mutable
 * through plain accessors.
 */
package com.ixvetor.libs.httprequest.entities;

public class LanguageBean {
	private String languageMark;
	private String languageName;
	private int languageId;
	private boolean check;

	/**
	 * Leaves every field at its default: null Strings, id 0 and check false.
	 */
	public LanguageBean() {

	}

	public int getLanguageId() {
		return languageId;
	}

	public String getLanguageMark() {
		return languageMark;
	}

	public String getLanguageName() {
		return languageName;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	public void setLanguageId(int languageId) {
		this.languageId = languageId;
	}

	public void setLanguageMark(String languageMark) {
		this.languageMark = languageMark;
	}

	public void setLanguageName(String languageName) {
		this.languageName = languageName;
	}

	/**
	 * Sets name, id and check but leaves languageMark null. For example, after new
	 * LanguageBean(name, 2, true), getLanguageMark returns null until setLanguageMark runs.
	 */
	public LanguageBean(String languageName, int languageId, boolean check) {
		this.languageName = languageName;
		this.languageId = languageId;
		this.check = check;
	}

}
