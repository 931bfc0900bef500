/*
 * Models one entry of a mixed feed in which a single class serves many kinds of card: pinned and
 * normal news, banners, video lists, tag words, pinned lists, promotions and keyword blocks. The
 * grouping comments mark which fields belong to which kind, and nothing here stops more than one
 * group from being filled. Fields a given entry does not use stay null, false or 0. The class
 * holds plain state with a getter and setter for each field and does no parsing or checking of its
 * own.
 */
package com.ixvetor.libs.httprequest.entities;

import com.lib.greendao.entitys.KeywordsBean;
import com.lib.greendao.entitys.RecommendTopHrtt;
import com.lib.greendao.entitys.VideoListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also needs each non-null referenced object, such as the
 * VideoListBean, RecommendTopHrtt and KeywordsBean elements, to be serializable, or writeObject
 * throws NotSerializableException.
 */
public class TopFocusInfo implements Serializable {

    /**
     * Defaults to 0 when nothing sets it, so an entry built without setType reads as the first
     * kind in the note beside it.
     */
    private int type = 0;// 0 是 置顶  1 是 非置顶    资讯的类型

    /**
     * busType : 业务类型
     * dataType : 数据类型
     * time  : 播放时间长度
     * nextPageUrl : 分页链接，分页时直接调用
     * isFirstVideo : 标识头部视频 1 是 0不是 只在热门头条的多视频使用
     * list : [{}]
     * infoTitle : 不同type不一样的标题
     * quoteFrom : 作者
     * subContent : 副标题
     * infoCentreId : 唯一标识符
     * infoType : 资讯类型
     * busType : 业务类型
     * dataType : 数据类型
     * sizeFormat : 视频大小
     * infoStartTimeFormat : 业务的时间 2018-08-30 11:43:33
     */

    private int time;

    public int getType() {
        return type;
    }

    /**
     * Returns 0 both when the length really is zero and when it was never set, so a caller cannot
     * tell those two cases apart.
     */
    public int getTime() {
        return time;
    }

    //主播三圈
    private String liveVideoId;

    public String getLiveVideoId() {
        return liveVideoId;
    }


    //banner
    private String topName;
    private String topUrl;
    private String topLogo;
    private String topRemark;
    private String topHrttId;

    public String getTopName() {
        return topName;
    }

    public String getTopUrl() {
        return topUrl;
    }

    public String getTopLogo() {
        return topLogo;
    }

    public String getTopRemark() {
        return topRemark;
    }

    public String getTopHrttId() {
        return topHrttId;
    }


    private String infoTitle;
    private String quoteFrom;
    private String subContent;
    private String infoCentreId;   //唯一标识符
    private String infoType;
    private String busType;//family 家族
    private String dataType;
    private String showType;
    private String sizeFormat;
    /**
     * Kept as the server's preformatted text, in the year-month-day hour:minute:second pattern
     * shown in the note, not as a date type. Comparing these strings orders them correctly only
     * while that fixed-width layout holds.
     */
    private String infoStartTimeFormat;
    /**
     * infoImage, infoImageSecond and infoImageThirdly are separate fields rather than a list, so a
     * card that shows three pictures reads all three getters and must handle any of them being
     * null.
     */
    private String infoImage;
    private String infoImageSecond;
    private String infoImageThirdly;
    private String infoDetailUrl;
    /**
     * Held as a String, so a count has to be parsed before any arithmetic; Integer.parseInt throws
     * on null or non-numeric text.
     */
    private String clickNum;
    private String memberRankImage;
    /**
     * A String kept beside the int time field above; the two are set separately and nothing here
     * keeps them in step.
     */
    private String videoDuration;
    private String promotionName;

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public String getInfoImage() {
        return infoImage;
    }

    public String getInfoImageSecond() {
        return infoImageSecond;
    }

    public String getInfoImageThirdly() {
        return infoImageThirdly;
    }

    public String getInfoDetailUrl() {
        return infoDetailUrl;
    }

    public String getClickNum() {
        return clickNum;
    }

    public String getMemberRankImage() {
        return memberRankImage;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getQuoteFrom() {
        return quoteFrom;
    }

    public String getSubContent() {
        return subContent;
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getBusType() {
        return busType;
    }

    public String getDataType() {
        return dataType;
    }

    public String getShowType() {
        return showType;
    }

    public String getSizeFormat() {
        return sizeFormat;
    }

    public String getInfoStartTimeFormat() {
        return infoStartTimeFormat;
    }

    //视频
    private String nextPageUrl;

    public boolean isFirstVideo() {
        return isFirstVideo;
    }

    /**
     * Following the usual bean form for a boolean named isX, the setter drops the prefix
     * (setFirstVideo) while the getter keeps it. isFollow, isClickFollow and isClicked follow the
     * same pattern.
     */
    private boolean isFirstVideo;

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public List<VideoListBean> getList() {
        return list;
    }

    /**
     * Holds the videos of a multi-video entry. videoInfo below is a single VideoListBean for the
     * header or large video, so one entry can carry both.
     */
    private List<VideoListBean> list;

    //标签
    private List<String> words;

    public List<String> getWords() {
        return words;
    }


    //置顶
    private List<RecommendTopHrtt> recommendTopHrttList;

    public List<RecommendTopHrtt> getRecommendTopHrttList() {
        return recommendTopHrttList;
    }


    //视频头 和 视频大图公用
    private VideoListBean videoInfo;

    public VideoListBean getVideoInfo() {
        return videoInfo;
    }

    public String getQqvodId() {
        return qqvodId;
    }

    public String getQqvodUrl() {
        return qqvodUrl;
    }

    private String qqvodUrl;
    private String qqvodId;

    //推广的

    private String isV;

    /**
     * A String flag, so it is compared as text; it is null when the field was absent.
     */
    public String getIsV() {
        return isV;
    }


    //视频 推广

    private String fistValidImage;

    private boolean isFollow;


    public String getFistValidImage() {
        return fistValidImage;
    }

    public boolean isFollow() {
        return isFollow;
    }


    private String vodDirection;

    public String getVodDirection() {
        return vodDirection;
    }


    /**
     * Like isV, these are String flags, so an absent value stays null rather than reading as
     * false.
     */
    private String isOutLink;
    private String isPromotion;

    public String getIsOutLink() {
        return isOutLink;
    }

    public String getIsPromotion() {
        return isPromotion;
    }


    /**
     * Both start false and change only through setClickFollow and setClicked; no setter here
     * updates isFollow or clickNum alongside them.
     */
    private boolean isClickFollow;
    private boolean isClicked;

    public boolean isClickFollow() {
        return isClickFollow;
    }

    public boolean isClicked() {
        return isClicked;
    }


    //keyword
    private List<KeywordsBean> keywords;

    public List<KeywordsBean> getKeywords() {
        return keywords;
    }

    /**
     * Accepts any int, with no check that limits it to the 0 and 1 listed beside the field.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setNextPageUrl(String nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
    }

    public void setFirstVideo(boolean firstVideo) {
        isFirstVideo = firstVideo;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getList.
     */
    public void setList(List<VideoListBean> list) {
        this.list = list;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setQuoteFrom(String quoteFrom) {
        this.quoteFrom = quoteFrom;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setSizeFormat(String sizeFormat) {
        this.sizeFormat = sizeFormat;
    }

    public void setInfoStartTimeFormat(String infoStartTimeFormat) {
        this.infoStartTimeFormat = infoStartTimeFormat;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    public void setInfoImageSecond(String infoImageSecond) {
        this.infoImageSecond = infoImageSecond;
    }

    public void setInfoImageThirdly(String infoImageThirdly) {
        this.infoImageThirdly = infoImageThirdly;
    }

    public void setInfoDetailUrl(String infoDetailUrl) {
        this.infoDetailUrl = infoDetailUrl;
    }

    public void setClickNum(String clickNum) {
        this.clickNum = clickNum;
    }

    public void setMemberRankImage(String memberRankImage) {
        this.memberRankImage = memberRankImage;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public void setWords(List<String> words) {
        this.words = words;
    }

    public void setRecommendTopHrttList(List<RecommendTopHrtt> recommendTopHrttList) {
        this.recommendTopHrttList = recommendTopHrttList;
    }

    public void setTopName(String topName) {
        this.topName = topName;
    }

    public void setTopUrl(String topUrl) {
        this.topUrl = topUrl;
    }

    public void setTopLogo(String topLogo) {
        this.topLogo = topLogo;
    }

    public void setTopRemark(String topRemark) {
        this.topRemark = topRemark;
    }

    public void setTopHrttId(String topHrttId) {
        this.topHrttId = topHrttId;
    }

    public void setVideoInfo(VideoListBean videoInfo) {
        this.videoInfo = videoInfo;
    }

    public void setQqvodUrl(String qqvodUrl) {
        this.qqvodUrl = qqvodUrl;
    }

    public void setQqvodId(String qqvodId) {
        this.qqvodId = qqvodId;
    }

    public void setIsV(String isV) {
        this.isV = isV;
    }

    public void setFistValidImage(String fistValidImage) {
        this.fistValidImage = fistValidImage;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setVodDirection(String vodDirection) {
        this.vodDirection = vodDirection;
    }

    public void setIsOutLink(String isOutLink) {
        this.isOutLink = isOutLink;
    }

    public void setIsPromotion(String isPromotion) {
        this.isPromotion = isPromotion;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    public void setClickFollow(boolean clickFollow) {
        isClickFollow = clickFollow;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    /**
     * Stores the given list reference as it is; passing null clears the keyword block.
     */
    public void setKeywords(List<KeywordsBean> keywords) {
        this.keywords = keywords;
    }
}
