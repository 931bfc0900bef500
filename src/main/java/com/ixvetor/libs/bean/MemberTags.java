/*
 * Holds a tag string plus a colour resource id that is picked at random from a fixed nine-entry
 * palette on first read and then kept.
 */
package com.ixvetor.libs.bean;

import com.lib.cooby.R;

import java.util.Random;

/**
 * The Class MemberTags.
 */
public class MemberTags {
	private String memberTag;
	
	private int color_2;
	
	private int[] arrColor = new int[] {R.color.Tag_one_color,R.color.Tag_two_color,R.color.Tag_three_color,R.color.Tag_four_color,
			R.color.Tag_five_color,R.color.Tag_six_color,R.color.Tag_seven_color,R.color.Tag_eight_color,R.color.Tag_nine_color};

	public int getColor() {
		// Zero means no colour yet, so nextInt(9) yields an index 0 to 8, one of the nine palette
		// entries; calling setColor(0) makes the next read pick again.
		if(color_2 == 0){
			Random rand = new Random();
    		int index = rand.nextInt(9);
			color_2 = arrColor[index];
		}
		return color_2;
	}
	
	public String getMemberTag() {
		return memberTag;
	}

	public void setColor(int color) {
		this.color_2 = color;
	}
	public void setMemberTag(String memberTag) {
		this.memberTag = memberTag;
	}
}
