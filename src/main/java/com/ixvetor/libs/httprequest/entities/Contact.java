/*
 * Holds a friend's id, name, image, location and first letter, and orders contacts by comparing
 * their first-letter strings with String.compareTo.
 */
package com.ixvetor.libs.httprequest.entities;

public class Contact implements Comparable<Contact>{
	
    private String firstLetter;
    private String friendId;
    private String friendName;
    private String headImg;
    private String location;
    
	public String getFirstLetter() {
		return firstLetter;
	}
	public String getFriendId() {
		return friendId;
	}
	public String getFriendName() {
		return friendName;
	}
	public String getHeadImg() {
		return headImg;
	}
	public String getLocation() {
		return location;
	}
	public void setFirstLetter(String firstLetter) {
		this.firstLetter = firstLetter;
	}
	public void setFriendId(String friendId) {
		this.friendId = friendId;
	}
	public void setFriendName(String friendName) {
		this.friendName = friendName;
	}
	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	@Override
	public int compareTo(Contact another) {
		// A null other contact is treated as the empty string, so the result is the length of this
		// letter: "B" gives 1 and sorts this contact after it. Otherwise both firstLetter values
		// must be non-null, or String.compareTo throws NullPointerException.
		if(another==null)
			return firstLetter.compareTo("");
		return firstLetter.compareTo(another.firstLetter);
	}
}
