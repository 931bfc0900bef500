/*
 * Holds the data for one feed entry as a passive serializable bean. Each getter and setter returns
 * or stores its field exactly as given, with no validation, conversion or derived values. Several
 * lists and nested beans start as empty instances, so callers can read them before any setter
 * runs; other references start as null. Because the type is Serializable, every non-static field
 * is written out with the object, including nested beans, list elements and the map. Serialization
 * throws NotSerializableException if any of those objects is not serializable. Most flags and
 * counters are strings, so parsing and comparison are left to callers.
 */
package com.ixvetor.libs.httprequest.entities;

import com.ixvetor.libs.bean.BaseCricleBean;
import com.ixvetor.libs.bean.BaseShareMember;
import com.ixvetor.libs.bean.BaseShareSns;
import com.ixvetor.libs.bean.BaseSnsComments;
import com.ixvetor.libs.bean.BaseSnsImages;
import com.ixvetor.libs.bean.BaseSnsPraises;
import com.ixvetor.libs.bean.MemberTags;
import com.ixvetor.libs.bean.Tags;
import com.lib.cooby.R;
import com.lib.greendao.entitys.ServiceImgBean;
import com.lib.greendao.entitys.VideoListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 本地动态部分信息实体
 */
public class ArticleDynamicEntity implements Serializable
{
    /**
     * Nine Android color resource ids, not color values, so they must be resolved through the
     * app's resources before they can be used as colors. As an instance field, a new array is
     * built for each entity and serialized with it. getArrColor hands out this same array, so
     * changing an element in place changes what every later reader of this entity sees.
     */
    private int[] arrColor = { R.color.Tag_one_color, R.color.Tag_two_color,
        R.color.Tag_three_color, R.color.Tag_four_color,
        R.color.Tag_five_color, R.color.Tag_six_color,
        R.color.Tag_seven_color, R.color.Tag_eight_color,
        R.color.Tag_nine_color };
    
    /**
     * The five image-count constants equal the number of images they name, 0 through 4. Being
     * static final, they are not part of the serialized state. No instance method compares them
     * with imgs or itemType, so any layout choice based on them is made by callers through the
     * static getters at the end of the class.
     */
    private static final int NO_IMG = 0;// 无图布局
    
    private static final int ONE_IMG = 1;// 一张图布局
    
    private static final int TWO_IMG = 2;// 两张图布局
    
    private static final int THREE_IMG = 3;// 三张图布局
    
    /**
     * FOUR_IMG is the largest count that has a constant. An entry holding five or more images has
     * no matching constant here, so callers must decide how to treat counts above four.
     */
    private static final int FOUR_IMG = 4;// 四张图布局
                                         
    private String isV;
    
    private String age;// 年龄
    
    private String type;// 类型
    
    private String memberName;// 发表会员昵称
    
    private String memberId;// 发表会员ID
    
    /**
     * Starts as the string "1" rather than null, so an entity whose sex was never set still
     * reports "1". A setMemberSex(null) call replaces that default, and getMemberSex then returns
     * null.
     */
    private String memberSex = "1";// 发表会员性别
    
    /**
     * Starts at 0 and changes only through setItemType, which stores the value as given. Nothing
     * here sets it from the size of imgs or checks it against the image-count constants.
     */
    private int itemType = 0;
    
    private String memberSmallImg;
    
    /**
     * time and timeFormat are stored independently. Setting one does not refresh the other, so a
     * caller that changes the raw value must also set the formatted one, or the two will disagree.
     */
    private String time;// 时间
    
    private String timeFormat;
    
    private String latitude;// 纬度
    
    private String longitude;// 经度
    
    private String lifeshareContent;// 动态的内容
    
    private String lifeshareId;// 动态ID
    
    private String shareMemberId;// 分享会员ID
    
    private String shareImage;// 分享图片
    
    /**
     * An is-prefixed boolean field gets a getter named isDescOptv() and a setter named
     * setDescOptv(), with the prefix dropped only on the setter. Renaming the field does not
     * rename these accessors.
     */
    private boolean isDescOptv = false;
    
    private String followState;// 关注状态
    
    /**
     * Held as an int starting at 0, while most other flags in this bean are strings. Compare it
     * numerically rather than with string equality.
     */
    private int isNotice = 0;// 是否通知
    
    private String contact;// 联系方式
    
    private String enableWord;
    
    /**
     * One of the few counters kept as an int. It defaults to 0 when never set, whereas the string
     * counters default to null.
     */
    private int hits;// 热度
    
    private String easemobAccount;// 环信账号
    
    private String distanceStr;// 距离
    
    /**
     * Declared as ArrayList rather than List, so setMemberTags accepts only an ArrayList, and a
     * List of another type must be copied into one first. It starts empty, so iterating a fresh
     * entity's tags yields nothing instead of failing on null.
     */
    private ArrayList<MemberTags> memberTags = new ArrayList<MemberTags>();// 会员标签
    
    private String fail_cause;// 审核不过原因
    
    private String id;
    
    private String areaId;
    
    private String shareMemberName;
    
    private String serviceTypeId;
    
    private String serviceTypeName;
    
    private String promotionName;
    
    private String liveUrl;
    
    private String liveVideoTitle;
    
    /**
     * A single int kept apart from arrColor. No method here picks an entry of arrColor and stores
     * it here, so it stays 0 until setColor is called.
     */
    private int color;
    
    /**
     * Defaults to false and changes only through setMySelf. Nothing in this class compares
     * memberId with any other id to derive it.
     */
    private boolean isMySelf = false;
    
    private String subContent;
    
    private String memberPetName;
    
    private String memberRankImage;
    
    private String memberAccountNum;
    
    private String memberBackground;
    
    private String memberBigImg;
    
    /**
     * Unlike memberTags, this list is null until setTags is called. Callers must check for null
     * before iterating or asking for its size.
     */
    private List<Tags> tags;
    
    /**
     * videoInfo and qqvod are two independent VideoListBean references, both null until set.
     * Filling one never fills the other, so readers must use whichever field the producer
     * populated.
     */
    private VideoListBean videoInfo;// 视频参数信息
    
    private String wxNum;// 微信号
    
    /**
     * praiseCount and praisesCount are unrelated fields. Setting one leaves the other unchanged,
     * and neither is computed from the praises list. Code reading a like count must use the same
     * field the producer filled.
     */
    private String praiseCount;// 点赞数
    
    /**
     * A primitive boolean defaulting to false, separate from the String field isPraise below. Its
     * accessors are isPraises() and the boolean overload of setPraises.
     */
    private boolean isPraises = false;// 是否点赞
    
    /**
     * commentCount and commentsCount are stored separately, and neither follows comments.size().
     * For example, adding two comments to the list still leaves both counts as they were.
     */
    private String commentCount;// 评论个数
    
    private String tophrttShare;
    
    private String topName;// 榜单名称
    
    private String topLogo;// 榜单标识
    
    private String topRemark;// 榜单备注
    
    /**
     * An int flag starting at 0 that is stored as given. The class assigns no meaning to values
     * other than those the caller chooses.
     */
    private int isShowCommentFoot = 0;// 是否显示评论尾部
    
    private String praisesCount;// 点赞数
    
    private String commentsCount;// 评论数
    
    private String place;// 地址
    
    private String address;// 细地址
    
    private String location;// 全地址
    
    private String qqvodId;// 服务器视频标识
    
    private String qqvodUrl;// 视频路径
    
    private String lifeshareType;
    
    private String startTime;
    
    private String type1;
    
    private String type1Key;// type1标识
    
    private String type1Name;// type1名称
    
    private String isLimitChat;// 是否限制私聊
    
    private String enableVideo;// 是否具有视频
    
    private String showSymposium;// 是否显示发表评议按钮
    
    private String topHrttId;
    
    private String lifeshareDate;
    
    private String memberJson;// 成员信息JSON
    
    private String quoteFrom;// 引用来源
    
    private String tel;// 联系电话
    
    private String isPay;// 是否付费
    
    private String lifesharePublisher;
    
    private String lifeshareIsUrl;
    
    private String lifeshareUrl;
    
    private String lifeshareUrlTitle;
    
    private String lifeshareUrlImg;
    
    /**
     * lifeshareDate, lifeshareDate2 and lifeshareDateFormat are three independent strings. None is
     * computed from another here, so updating one leaves the others stale unless they are set as
     * well.
     */
    private String lifeshareDateFormat;
    
    private String lifeshareDate2;
    
    private String lifeshareFromUrl;
    
    private String selfdefiningTypeId;
    
    private String liveType;
    
    private String liveBeginTime;
    
    private String liveEndTime;
    
    /**
     * The raw and formatted audit times are stored separately. setAuditTime does not refresh
     * auditTimeFormat, so a caller that changes one must set the other too.
     */
    private String auditTime;// 审核时间 时间戳形式
    
    private String auditTimeFormat;// 审核时间 格式化时间
    
    private String fistValidImage;// 第一张有效图片
    
    private String hasImg;// 是否存在图片
    
    /**
     * Starts as an empty, mutable ArrayList, so getComments on a new entity returns a list of size
     * 0, not null. The getter returns this live list, so adding to it changes the entity. After
     * setComments(null), getComments returns null.
     */
    private List<BaseSnsComments> comments = new ArrayList<BaseSnsComments>();// 评论列表
    
    /**
     * Starts empty and is returned live, like comments. Its size is not reflected anywhere else:
     * with three images here, itemType and hasImg keep whatever values they were last given.
     */
    private List<BaseSnsImages> imgs = new ArrayList<BaseSnsImages>();// 图片列表
    
    /**
     * Null until setServiceImgs runs, unlike the image list above. Callers must handle null before
     * iterating.
     */
    private List<ServiceImgBean> serviceImgs;
    
    private String serviceText;
    
    private VideoListBean qqvod;
    
    /**
     * Both nested share beans are created eagerly with their no-argument constructors. A new
     * entity therefore returns non-null objects from getLifeShareInfo and getShareMemberInfo,
     * until a setter stores null.
     */
    private BaseShareSns lifeShareInfo = new BaseShareSns();// 分享信息
    
    /**
     * Starts as an empty list and is replaced only by the List overload of setPraises. It is not
     * kept in step with isPraises or the praise counts.
     */
    private List<BaseSnsPraises> praises = new ArrayList<BaseSnsPraises>();
    
    private BaseShareMember shareMemberInfo = new BaseShareMember();// 分享会员信息
    
    private String isCollect;// 是否已收藏
    
    private BaseCricleBean circle;// 圈子对象
    
    /**
     * Defaults to false, so entities built by deserializing or by the constructor count as
     * non-local until setLocal(true) is called.
     */
    private boolean isLocal = false;// 是否本地数据
    
    private String isOutLink;
    
    private String infoContent;// 信息内容
    
    private String infoCentreId;// 信息中心Id
    
    private String infoTitle;// 信息名称
    
    private String infoTitleFullSpell;// 信息名称全拼
    
    private String infoTitleSimpleSpell;// 信息名称简拼
    
    private String infoImage;// 信息图片
    
    private String infoImageSecond;// 信息图片
    
    private String infoImageThirdly;// 信息图片
    
    private String infoTypeId;// 类型Id
    
    private String infoType;// 类型名称
    
    private String detailUrl;// 详情URL
    
    private String isPopup;// 是否弹出
    
    private String isPraise;// 是否点赞
    
    private String infoStartTime;// 【信息】开始时间
    
    /**
     * Stored apart from infoStartTime, with no formatting done here. Both must be set for them to
     * agree.
     */
    private String infoStartTimeFormat;// 【信息】开始时间
    
    private String isHrttTop;// 是否置顶
    
    private String isSuperTopOrder;
    
    private String isFollow;// 是否关注
    
    private String liveVideoState;// 直播状态
    
    private String title;// 主题
    
    private String titleImgUrl;
    
    private String isPromotion;// 是否推广
    
    /**
     * Null until set. An entity holding a map only serializes if that map implementation and its
     * contents are serializable, as with a HashMap of strings.
     */
    private Map<String, String> memberMapping;
    
    public String getAddress()
    {
        return address;
    }
    
    public String getAge()
    {
        return age;
    }
    
    public String getAreaId()
    {
        return areaId;
    }
    
    /**
     * Returns the internal array itself, not a copy. Writing to an element changes the colors this
     * entity holds.
     */
    public int[] getArrColor()
    {
        return arrColor;
    }
    
    public String getAuditTime()
    {
        return auditTime;
    }
    
    public String getAuditTimeFormat()
    {
        return auditTimeFormat;
    }
    
    public BaseCricleBean getCircle()
    {
        return circle;
    }
    
    public int getColor()
    {
        return color;
    }
    
    public String getCommentCount()
    {
        return commentCount;
    }
    
    /**
     * Returns the live list, so callers can add or remove comments in place. The count fields are
     * not updated when they do.
     */
    public List<BaseSnsComments> getComments()
    {
        return comments;
    }
    
    public String getCommentsCount()
    {
        return commentsCount;
    }
    
    public String getContact()
    {
        return contact;
    }
    
    public String getDetailUrl()
    {
        return detailUrl;
    }
    
    public String getDistanceStr()
    {
        return distanceStr;
    }
    
    public String getEasemobAccount()
    {
        return easemobAccount;
    }
    
    public String getEnableVideo()
    {
        return enableVideo;
    }
    
    public String getEnableWord()
    {
        return enableWord;
    }
    
    public String getFail_cause()
    {
        return fail_cause;
    }
    
    public String getFistValidImage()
    {
        return fistValidImage;
    }
    
    public String getFollowState()
    {
        return followState;
    }
    
    public String getHasImg()
    {
        return hasImg;
    }
    
    public int getHits()
    {
        return hits;
    }
    
    public String getId()
    {
        return id;
    }
    
    public List<BaseSnsImages> getImgs()
    {
        // Returns the live image list. It is empty on a new entity, or null if setImgs(null) was
        // called.
        return imgs;
    }
    
    public String getInfoCentreId()
    {
        return infoCentreId;
    }
    
    public String getInfoContent()
    {
        return infoContent;
    }
    
    public String getInfoImage()
    {
        return infoImage;
    }
    
    public String getInfoImageSecond()
    {
        return infoImageSecond;
    }
    
    public String getInfoImageThirdly()
    {
        return infoImageThirdly;
    }
    
    public String getInfoStartTime()
    {
        return infoStartTime;
    }
    
    public String getInfoStartTimeFormat()
    {
        return infoStartTimeFormat;
    }
    
    public String getInfoTitle()
    {
        return infoTitle;
    }
    
    public String getInfoTitleFullSpell()
    {
        return infoTitleFullSpell;
    }
    
    public String getInfoTitleSimpleSpell()
    {
        return infoTitleSimpleSpell;
    }
    
    public String getInfoType()
    {
        return infoType;
    }
    
    public String getInfoTypeId()
    {
        return infoTypeId;
    }
    
    public String getIsCollect()
    {
        return isCollect;
    }
    
    public String getIsFollow()
    {
        return isFollow;
    }
    
    public String getIsHrttTop()
    {
        return isHrttTop;
    }
    
    public String getIsLimitChat()
    {
        return isLimitChat;
    }
    
    public int getIsNotice()
    {
        return isNotice;
    }
    
    public String getIsOutLink()
    {
        return isOutLink;
    }
    
    public String getIsPay()
    {
        return isPay;
    }
    
    public String getIsPopup()
    {
        return isPopup;
    }
    
    public String getIsPraise()
    {
        return isPraise;
    }
    
    public String getIsPromotion()
    {
        return isPromotion;
    }
    
    public int getIsShowCommentFoot()
    {
        return isShowCommentFoot;
    }
    
    public String getIsSuperTopOrder()
    {
        return isSuperTopOrder;
    }
    
    public String getIsV()
    {
        return isV;
    }
    
    public int getItemType()
    {
        return itemType;
    }
    
    public String getLatitude()
    {
        return latitude;
    }
    
    public BaseShareSns getLifeShareInfo()
    {
        return lifeShareInfo;
    }
    
    public String getLifeshareContent()
    {
        return lifeshareContent;
    }
    
    public String getLifeshareDate()
    {
        return lifeshareDate;
    }
    
    public String getLifeshareDate2()
    {
        return lifeshareDate2;
    }
    
    public String getLifeshareDateFormat()
    {
        return lifeshareDateFormat;
    }
    
    public String getLifeshareFromUrl()
    {
        return lifeshareFromUrl;
    }
    
    public String getLifeshareId()
    {
        return lifeshareId;
    }
    
    public String getLifeshareIsUrl()
    {
        return lifeshareIsUrl;
    }
    
    public String getLifesharePublisher()
    {
        return lifesharePublisher;
    }
    
    public String getLifeshareType()
    {
        return lifeshareType;
    }
    
    public String getLifeshareUrl()
    {
        return lifeshareUrl;
    }
    
    public String getLifeshareUrlImg()
    {
        return lifeshareUrlImg;
    }
    
    public String getLifeshareUrlTitle()
    {
        return lifeshareUrlTitle;
    }
    
    public String getLiveBeginTime()
    {
        return liveBeginTime;
    }
    
    public String getLiveEndTime()
    {
        return liveEndTime;
    }
    
    public String getLiveType()
    {
        return liveType;
    }
    
    public String getLiveUrl()
    {
        return liveUrl;
    }
    
    public String getLiveVideoState()
    {
        return liveVideoState;
    }
    
    public String getLiveVideoTitle()
    {
        return liveVideoTitle;
    }
    
    public String getLocation()
    {
        return location;
    }
    
    public String getLongitude()
    {
        return longitude;
    }
    
    public String getMemberAccountNum()
    {
        return memberAccountNum;
    }
    
    public String getMemberBackground()
    {
        return memberBackground;
    }
    
    public String getMemberBigImg()
    {
        return memberBigImg;
    }
    
    public String getMemberId()
    {
        return memberId;
    }
    
    public String getMemberJson()
    {
        return memberJson;
    }
    
    public Map<String, String> getMemberMapping()
    {
        return memberMapping;
    }
    
    public String getMemberName()
    {
        return memberName;
    }
    
    public String getMemberPetName()
    {
        return memberPetName;
    }
    
    public String getMemberRankImage()
    {
        return memberRankImage;
    }
    
    public String getMemberSex()
    {
        return memberSex;
    }
    
    public String getMemberSmallImg()
    {
        return memberSmallImg;
    }
    
    /**
     * Returns the ArrayList itself. Changes made by the caller show up on the entity, and in its
     * serialized form if it is written later.
     */
    public ArrayList<MemberTags> getMemberTags()
    {
        return memberTags;
    }
    
    public String getPlace()
    {
        return place;
    }
    
    public String getPraiseCount()
    {
        return praiseCount;
    }
    
    public List<BaseSnsPraises> getPraises()
    {
        return praises;
    }
    
    public String getPraisesCount()
    {
        return praisesCount;
    }
    
    public String getPromotionName()
    {
        return promotionName;
    }
    
    public VideoListBean getQqvod()
    {
        return qqvod;
    }
    
    public String getQqvodId()
    {
        return qqvodId;
    }
    
    public String getQqvodUrl()
    {
        return qqvodUrl;
    }
    
    public String getQuoteFrom()
    {
        return quoteFrom;
    }
    
    public String getSelfdefiningTypeId()
    {
        return selfdefiningTypeId;
    }
    
    public List<ServiceImgBean> getServiceImgs()
    {
        return serviceImgs;
    }
    
    public String getServiceText()
    {
        return serviceText;
    }
    
    public String getServiceTypeId()
    {
        return serviceTypeId;
    }
    
    public String getServiceTypeName()
    {
        return serviceTypeName;
    }
    
    public String getShareImage()
    {
        return shareImage;
    }
    
    public String getShareMemberId()
    {
        return shareMemberId;
    }
    
    public BaseShareMember getShareMemberInfo()
    {
        return shareMemberInfo;
    }
    
    public String getShareMemberName()
    {
        return shareMemberName;
    }
    
    public String getShowSymposium()
    {
        return showSymposium;
    }
    
    public String getStartTime()
    {
        return startTime;
    }
    
    public String getSubContent()
    {
        return subContent;
    }
    
    public List<Tags> getTags()
    {
        return tags;
    }
    
    public String getTel()
    {
        return tel;
    }
    
    public String getTime()
    {
        return time;
    }
    
    public String getTimeFormat()
    {
        return timeFormat;
    }
    
    public String getTitle()
    {
        return title;
    }
    
    public String getTitleImgUrl()
    {
        return titleImgUrl;
    }
    
    public String getTopHrttId()
    {
        return topHrttId;
    }
    
    public String getTopLogo()
    {
        return topLogo;
    }
    
    public String getTopName()
    {
        return topName;
    }
    
    public String getTopRemark()
    {
        return topRemark;
    }
    
    public String getTophrttShare()
    {
        return tophrttShare;
    }
    
    public String getType()
    {
        return type;
    }
    
    public String getType1()
    {
        return type1;
    }
    
    public String getType1Key()
    {
        return type1Key;
    }
    
    public String getType1Name()
    {
        return type1Name;
    }
    
    public VideoListBean getVideoInfo()
    {
        return videoInfo;
    }
    
    public String getWxNum()
    {
        return wxNum;
    }
    
    /**
     * Getter for isDescOptv. It follows the boolean-bean naming, so the method has the field's
     * name and no get prefix.
     */
    public boolean isDescOptv()
    {
        return isDescOptv;
    }
    
    public boolean isLocal()
    {
        return isLocal;
    }
    
    public boolean isMySelf()
    {
        return isMySelf;
    }
    
    /**
     * Reads the primitive boolean field. The String flag isPraise is read through getIsPraise
     * instead.
     */
    public boolean isPraises()
    {
        return isPraises;
    }
    
    public void setAddress(String address)
    {
        this.address = address;
    }
    
    public void setAge(String age)
    {
        this.age = age;
    }
    
    public void setAreaId(String areaId)
    {
        this.areaId = areaId;
    }
    
    /**
     * Stores the caller's array by reference. Later edits to that array show through this entity.
     * Passing null makes getArrColor return null.
     */
    public void setArrColor(int[] arrColor)
    {
        this.arrColor = arrColor;
    }
    
    public void setAuditTime(String auditTime)
    {
        this.auditTime = auditTime;
    }
    
    public void setAuditTimeFormat(String auditTimeFormat)
    {
        this.auditTimeFormat = auditTimeFormat;
    }
    
    public void setCircle(BaseCricleBean circle)
    {
        this.circle = circle;
    }
    
    public void setColor(int color)
    {
        this.color = color;
    }
    
    public void setCommentCount(String commentCount)
    {
        this.commentCount = commentCount;
    }
    
    /**
     * Replaces the list reference. The earlier list is not cleared or copied, and the count fields
     * stay unchanged.
     */
    public void setComments(List<BaseSnsComments> comments)
    {
        this.comments = comments;
    }
    
    public void setCommentsCount(String commentsCount)
    {
        this.commentsCount = commentsCount;
    }
    
    public void setContact(String contact)
    {
        this.contact = contact;
    }
    
    public void setDescOptv(boolean isDescOptv)
    {
        this.isDescOptv = isDescOptv;
    }
    
    public void setDetailUrl(String detailUrl)
    {
        this.detailUrl = detailUrl;
    }
    
    public void setDistanceStr(String distanceStr)
    {
        this.distanceStr = distanceStr;
    }
    
    public void setEasemobAccount(String easemobAccount)
    {
        this.easemobAccount = easemobAccount;
    }
    
    public void setEnableVideo(String enableVideo)
    {
        this.enableVideo = enableVideo;
    }
    
    public void setEnableWord(String enableWord)
    {
        this.enableWord = enableWord;
    }
    
    public void setFail_cause(String fail_cause)
    {
        this.fail_cause = fail_cause;
    }
    
    public void setFistValidImage(String fistValidImage)
    {
        this.fistValidImage = fistValidImage;
    }
    
    public void setFollowState(String followState)
    {
        this.followState = followState;
    }
    
    public void setHasImg(String hasImg)
    {
        this.hasImg = hasImg;
    }
    
    public void setHits(int hits)
    {
        this.hits = hits;
    }
    
    public void setId(String id)
    {
        this.id = id;
    }
    
    /**
     * Replaces the image list reference without updating itemType, hasImg or fistValidImage.
     */
    public void setImgs(List<BaseSnsImages> imgs)
    {
        this.imgs = imgs;
    }
    
    public void setInfoCentreId(String infoCentreId)
    {
        this.infoCentreId = infoCentreId;
    }
    
    public void setInfoContent(String infoContent)
    {
        this.infoContent = infoContent;
    }
    
    public void setInfoImage(String infoImage)
    {
        this.infoImage = infoImage;
    }
    
    public void setInfoImageSecond(String infoImageSecond)
    {
        this.infoImageSecond = infoImageSecond;
    }
    
    public void setInfoImageThirdly(String infoImageThirdly)
    {
        this.infoImageThirdly = infoImageThirdly;
    }
    
    public void setInfoStartTime(String infoStartTime)
    {
        this.infoStartTime = infoStartTime;
    }
    
    public void setInfoStartTimeFormat(String infoStartTimeFormat)
    {
        this.infoStartTimeFormat = infoStartTimeFormat;
    }
    
    public void setInfoTitle(String infoTitle)
    {
        this.infoTitle = infoTitle;
    }
    
    public void setInfoTitleFullSpell(String infoTitleFullSpell)
    {
        this.infoTitleFullSpell = infoTitleFullSpell;
    }
    
    public void setInfoTitleSimpleSpell(String infoTitleSimpleSpell)
    {
        this.infoTitleSimpleSpell = infoTitleSimpleSpell;
    }
    
    public void setInfoType(String infoType)
    {
        this.infoType = infoType;
    }
    
    public void setInfoTypeId(String infoTypeId)
    {
        this.infoTypeId = infoTypeId;
    }
    
    public void setIsCollect(String isCollect)
    {
        this.isCollect = isCollect;
    }
    
    public void setIsFollow(String isFollow)
    {
        this.isFollow = isFollow;
    }
    
    public void setIsHrttTop(String isHrttTop)
    {
        this.isHrttTop = isHrttTop;
    }
    
    public void setIsLimitChat(String isLimitChat)
    {
        this.isLimitChat = isLimitChat;
    }
    
    public void setIsNotice(int isNotice)
    {
        this.isNotice = isNotice;
    }
    
    public void setIsOutLink(String isOutLink)
    {
        this.isOutLink = isOutLink;
    }
    
    public void setIsPay(String isPay)
    {
        this.isPay = isPay;
    }
    
    public void setIsPopup(String isPopup)
    {
        this.isPopup = isPopup;
    }
    
    public void setIsPraise(String isPraise)
    {
        this.isPraise = isPraise;
    }
    
    public void setIsPromotion(String isPromotion)
    {
        this.isPromotion = isPromotion;
    }
    
    public void setIsShowCommentFoot(int isShowCommentFoot)
    {
        this.isShowCommentFoot = isShowCommentFoot;
    }
    
    public void setIsSuperTopOrder(String isSuperTopOrder)
    {
        this.isSuperTopOrder = isSuperTopOrder;
    }
    
    public void setIsV(String isV)
    {
        this.isV = isV;
    }
    
    public void setItemType(int itemType)
    {
        this.itemType = itemType;
    }
    
    public void setLatitude(String latitude)
    {
        this.latitude = latitude;
    }
    
    public void setLifeShareInfo(BaseShareSns lifeShareInfo)
    {
        this.lifeShareInfo = lifeShareInfo;
    }
    
    public void setLifeshareContent(String lifeshareContent)
    {
        this.lifeshareContent = lifeshareContent;
    }
    
    public void setLifeshareDate(String lifeshareDate)
    {
        this.lifeshareDate = lifeshareDate;
    }
    
    public void setLifeshareDate2(String lifeshareDate2)
    {
        this.lifeshareDate2 = lifeshareDate2;
    }
    
    public void setLifeshareDateFormat(String lifeshareDateFormat)
    {
        this.lifeshareDateFormat = lifeshareDateFormat;
    }
    
    public void setLifeshareFromUrl(String lifeshareFromUrl)
    {
        this.lifeshareFromUrl = lifeshareFromUrl;
    }
    
    public void setLifeshareId(String lifeshareId)
    {
        this.lifeshareId = lifeshareId;
    }
    
    public void setLifeshareIsUrl(String lifeshareIsUrl)
    {
        this.lifeshareIsUrl = lifeshareIsUrl;
    }
    
    public void setLifesharePublisher(String lifesharePublisher)
    {
        this.lifesharePublisher = lifesharePublisher;
    }
    
    public void setLifeshareType(String lifeshareType)
    {
        this.lifeshareType = lifeshareType;
    }
    
    public void setLifeshareUrl(String lifeshareUrl)
    {
        this.lifeshareUrl = lifeshareUrl;
    }
    
    public void setLifeshareUrlImg(String lifeshareUrlImg)
    {
        this.lifeshareUrlImg = lifeshareUrlImg;
    }
    
    public void setLifeshareUrlTitle(String lifeshareUrlTitle)
    {
        this.lifeshareUrlTitle = lifeshareUrlTitle;
    }
    
    public void setLiveBeginTime(String liveBeginTime)
    {
        this.liveBeginTime = liveBeginTime;
    }
    
    public void setLiveEndTime(String liveEndTime)
    {
        this.liveEndTime = liveEndTime;
    }
    
    public void setLiveType(String liveType)
    {
        this.liveType = liveType;
    }
    
    public void setLiveUrl(String liveUrl)
    {
        this.liveUrl = liveUrl;
    }
    
    public void setLiveVideoState(String liveVideoState)
    {
        this.liveVideoState = liveVideoState;
    }
    
    public void setLiveVideoTitle(String liveVideoTitle)
    {
        this.liveVideoTitle = liveVideoTitle;
    }
    
    public void setLocal(boolean isLocal)
    {
        this.isLocal = isLocal;
    }
    
    public void setLocation(String location)
    {
        this.location = location;
    }
    
    public void setLongitude(String longitude)
    {
        this.longitude = longitude;
    }
    
    public void setMemberAccountNum(String memberAccountNum)
    {
        this.memberAccountNum = memberAccountNum;
    }
    
    public void setMemberBackground(String memberBackground)
    {
        this.memberBackground = memberBackground;
    }
    
    public void setMemberBigImg(String memberBigImg)
    {
        this.memberBigImg = memberBigImg;
    }
    
    public void setMemberId(String memberId)
    {
        this.memberId = memberId;
    }
    
    public void setMemberJson(String memberJson)
    {
        this.memberJson = memberJson;
    }
    
    public void setMemberMapping(Map<String, String> memberMapping)
    {
        this.memberMapping = memberMapping;
    }
    
    public void setMemberName(String memberName)
    {
        this.memberName = memberName;
    }
    
    public void setMemberPetName(String memberPetName)
    {
        this.memberPetName = memberPetName;
    }
    
    public void setMemberRankImage(String memberRankImage)
    {
        this.memberRankImage = memberRankImage;
    }
    
    public void setMemberSex(String memberSex)
    {
        this.memberSex = memberSex;
    }
    
    public void setMemberSmallImg(String memberSmallImg)
    {
        this.memberSmallImg = memberSmallImg;
    }
    
    /**
     * Requires an ArrayList because of the field's declared type. Null is accepted and makes the
     * getter return null.
     */
    public void setMemberTags(ArrayList<MemberTags> memberTags)
    {
        this.memberTags = memberTags;
    }
    
    public void setMySelf(boolean isMySelf)
    {
        this.isMySelf = isMySelf;
    }
    
    public void setPlace(String place)
    {
        this.place = place;
    }
    
    public void setPraiseCount(String praiseCount)
    {
        this.praiseCount = praiseCount;
    }
    
    /**
     * Shares its name with the List overload below, and Java picks the overload by argument type.
     * true or false reaches this one, while a List or a bare null reaches the list version, since
     * null cannot be a boolean.
     */
    public void setPraises(boolean isPraises)
    {
        this.isPraises = isPraises;
    }
    
    /**
     * Replaces the praises list reference. It does not touch isPraises or either praise count.
     */
    public void setPraises(List<BaseSnsPraises> praises)
    {
        this.praises = praises;
    }
    
    public void setPraisesCount(String praisesCount)
    {
        this.praisesCount = praisesCount;
    }
    
    public void setPromotionName(String promotionName)
    {
        this.promotionName = promotionName;
    }
    
    public void setQqvod(VideoListBean qqvod)
    {
        this.qqvod = qqvod;
    }
    
    public void setQqvodId(String qqvodId)
    {
        this.qqvodId = qqvodId;
    }
    
    public void setQqvodUrl(String qqvodUrl)
    {
        this.qqvodUrl = qqvodUrl;
    }
    
    public void setQuoteFrom(String quoteFrom)
    {
        this.quoteFrom = quoteFrom;
    }
    
    public void setSelfdefiningTypeId(String selfdefiningTypeId)
    {
        this.selfdefiningTypeId = selfdefiningTypeId;
    }
    
    public void setServiceImgs(List<ServiceImgBean> serviceImgs)
    {
        this.serviceImgs = serviceImgs;
    }
    
    public void setServiceText(String serviceText)
    {
        this.serviceText = serviceText;
    }
    
    public void setServiceTypeId(String serviceTypeId)
    {
        this.serviceTypeId = serviceTypeId;
    }
    
    public void setServiceTypeName(String serviceTypeName)
    {
        this.serviceTypeName = serviceTypeName;
    }
    
    public void setShareImage(String shareImage)
    {
        this.shareImage = shareImage;
    }
    
    public void setShareMemberId(String shareMemberId)
    {
        this.shareMemberId = shareMemberId;
    }
    
    public void setShareMemberInfo(BaseShareMember shareMemberInfo)
    {
        this.shareMemberInfo = shareMemberInfo;
    }
    
    public void setShareMemberName(String shareMemberName)
    {
        this.shareMemberName = shareMemberName;
    }
    
    public void setShowSymposium(String showSymposium)
    {
        this.showSymposium = showSymposium;
    }
    
    public void setStartTime(String startTime)
    {
        this.startTime = startTime;
    }
    
    public void setSubContent(String subContent)
    {
        this.subContent = subContent;
    }
    
    public void setTags(List<Tags> tags)
    {
        this.tags = tags;
    }
    
    public void setTel(String tel)
    {
        this.tel = tel;
    }
    
    public void setTime(String time)
    {
        this.time = time;
    }
    
    public void setTimeFormat(String timeFormat)
    {
        this.timeFormat = timeFormat;
    }
    
    public void setTitle(String title)
    {
        this.title = title;
    }
    
    public void setTitleImgUrl(String titleImgUrl)
    {
        this.titleImgUrl = titleImgUrl;
    }
    
    public void setTopHrttId(String topHrttId)
    {
        this.topHrttId = topHrttId;
    }
    
    public void setTopLogo(String topLogo)
    {
        this.topLogo = topLogo;
    }
    
    public void setTopName(String topName)
    {
        this.topName = topName;
    }
    
    public void setTopRemark(String topRemark)
    {
        this.topRemark = topRemark;
    }
    
    public void setTophrttShare(String tophrttShare)
    {
        this.tophrttShare = tophrttShare;
    }
    
    public void setType(String type)
    {
        this.type = type;
    }
    
    public void setType1(String type1)
    {
        this.type1 = type1;
    }
    
    public void setType1Key(String type1Key)
    {
        this.type1Key = type1Key;
    }
    
    public void setType1Name(String type1Name)
    {
        this.type1Name = type1Name;
    }
    
    public void setVideoInfo(VideoListBean videoInfo)
    {
        this.videoInfo = videoInfo;
    }
    
    public void setWxNum(String wxNum)
    {
        this.wxNum = wxNum;
    }
    
    /**
     * The image-count getters are static, so they can be called without an instance. This one
     * returns 4.
     */
    public static int getFourImg()
    {
        return FOUR_IMG;
    }
    
    /**
     * Returns 0, the value for an entry with no images.
     */
    public static int getNoImg()
    {
        return NO_IMG;
    }
    
    public static int getOneImg()
    {
        return ONE_IMG;
    }
    
    public static int getThreeImg()
    {
        return THREE_IMG;
    }
    
    /**
     * Returns 2. Like the other static getters, it only exposes the constant and reads no instance
     * state.
     */
    public static int getTwoImg()
    {
        return TWO_IMG;
    }
    
}
