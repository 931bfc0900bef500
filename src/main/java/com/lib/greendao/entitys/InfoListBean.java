/*
 * Holds one entry of an information list as a serializable bean made of many string, int, boolean,
 * list and nested-object fields, read and written through plain getters and setters that contain
 * no logic. An instance is built in one of two ways. It can start empty and be filled through
 * setters. It can also come from one long constructor, which fills most scalar fields plus the
 * video object but leaves the list and other nested-object fields null. Three boolean flags each
 * have two getter names and two setter names that act on the same field. A nested greenDAO
 * property converter turns a video object into JSON text and back with Gson, passing null through
 * unchanged.
 */
package com.lib.greendao.entitys;

import com.google.gson.Gson;
import com.lib.greendao.bean.HotspotBean;
import com.lib.greendao.bean.NewBanner;
import com.lib.greendao.bean.SubinformationtypeMap;
import com.lib.greendao.bean.TophrttBean;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Java serialization of an instance also writes every non-null object and list element it
 * references, so any referenced value whose type is not Serializable makes the write fail with
 * NotSerializableException. Many flag-like values are strings, so comparing them needs text
 * equality such as "1".equals(x), not ==. The int and boolean fields default to 0 and false when
 * never set. Equality is object identity, because equals and hashCode are not overridden.
 */
public class InfoListBean implements Serializable {

    /**
     * Fixed version number checked when a serialized instance is read back. Changing it makes
     * streams written with the old value fail with InvalidClassException. Keeping it lets added
     * fields stay readable, with those fields left at their defaults.
     */
    private static final long serialVersionUID = 518321175903058038L;

    /**
     * Plain string with no format or uniqueness check here. Two beans with the same value are
     * still different objects for equals and in hash-based collections.
     */
    private String infoCentreId;
    private String infoTitle;
    /** 是否为首页置顶的自媒体项，如果是1，则表示是 */
    private String isPromotion;
    /** 置顶自媒体的标识 */
    private String promotionUrl;
    /** infoTitle的简化拼音缩写，首字母 */
    private String infoTitleSimpleSpell;
    private String isOutLink;
    /**isSuperTopOrder 是否推好项的判断，为1是推荐项，不为1不是 */
    private int isSuperTopOrder;
    /** hasImg 是否有图的为空字符串 或 0没图，大于0就是有图 */
    private String hasImg;
    /** 图的地址 */
    private String infoImage;
    private String areaId;
    /** HRTT审核时间 yyyy-MM-dd hh:mm:ss */
    private String auditTime;
    /** 资讯开始时间 yyyy-MM-dd hh:mm:ss */
    private String infoStartTime;
    /**
     * Kept as an int, so an unset value reads as 0 rather than null, unlike clickNum, which is a
     * string.
     */
    private int hits;
    /** infoTitle的全拼音 */
    private String infoTitleFullSpell;
    /** 资讯z专题 类型：为1表示为资讯，为2表示为专题包含首页系列图标的专题，为3表示为专题包括首页系列图标没有设置的专题',*/
    private String infoTypeId;
    /** infoTypeId为2,4,8推荐项标题*/
    private String subContent;
    /** 首页置顶自媒体项的标题 IsPromotion是1的话，它值为promotionName；不是1的话，它值为infoTitle*/
    private String promotionName;
    /**showSymposium   为1显示，为0不显示 */
    private String showSymposium;
    /** 专题标题 */
    private String symposiumTitle;
    /** 专题具体跳转地址 */
    private String symposiumUrl;
    /** 专题主要id */
    private String symposiumId;
    /** 是否有弹窗，∨弹：1    x不弹：0    系统：2 */
    private String isPopup;
    /** 显示使用的时间 */
    private String infoStartTimeFormat;
    /** 显示使用的时间 */
    private String auditTimeFormat;
    /** 资讯内稿，接口返回的有html标签 */
    private String infoContent;
    private String fistValidImage;
    /** HRTT   引用来源 */
    private String quoteFrom;
    /** 是否热搜 =1 是热搜 其他不是 */
    private String isHrttTop;
    /** 第三张图片 信息作用为判断是否满足轮播图需求 */
    private String infoImageThirdly;
    /** 第二张图片 信息作用为判断是否满足轮播图需求  */
    private String infoImageSecond;
    /** 是否是广告 为1是 其他不是 */
    private String isAd;
    /**
     * aiToType的意思及其技术人员协商（只限aiOperationType为2，3的对象）：
     * aiType为走资讯的，aiToType：0下一级地址类型1app内（native）2app内（h5）3新闻
     * aiType为走本地服务的，aiToType：4，这个再召一次会，单独讨论
     * aiType为走公告、生活圈、机场的，aiToType为特殊地址，5*
     */
    private String aiToType;
    /** 推荐项标题 */
    private String aiTitle;
    /** 公司名称 */
    private String aiCompanyName;
    /**
     * 为1是HRTT的项；
     * 0是H5跳转链接项：地址为aiToUrl的值；
     * 为2是专题项，不跳转；
     * 为4是自媒体项；
     * 为8是机场，打开机场详情页
     * 为9是生活服务动态图标项
     * 为10是生活圈项
     * 为3 AI项，可以跳转链接（aitoid)也可能是专题（关联到中间表），或者直播，需要再去请求AI接口（传递进去aititle）
     *     如果用户名称aititle为假，就跳后端返回的地址（aito_url），如果用户名称aititle为真，就走ai接口，最后返回地址为ai_url
     * */
    private String aiToUrl;
    private String aiToId;
    /**  在大列表中的id */
    private String aiToId2;
    /** 为2直播 */
    private String infoType;
    /** 官方简介 */
    private String aiDescribe;
    /** 此未走AI接口，所以与infoCentreId值相同 */
    private String aiId;
    /** aiType 为1表示HRTT项，为0表示跳url地址项，为2表示专题项，不跳转 */
    private String aiType;
    /** 此文章是否已读 */
    private boolean isRead;
    /** 为0是内部浏览器打开，为1是外部浏览器打开，为空是内部浏览器打开  */
    private int isExtBrowsers;
    /** 腾讯云视频ID */
    private String qqvodId;
    /** 腾讯云视频url */
    private String qqvodUrl;
    /** 如果值为1，则表示为全屏播放也 */
    private String vodDirection;
    /** jumpType  (0:进入资讯详情页面,1:进入视频播放页面,2:进入专题详情页面） */
    private String jumpType;
    /** 点击的的量 */
    private String clickNum;
    /** 视频时长 */
    private String videoDuration;
    /** 是否置顶(是1为置顶，0不是置顶)   置顶之后信息列表可以不用排序 */
    private int isStick;
    /** 直播标签  调端建议---开始:startTime 结束:endTime 预告:announce */
    private String liveTagName = "";

    /** 外链地址  3新接口没有*/
    private String infoDetailUrl;
    /** HRTT推荐---相关专题标题 */
    private String recommendSymposiumTitle;
    /** HRTT推荐---相关服务标题 */
    private String recommendLifeserviceTitle;
    /** HRTT推荐---查看更多地址 */
    private String topHrttMoreFollowPage;

    /** 正在直播的信息 */
    private LiveDetail liveDetail;

    /** 图标名称 */
    private String busType;
    /**
     * Not a constructor parameter, so it stays null after the full constructor until its setter is
     * called.
     */
    private String infoImageNight;
    /**
     * Like infoImageNight, this is reachable only through its setter and stays null after the full
     * constructor.
     */
    private String sizeFormat;
    /** 轮播图 类型为1时出现*/
    private List<NewBanner> banner;
    /**
     * Not taken by the full constructor, so it is null unless setHotspotMap is called.
     */
    private HotspotBean hotspotMap;
    /** Hrtt视频代表的bean*/
    private VideoListBean videoInfo;
    /*** 类型2,4 直播信息列表***/
    private List<VideoListBean> list;

    /** 活动类型返回使用 存取类型data数据*/
    private ActivieVoucher activity;
    /** serviceInfo 发布者信息*/
    private LifeServiceBean serviceInfo;
    /**类型8中返回频道*/
    private SubinformationtypeMap subinformationtypeMap;
    /**类型8中返回数据*/
    private List<KeywordsBean> keywords;
    /**
     * Stays null after either constructor until setTophrtt is called.
     */
    private TophrttBean tophrtt;
    /**
     * The list reference is stored as given. It is null after either constructor until set.
     */
    private List<RecommendTopHrtt> recommendTopHrttList;
    /**类型2,4,8,9,13 相关专题/内稿图集*/
    private List<RecommendSpecial> recommendSymposiumList;
    /**类型2,4,8,9,13 相关服务*/
    private List<RecommendService> lifeTopModuleList;

    /** 当前页地址 --> 取资讯页老status字段放入此处 type为-1时 是资讯大列表进行详情        type为1时 走的是顶部资讯列表*/
    private String nextPageUrl;
    /**是否已点击标签为2的，已读不处理；否则此条数据是第一次点击，处理 */
    private boolean isClicked;
    /**标记向左滑动进行刷新 可用于判断是否为第一个视频--资讯大列表*/
    private boolean isFirstVideo;
    /**此悬浮是否第一次出现*/
    private int time;
    /**详情页面判定如何调用  0资讯页进入 1添加公告主页入口进入 2点击公告入口获取 3生活服务圈内点击进入 4专题页面 6第一次获取数据是从新重中获取 --activity*/
    private int type = 0;

    public ActivieVoucher getActivity() {
        return activity;
    }

    public String getAiCompanyName() {
        return aiCompanyName;
    }

    public String getAiDescribe() {
        return aiDescribe;
    }

    public String getAiId() {
        return aiId;
    }

    public String getAiTitle() {
        return aiTitle;
    }

    public String getAiToId() {
        return aiToId;
    }

    public String getAiToId2() {
        return aiToId2;
    }

    public String getAiToType() {
        return aiToType;
    }

    public String getAiToUrl() {
        return aiToUrl;
    }

    public String getAiType() {
        return aiType;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditTimeFormat() {
        return auditTimeFormat;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result change this
     * bean. The result is null when the list was never set.
     */
    public List<NewBanner> getBanner() {
        return banner;
    }

    public String getBusType() {
        return busType;
    }

    public String getClickNum() {
        return clickNum;
    }

    public String getFistValidImage() {
        return fistValidImage;
    }

    public String getHasImg() {
        return hasImg;
    }

    /**
     * Returns 0 for a bean whose hit count was never set, since the field is a primitive int.
     */
    public int getHits() {
        return hits;
    }

    public HotspotBean getHotspotMap() {
        return hotspotMap;
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public String getInfoDetailUrl() {
        return infoDetailUrl;
    }

    public String getInfoImage() {
        return infoImage;
    }

    public String getInfoImageNight() {
        return infoImageNight;
    }

    public String getInfoImageSecond() {
        return infoImageSecond;
    }

    public String getInfoImageThirdly() {
        return infoImageThirdly;
    }

    public String getInfoStartTime() {
        return infoStartTime;
    }

    public String getInfoStartTimeFormat() {
        return infoStartTimeFormat;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getInfoTitleFullSpell() {
        return infoTitleFullSpell;
    }

    public String getInfoTitleSimpleSpell() {
        return infoTitleSimpleSpell;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getInfoTypeId() {
        return infoTypeId;
    }

    public String getIsAd() {
        return isAd;
    }

    /**
     * Reads the same field as isClicked(). Both names exist, so removing either one would break
     * any caller that uses that name.
     */
    public boolean getIsClicked() {
        return isClicked;
    }

    /**
     * Returns 0 when never set. Because an int cannot be empty, 0 is the only value an unset bean
     * can give here.
     */
    public int getIsExtBrowsers() {
        return isExtBrowsers;
    }

    /**
     * Same field as isFirstVideo(); the two names always return the same value.
     */
    public boolean getIsFirstVideo() {
        return isFirstVideo;
    }

    public String getIsHrttTop() {
        return isHrttTop;
    }

    public String getIsOutLink() {
        return isOutLink;
    }

    public String getIsPopup() {
        return isPopup;
    }

    public String getIsPromotion() {
        return isPromotion;
    }

    /**
     * Same field as isRead(); setRead and setIsRead both change what this returns.
     */
    public boolean getIsRead() {
        return isRead;
    }

    /**
     * Returns 0 when never set. Any other int is returned as stored, with no check against the 0/1
     * meaning.
     */
    public int getIsStick() {
        return isStick;
    }

    /**
     * Primitive int, so an absent value reads as 0, which differs from 1.
     */
    public int getIsSuperTopOrder() {
        return isSuperTopOrder;
    }

    public String getJumpType() {
        return jumpType;
    }

    public List<KeywordsBean> getKeywords() {
        return keywords;
    }

    public List<RecommendService> getLifeTopModuleList() {
        return lifeTopModuleList;
    }

    /**
     * Hands back the stored list, not a copy. It is null after the full constructor, because that
     * constructor does not take this list.
     */
    public List<VideoListBean> getList() {
        return list;
    }

    public LiveDetail getLiveDetail() {
        return liveDetail;
    }

    /**
     * Returns "" for a bean built by the no-argument constructor whose tag was never set. After
     * the full constructor or setLiveTagName, it returns whatever was passed, null included.
     */
    public String getLiveTagName() {
        return liveTagName;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public String getPromotionUrl() {
        return promotionUrl;
    }

    public String getQqvodId() {
        return qqvodId;
    }

    public String getQqvodUrl() {
        return qqvodUrl;
    }

    public String getQuoteFrom() {
        return quoteFrom;
    }

    public String getRecommendLifeserviceTitle() {
        return recommendLifeserviceTitle;
    }

    public List<RecommendSpecial> getRecommendSymposiumList() {
        return recommendSymposiumList;
    }

    public String getRecommendSymposiumTitle() {
        return recommendSymposiumTitle;
    }

    /**
     * Returns the list reference held by this bean; no copy or null-to-empty substitution happens
     * here.
     */
    public List<RecommendTopHrtt> getRecommendTopHrttList() {
        return recommendTopHrttList;
    }

    public LifeServiceBean getServiceInfo() {
        return serviceInfo;
    }

    public String getShowSymposium() {
        return showSymposium;
    }

    public String getSizeFormat() {
        return sizeFormat;
    }

    public String getSubContent() {
        return subContent;
    }

    public SubinformationtypeMap getSubinformationtypeMap() {
        return subinformationtypeMap;
    }

    public String getSymposiumId() {
        return symposiumId;
    }

    public String getSymposiumTitle() {
        return symposiumTitle;
    }

    public String getSymposiumUrl() {
        return symposiumUrl;
    }

    public int getTime() {
        return time;
    }

    public String getTopHrttMoreFollowPage() {
        return topHrttMoreFollowPage;
    }

    public TophrttBean getTophrtt() {
        return tophrtt;
    }

    /**
     * Starts at 0 from the field initializer. The full constructor and setType overwrite it with
     * any int, with no check against the listed codes.
     */
    public int getType() {
        return type;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    /**
     * Returns the nested video object set by the full constructor or setVideoInfo. No copy is
     * made, so edits through the result show in this bean.
     */
    public VideoListBean getVideoInfo() {
        return videoInfo;
    }

    public String getVodDirection() {
        return vodDirection;
    }

    /**
     * Second reader of isClicked, equal in result to getIsClicked().
     */
    public boolean isClicked() {
        return isClicked;
    }

    /**
     * Second reader of isFirstVideo, equal in result to getIsFirstVideo().
     */
    public boolean isFirstVideo() {
        return isFirstVideo;
    }

    /**
     * Second reader of isRead, equal in result to getIsRead().
     */
    public boolean isRead() {
        return isRead;
    }

    public void setActivity(ActivieVoucher activity) {
        this.activity = activity;
    }

    public void setAiCompanyName(String aiCompanyName) {
        this.aiCompanyName = aiCompanyName;
    }

    public void setAiDescribe(String aiDescribe) {
        this.aiDescribe = aiDescribe;
    }

    public void setAiId(String aiId) {
        this.aiId = aiId;
    }

    public void setAiTitle(String aiTitle) {
        this.aiTitle = aiTitle;
    }

    public void setAiToId(String aiToId) {
        this.aiToId = aiToId;
    }

    public void setAiToId2(String aiToId2) {
        this.aiToId2 = aiToId2;
    }

    public void setAiToType(String aiToType) {
        this.aiToType = aiToType;
    }

    public void setAiToUrl(String aiToUrl) {
        this.aiToUrl = aiToUrl;
    }

    public void setAiType(String aiType) {
        this.aiType = aiType;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditTimeFormat(String auditTimeFormat) {
        this.auditTimeFormat = auditTimeFormat;
    }

    /**
     * Stores the caller's list reference, so later edits the caller makes to that list show
     * through getBanner().
     */
    public void setBanner(List<NewBanner> banner) {
        this.banner = banner;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setClickNum(String clickNum) {
        this.clickNum = clickNum;
    }

    /**
     * Writes the same field as setIsClicked, so the last call of either wins.
     */
    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    /**
     * Writes the same field as setIsFirstVideo; either setter changes both getters' result.
     */
    public void setFirstVideo(boolean firstVideo) {
        isFirstVideo = firstVideo;
    }

    public void setFistValidImage(String fistValidImage) {
        this.fistValidImage = fistValidImage;
    }

    public void setHasImg(String hasImg) {
        this.hasImg = hasImg;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setHotspotMap(HotspotBean hotspotMap) {
        this.hotspotMap = hotspotMap;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public void setInfoDetailUrl(String infoDetailUrl) {
        this.infoDetailUrl = infoDetailUrl;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    public void setInfoImageNight(String infoImageNight) {
        this.infoImageNight = infoImageNight;
    }

    public void setInfoImageSecond(String infoImageSecond) {
        this.infoImageSecond = infoImageSecond;
    }

    public void setInfoImageThirdly(String infoImageThirdly) {
        this.infoImageThirdly = infoImageThirdly;
    }

    public void setInfoStartTime(String infoStartTime) {
        this.infoStartTime = infoStartTime;
    }

    public void setInfoStartTimeFormat(String infoStartTimeFormat) {
        this.infoStartTimeFormat = infoStartTimeFormat;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setInfoTitleFullSpell(String infoTitleFullSpell) {
        this.infoTitleFullSpell = infoTitleFullSpell;
    }

    public void setInfoTitleSimpleSpell(String infoTitleSimpleSpell) {
        this.infoTitleSimpleSpell = infoTitleSimpleSpell;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setInfoTypeId(String infoTypeId) {
        this.infoTypeId = infoTypeId;
    }

    public void setIsAd(String isAd) {
        this.isAd = isAd;
    }

    /**
     * Equivalent to setClicked; both assign isClicked.
     */
    public void setIsClicked(boolean isClicked) {
        this.isClicked = isClicked;
    }

    public void setIsExtBrowsers(int isExtBrowsers) {
        this.isExtBrowsers = isExtBrowsers;
    }

    /**
     * Equivalent to setFirstVideo; both assign isFirstVideo.
     */
    public void setIsFirstVideo(boolean isFirstVideo) {
        this.isFirstVideo = isFirstVideo;
    }

    public void setIsHrttTop(String isHrttTop) {
        this.isHrttTop = isHrttTop;
    }

    public void setIsOutLink(String isOutLink) {
        this.isOutLink = isOutLink;
    }

    public void setIsPopup(String isPopup) {
        this.isPopup = isPopup;
    }

    public void setIsPromotion(String isPromotion) {
        this.isPromotion = isPromotion;
    }

    /**
     * Equivalent to setRead. For example, calling setRead(true) and then setIsRead(false) leaves
     * isRead() returning false.
     */
    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setIsStick(int isStick) {
        this.isStick = isStick;
    }

    public void setIsSuperTopOrder(int isSuperTopOrder) {
        this.isSuperTopOrder = isSuperTopOrder;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setKeywords(List<KeywordsBean> keywords) {
        this.keywords = keywords;
    }

    public void setLifeTopModuleList(List<RecommendService> lifeTopModuleList) {
        this.lifeTopModuleList = lifeTopModuleList;
    }

    /**
     * Keeps the passed list by reference. Passing null clears it, and getList() then returns null.
     */
    public void setList(List<VideoListBean> list) {
        this.list = list;
    }

    public void setLiveDetail(LiveDetail liveDetail) {
        this.liveDetail = liveDetail;
    }

    /**
     * Accepts null, which replaces the "" default. Readers of getLiveTagName must then handle
     * null.
     */
    public void setLiveTagName(String liveTagName) {
        this.liveTagName = liveTagName;
    }

    public void setNextPageUrl(String nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public void setPromotionUrl(String promotionUrl) {
        this.promotionUrl = promotionUrl;
    }

    public void setQqvodId(String qqvodId) {
        this.qqvodId = qqvodId;
    }

    public void setQqvodUrl(String qqvodUrl) {
        this.qqvodUrl = qqvodUrl;
    }

    public void setQuoteFrom(String quoteFrom) {
        this.quoteFrom = quoteFrom;
    }

    /**
     * Same effect as setIsRead; the two setters both write isRead.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public void setRecommendLifeserviceTitle(String recommendLifeserviceTitle) {
        this.recommendLifeserviceTitle = recommendLifeserviceTitle;
    }

    public void setRecommendSymposiumList(List<RecommendSpecial> recommendSymposiumList) {
        this.recommendSymposiumList = recommendSymposiumList;
    }

    public void setRecommendSymposiumTitle(String recommendSymposiumTitle) {
        this.recommendSymposiumTitle = recommendSymposiumTitle;
    }

    public void setRecommendTopHrttList(List<RecommendTopHrtt> recommendTopHrttList) {
        this.recommendTopHrttList = recommendTopHrttList;
    }

    public void setServiceInfo(LifeServiceBean serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public void setShowSymposium(String showSymposium) {
        this.showSymposium = showSymposium;
    }

    public void setSizeFormat(String sizeFormat) {
        this.sizeFormat = sizeFormat;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public void setSubinformationtypeMap(SubinformationtypeMap subinformationtypeMap) {
        this.subinformationtypeMap = subinformationtypeMap;
    }

    public void setSymposiumId(String symposiumId) {
        this.symposiumId = symposiumId;
    }

    public void setSymposiumTitle(String symposiumTitle) {
        this.symposiumTitle = symposiumTitle;
    }

    public void setSymposiumUrl(String symposiumUrl) {
        this.symposiumUrl = symposiumUrl;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTopHrttMoreFollowPage(String topHrttMoreFollowPage) {
        this.topHrttMoreFollowPage = topHrttMoreFollowPage;
    }

    public void setTophrtt(TophrttBean tophrtt) {
        this.tophrtt = tophrtt;
    }

    /**
     * Stores any int without checking it against the codes in the field comment, so an unknown
     * value passes through unchanged.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoInfo(VideoListBean videoInfo) {
        this.videoInfo = videoInfo;
    }

    public void setVodDirection(String vodDirection) {
        this.vodDirection = vodDirection;
    }

    /**
     * Sets sixty-two fields in one call. It takes most scalar fields plus videoInfo. The list
     * fields, liveDetail, activity, serviceInfo, hotspotMap, subinformationtypeMap, tophrtt,
     * infoImageNight and sizeFormat are not parameters, so they stay null. Many neighbouring
     * parameters are plain Strings, so swapping two of them, for example aiToId and aiToId2, still
     * compiles and silently stores values in the wrong fields. Any new field needs both a
     * parameter and an assignment in the body.
     */
    public InfoListBean(String infoCentreId, String infoTitle, String isPromotion,
            String promotionUrl, String infoTitleSimpleSpell, String isOutLink,
            int isSuperTopOrder, String hasImg, String infoImage, String areaId,
            String auditTime, String infoStartTime, int hits, String infoTitleFullSpell,
            String infoTypeId, String subContent, String promotionName,
            String showSymposium, String symposiumTitle, String symposiumUrl,
            String symposiumId, String isPopup, String infoStartTimeFormat,
            String auditTimeFormat, String infoContent, String fistValidImage,
            String quoteFrom, String isHrttTop, String infoImageThirdly,
            String infoImageSecond, String isAd, String aiToType, String aiTitle,
            String aiCompanyName, String aiToUrl, String aiToId, String aiToId2,
            String infoType, String aiDescribe, String aiId, String aiType,
            boolean isRead, int isExtBrowsers, String qqvodId, String qqvodUrl,
            String vodDirection, String jumpType, String clickNum, String videoDuration,
            int isStick, String liveTagName, String infoDetailUrl,
            String recommendSymposiumTitle, String recommendLifeserviceTitle,
            String topHrttMoreFollowPage, VideoListBean videoInfo, int type, int time,
            boolean isFirstVideo, String nextPageUrl, boolean isClicked,
            String busType) {
        // The assignments follow the parameter list, not the field declaration order. Near the
        // end, the parameters run videoInfo, type, time, isFirstVideo, nextPageUrl, isClicked,
        // busType. Leaving out a line compiles fine and leaves that field at its default.
        this.infoCentreId = infoCentreId;
        this.infoTitle = infoTitle;
        this.isPromotion = isPromotion;
        this.promotionUrl = promotionUrl;
        this.infoTitleSimpleSpell = infoTitleSimpleSpell;
        this.isOutLink = isOutLink;
        this.isSuperTopOrder = isSuperTopOrder;
        this.hasImg = hasImg;
        this.infoImage = infoImage;
        this.areaId = areaId;
        this.auditTime = auditTime;
        this.infoStartTime = infoStartTime;
        this.hits = hits;
        this.infoTitleFullSpell = infoTitleFullSpell;
        this.infoTypeId = infoTypeId;
        this.subContent = subContent;
        this.promotionName = promotionName;
        this.showSymposium = showSymposium;
        this.symposiumTitle = symposiumTitle;
        this.symposiumUrl = symposiumUrl;
        this.symposiumId = symposiumId;
        this.isPopup = isPopup;
        this.infoStartTimeFormat = infoStartTimeFormat;
        this.auditTimeFormat = auditTimeFormat;
        this.infoContent = infoContent;
        this.fistValidImage = fistValidImage;
        this.quoteFrom = quoteFrom;
        this.isHrttTop = isHrttTop;
        this.infoImageThirdly = infoImageThirdly;
        this.infoImageSecond = infoImageSecond;
        this.isAd = isAd;
        this.aiToType = aiToType;
        this.aiTitle = aiTitle;
        this.aiCompanyName = aiCompanyName;
        this.aiToUrl = aiToUrl;
        this.aiToId = aiToId;
        this.aiToId2 = aiToId2;
        this.infoType = infoType;
        this.aiDescribe = aiDescribe;
        this.aiId = aiId;
        this.aiType = aiType;
        this.isRead = isRead;
        this.isExtBrowsers = isExtBrowsers;
        this.qqvodId = qqvodId;
        this.qqvodUrl = qqvodUrl;
        this.vodDirection = vodDirection;
        this.jumpType = jumpType;
        this.clickNum = clickNum;
        this.videoDuration = videoDuration;
        this.isStick = isStick;
        // Overwrites the "" initializer, so passing null here gives a null tag, unlike a bean
        // built empty.
        this.liveTagName = liveTagName;
        this.infoDetailUrl = infoDetailUrl;
        this.recommendSymposiumTitle = recommendSymposiumTitle;
        this.recommendLifeserviceTitle = recommendLifeserviceTitle;
        this.topHrttMoreFollowPage = topHrttMoreFollowPage;
        // The only nested object this constructor sets. The reference is stored as passed.
        this.videoInfo = videoInfo;
        // Replaces the field initializer's 0 with the argument, whatever int it is.
        this.type = type;
        this.time = time;
        this.isFirstVideo = isFirstVideo;
        this.nextPageUrl = nextPageUrl;
        this.isClicked = isClicked;
        this.busType = busType;
    }

    /**
     * Leaves fields at their defaults: null for objects and strings, 0 and false for primitives,
     * with liveTagName as "" and type as 0 from their initializers. A reflective creator that
     * calls this constructor, as Gson does when one exists, keeps those initializer values for
     * keys missing from its input.
     */
    public InfoListBean() {
    }

    /**
     * Exposes the fixed serialization version through a static method, so it is shared by all
     * instances rather than being a per-bean property.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Lets greenDAO store a VideoListBean in a single text column as a JSON string and rebuild it
     * on read. Both directions use a fresh Gson with default settings, so the JSON keys are the
     * object's field names. Renaming a field in VideoListBean therefore stops older stored text
     * from filling it.
     */
    public static class VideoListBeanConverter implements PropertyConverter<VideoListBean, String> {
        @Override
        public VideoListBean convertToEntityProperty(String databaseValue) {
            // A null column value maps back to a null object instead of being handed to Gson. Null
            // is what convertToDatabaseValue writes for a missing object, so this side reverses
            // that case.
            if (databaseValue == null) {
                return null;
            }
            // Gson builds the object from the JSON by field name. Keys with no matching field are
            // ignored, and fields absent from the text keep whatever the created object starts
            // with. Malformed text makes Gson throw JsonSyntaxException.
            return new Gson().fromJson(databaseValue,VideoListBean.class);
        }
        @Override
        public String convertToDatabaseValue(VideoListBean entityProperty) {
            // A null object is stored as a null column rather than as the JSON text null, so
            // reading it back returns null through the check above.
            if (entityProperty == null) {
                return null;
            }
            // Serializes the object's fields into a JSON string. By Gson's default, null fields
            // are left out of the text, and on read those fields are not set from the JSON.
            return new Gson().toJson(entityProperty);
        }
    }
}
