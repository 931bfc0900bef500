/*
 * Holds a member's chat account, ids, name, avatars, signature, location, pinyin and coloured
 * tags, and orders members by pinyin through compareTo. It is meant for sorted member lists, so
 * pinyin must be set before any sort. The nested MemberTagsBean picks a random display colour for
 * a tag the first time one is read and keeps it afterwards.
 */
package com.lib.greendao.entitys;

import com.lib.greendao.R;

import java.io.Serializable;
import java.util.List;
import java.util.Random;

/**
 * 会员信息实体类
 */
public class UserEntity implements Comparable<UserEntity>, Serializable{

	private static final long	serialVersionUID = -1060280441028097361L;
	/**环信账号 */
	private String easemobAccount;
    
	/**
	 * Leaves location, memberTags and pinyin null, so setPinyin must be called before compareTo is
	 * used.
	 */
	public UserEntity(String easemobAccount, String memberBigImg, String memberId, String memberName, String memberSmallImg,
			String signature) {
		this.easemobAccount = easemobAccount;
		this.memberBigImg = memberBigImg;
		this.memberId = memberId;
		this.memberName = memberName;
		this.memberSmallImg = memberSmallImg;
		this.signature = signature;
	}

	/** 地址 */
    private String location;
    /**大头像*/
	private String memberBigImg;
    /**会员id*/
    private String memberId;
    /**会员姓名*/
    private String memberName;
    /**小头像*/
    private String memberSmallImg;
    /**
     * Null until setMemberTags is called.
     */
    private List<MemberTagsBean> memberTags;
    /** 拼音 */
    private String pinyin;
    /**签名*/
    private String signature;
    
	public UserEntity() {}
    
    public String getEasemobAccount() {
		return easemobAccount;
	}
    
    public String getLocation() {
    	return location;
    }
    public String getMemberBigImg() {
		return memberBigImg;
	}
    
    public String getMemberId() {
		return memberId;
	}
    
    public String getMemberName() {
		return memberName;
	}
    
    public String getMemberSmallImg() {
		return memberSmallImg;
	}
	
	public List<MemberTagsBean> getMemberTags() {
		return memberTags;
	}

	public String getPinyin() {
		return pinyin;
	}

	public String getSignature() {
		return signature;
	}
	
	public void setEasemobAccount(String easemobAccount) {
		this.easemobAccount = easemobAccount;
	}

	public void setLocation(String location) {
		this.location = location;
	}
	public void setMemberBigImg(String memberBigImg) {
		this.memberBigImg = memberBigImg;
	}
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}
	public void setMemberSmallImg(String memberSmallImg) {
		this.memberSmallImg = memberSmallImg;
	}
	public void setMemberTags(List<MemberTagsBean> memberTags) {
		this.memberTags = memberTags;
	}
	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}
    
    /**
     * Uses String.compareTo on pinyin, which compares character by character: "li" against "wang"
     * gives 'l' - 'w' = -11, so li sorts first. A null argument is compared against "", which
     * returns this pinyin's length, for example 3 for "abc", so the non-null member sorts after.
     * Either side having null pinyin throws NullPointerException.
     */
    @Override
    public int compareTo(UserEntity another) {
        if (another == null) {
            return pinyin.compareTo("");        
        }
        return pinyin.compareTo(another.pinyin);
    }

    /**
     * One tag on a member, with its text and a display colour resource id.
     */
    public static class MemberTagsBean implements Serializable {
		
    	/**颜色id*/
    	private int color;
    	/**颜色数组*/
    	private int[] arrColor={R.color.Tag_one_color,R.color.Tag_two_color,R.color.Tag_three_color,R.color.Tag_four_color,
    								 R.color.Tag_five_color,R.color.Tag_six_color,R.color.Tag_seven_color,R.color.Tag_eight_color,R.color.Tag_nine_color};
        private String memberTag;
        
        /**
         * A colour of 0 means none has been chosen yet. nextInt(9) returns 0 to 8, matching the
         * nine entries in arrColor, and the pick is stored, so later calls return the same colour.
         */
        public int getColor() {
			// 未设置颜色时随机取一个标签颜色
			if (color == 0) {
				Random random = new Random();
				int i = random.nextInt(9);
				color = arrColor[i];
			}
			return color;
		}
        public String getMemberTag() {
			return memberTag;
		}
        /**
         * Setting 0 clears the choice, so the next getColor call picks a new random colour.
         */
        public void setColor(int color) {
			this.color = color;
		}       
        public void setMemberTag(String memberTag) {
			this.memberTag = memberTag;
		}
    }
}
