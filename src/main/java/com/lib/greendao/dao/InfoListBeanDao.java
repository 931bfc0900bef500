/*
 * Maps InfoListBean objects to rows of the INFO_LIST_BEAN SQLite table and back, as a greenDAO
 * AbstractDao keyed by the String infoCentreId. createTable and dropTable manage the schema, and
 * the Properties descriptors name each column for queries. The two bindValues overloads copy an
 * entity's fields into a prepared statement for insert or update. The two readEntity methods and
 * readKey read a cursor row back into an entity or a key. Column position is the shared contract:
 * Property ordinal N is SQL parameter N+1 in bindValues and cursor column offset+N in readEntity,
 * so these four places must change together.
 */
package com.lib.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lib.greendao.entitys.InfoListBean;
import com.lib.greendao.entitys.VideoListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for InfoListBean whose key type is String, so AbstractDao tracks identity by the
 * infoCentreId text value and not by the SQLite rowid.
 */
public class InfoListBeanDao extends AbstractDao<InfoListBean, String> {

    /**
     * Table name exposed for callers that build raw SQL; createTable and dropTable spell the same
     * quoted name inline, so renaming the table means editing all three.
     */
    public static final String TABLENAME = "INFO_LIST_BEAN";

    /**
     * Properties of entity InfoListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal must equal the column's position in createTable. Only InfoCentreId has
         * the primary-key flag set to true, which matches the TEXT PRIMARY KEY NOT NULL column.
         */
        public final static Property InfoCentreId = new Property(0, String.class, "infoCentreId", true, "INFO_CENTRE_ID");
        public final static Property InfoTitle = new Property(1, String.class, "infoTitle", false, "INFO_TITLE");
        public final static Property IsPromotion = new Property(2, String.class, "isPromotion", false, "IS_PROMOTION");
        public final static Property PromotionUrl = new Property(3, String.class, "promotionUrl", false, "PROMOTION_URL");
        public final static Property InfoTitleSimpleSpell = new Property(4, String.class, "infoTitleSimpleSpell", false, "INFO_TITLE_SIMPLE_SPELL");
        public final static Property IsOutLink = new Property(5, String.class, "isOutLink", false, "IS_OUT_LINK");
        /**
         * int-typed properties such as this one map to INTEGER NOT NULL columns and are always
         * bound, never skipped as null.
         */
        public final static Property IsSuperTopOrder = new Property(6, int.class, "isSuperTopOrder", false, "IS_SUPER_TOP_ORDER");
        public final static Property HasImg = new Property(7, String.class, "hasImg", false, "HAS_IMG");
        public final static Property InfoImage = new Property(8, String.class, "infoImage", false, "INFO_IMAGE");
        public final static Property AreaId = new Property(9, String.class, "areaId", false, "AREA_ID");
        public final static Property AuditTime = new Property(10, String.class, "auditTime", false, "AUDIT_TIME");
        public final static Property InfoStartTime = new Property(11, String.class, "infoStartTime", false, "INFO_START_TIME");
        public final static Property Hits = new Property(12, int.class, "hits", false, "HITS");
        public final static Property InfoTitleFullSpell = new Property(13, String.class, "infoTitleFullSpell", false, "INFO_TITLE_FULL_SPELL");
        public final static Property InfoTypeId = new Property(14, String.class, "infoTypeId", false, "INFO_TYPE_ID");
        public final static Property SubContent = new Property(15, String.class, "subContent", false, "SUB_CONTENT");
        public final static Property PromotionName = new Property(16, String.class, "promotionName", false, "PROMOTION_NAME");
        public final static Property ShowSymposium = new Property(17, String.class, "showSymposium", false, "SHOW_SYMPOSIUM");
        public final static Property SymposiumTitle = new Property(18, String.class, "symposiumTitle", false, "SYMPOSIUM_TITLE");
        public final static Property SymposiumUrl = new Property(19, String.class, "symposiumUrl", false, "SYMPOSIUM_URL");
        public final static Property SymposiumId = new Property(20, String.class, "symposiumId", false, "SYMPOSIUM_ID");
        public final static Property IsPopup = new Property(21, String.class, "isPopup", false, "IS_POPUP");
        public final static Property InfoStartTimeFormat = new Property(22, String.class, "infoStartTimeFormat", false, "INFO_START_TIME_FORMAT");
        public final static Property AuditTimeFormat = new Property(23, String.class, "auditTimeFormat", false, "AUDIT_TIME_FORMAT");
        public final static Property InfoContent = new Property(24, String.class, "infoContent", false, "INFO_CONTENT");
        public final static Property FistValidImage = new Property(25, String.class, "fistValidImage", false, "FIST_VALID_IMAGE");
        public final static Property QuoteFrom = new Property(26, String.class, "quoteFrom", false, "QUOTE_FROM");
        public final static Property IsHrttTop = new Property(27, String.class, "isHrttTop", false, "IS_HRTT_TOP");
        public final static Property InfoImageThirdly = new Property(28, String.class, "infoImageThirdly", false, "INFO_IMAGE_THIRDLY");
        public final static Property InfoImageSecond = new Property(29, String.class, "infoImageSecond", false, "INFO_IMAGE_SECOND");
        public final static Property IsAd = new Property(30, String.class, "isAd", false, "IS_AD");
        public final static Property AiToType = new Property(31, String.class, "aiToType", false, "AI_TO_TYPE");
        public final static Property AiTitle = new Property(32, String.class, "aiTitle", false, "AI_TITLE");
        public final static Property AiCompanyName = new Property(33, String.class, "aiCompanyName", false, "AI_COMPANY_NAME");
        public final static Property AiToUrl = new Property(34, String.class, "aiToUrl", false, "AI_TO_URL");
        public final static Property AiToId = new Property(35, String.class, "aiToId", false, "AI_TO_ID");
        public final static Property AiToId2 = new Property(36, String.class, "aiToId2", false, "AI_TO_ID2");
        public final static Property InfoType = new Property(37, String.class, "infoType", false, "INFO_TYPE");
        public final static Property AiDescribe = new Property(38, String.class, "aiDescribe", false, "AI_DESCRIBE");
        public final static Property AiId = new Property(39, String.class, "aiId", false, "AI_ID");
        public final static Property AiType = new Property(40, String.class, "aiType", false, "AI_TYPE");
        /**
         * boolean properties are stored as INTEGER 0 or 1; IsRead, IsFirstVideo and IsClicked
         * follow this pattern.
         */
        public final static Property IsRead = new Property(41, boolean.class, "isRead", false, "IS_READ");
        public final static Property IsExtBrowsers = new Property(42, int.class, "isExtBrowsers", false, "IS_EXT_BROWSERS");
        public final static Property QqvodId = new Property(43, String.class, "qqvodId", false, "QQVOD_ID");
        public final static Property QqvodUrl = new Property(44, String.class, "qqvodUrl", false, "QQVOD_URL");
        public final static Property VodDirection = new Property(45, String.class, "vodDirection", false, "VOD_DIRECTION");
        public final static Property JumpType = new Property(46, String.class, "jumpType", false, "JUMP_TYPE");
        public final static Property ClickNum = new Property(47, String.class, "clickNum", false, "CLICK_NUM");
        public final static Property VideoDuration = new Property(48, String.class, "videoDuration", false, "VIDEO_DURATION");
        public final static Property IsStick = new Property(49, int.class, "isStick", false, "IS_STICK");
        public final static Property LiveTagName = new Property(50, String.class, "liveTagName", false, "LIVE_TAG_NAME");
        public final static Property InfoDetailUrl = new Property(51, String.class, "infoDetailUrl", false, "INFO_DETAIL_URL");
        public final static Property RecommendSymposiumTitle = new Property(52, String.class, "recommendSymposiumTitle", false, "RECOMMEND_SYMPOSIUM_TITLE");
        public final static Property RecommendLifeserviceTitle = new Property(53, String.class, "recommendLifeserviceTitle", false, "RECOMMEND_LIFESERVICE_TITLE");
        public final static Property TopHrttMoreFollowPage = new Property(54, String.class, "topHrttMoreFollowPage", false, "TOP_HRTT_MORE_FOLLOW_PAGE");
        /**
         * VideoInfo is declared as String because that is its stored column form; the entity holds
         * a VideoListBean, and videoInfoConverter translates between the two.
         */
        public final static Property VideoInfo = new Property(55, String.class, "videoInfo", false, "VIDEO_INFO");
        /**
         * Type and Time, at ordinals 56 and 57, are int columns bound as SQL parameters 57 and 58.
         */
        public final static Property Type = new Property(56, int.class, "type", false, "TYPE");
        public final static Property Time = new Property(57, int.class, "time", false, "TIME");
        public final static Property IsFirstVideo = new Property(58, boolean.class, "isFirstVideo", false, "IS_FIRST_VIDEO");
        public final static Property NextPageUrl = new Property(59, String.class, "nextPageUrl", false, "NEXT_PAGE_URL");
        public final static Property IsClicked = new Property(60, boolean.class, "isClicked", false, "IS_CLICKED");
        /**
         * Last ordinal, 61, so the table has 62 columns and bindValues uses parameter indexes 1
         * through 62.
         */
        public final static Property BusType = new Property(61, String.class, "busType", false, "BUS_TYPE");
    }

    /**
     * One converter instance, held per DAO and shared by both bindValues overloads and both
     * readEntity methods. It turns a VideoListBean into the text stored in VIDEO_INFO and turns
     * that text back into an object.
     */
    private final InfoListBean.VideoListBeanConverter videoInfoConverter = new InfoListBean.VideoListBeanConverter();

    /**
     * Builds the DAO from a DaoConfig alone, without a session; the config supplies the database
     * and table statements that AbstractDao uses.
     */
    public InfoListBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also links the DAO to a DaoSession, which AbstractDao keeps for session-level
     * features.
     */
    public InfoListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the prefix "IF NOT EXISTS " keeps a second call from failing when
        // the table already exists. Otherwise an empty prefix makes a repeated create throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here defines the ordinals used everywhere else. Nullable TEXT columns
        // correspond to String fields. INTEGER NOT NULL columns correspond to int and boolean
        // fields, which always have a value. The primary key is the text column INFO_CENTRE_ID, so
        // SQLite still keeps its own hidden rowid separately.
        db.execSQL("CREATE TABLE " + constraint + "\"INFO_LIST_BEAN\" (" +
                "\"INFO_CENTRE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: infoCentreId
                "\"INFO_TITLE\" TEXT," + // 1: infoTitle
                "\"IS_PROMOTION\" TEXT," + // 2: isPromotion
                "\"PROMOTION_URL\" TEXT," + // 3: promotionUrl
                "\"INFO_TITLE_SIMPLE_SPELL\" TEXT," + // 4: infoTitleSimpleSpell
                "\"IS_OUT_LINK\" TEXT," + // 5: isOutLink
                "\"IS_SUPER_TOP_ORDER\" INTEGER NOT NULL ," + // 6: isSuperTopOrder
                "\"HAS_IMG\" TEXT," + // 7: hasImg
                "\"INFO_IMAGE\" TEXT," + // 8: infoImage
                "\"AREA_ID\" TEXT," + // 9: areaId
                "\"AUDIT_TIME\" TEXT," + // 10: auditTime
                "\"INFO_START_TIME\" TEXT," + // 11: infoStartTime
                "\"HITS\" INTEGER NOT NULL ," + // 12: hits
                "\"INFO_TITLE_FULL_SPELL\" TEXT," + // 13: infoTitleFullSpell
                "\"INFO_TYPE_ID\" TEXT," + // 14: infoTypeId
                "\"SUB_CONTENT\" TEXT," + // 15: subContent
                "\"PROMOTION_NAME\" TEXT," + // 16: promotionName
                "\"SHOW_SYMPOSIUM\" TEXT," + // 17: showSymposium
                "\"SYMPOSIUM_TITLE\" TEXT," + // 18: symposiumTitle
                "\"SYMPOSIUM_URL\" TEXT," + // 19: symposiumUrl
                "\"SYMPOSIUM_ID\" TEXT," + // 20: symposiumId
                "\"IS_POPUP\" TEXT," + // 21: isPopup
                "\"INFO_START_TIME_FORMAT\" TEXT," + // 22: infoStartTimeFormat
                "\"AUDIT_TIME_FORMAT\" TEXT," + // 23: auditTimeFormat
                "\"INFO_CONTENT\" TEXT," + // 24: infoContent
                "\"FIST_VALID_IMAGE\" TEXT," + // 25: fistValidImage
                "\"QUOTE_FROM\" TEXT," + // 26: quoteFrom
                "\"IS_HRTT_TOP\" TEXT," + // 27: isHrttTop
                "\"INFO_IMAGE_THIRDLY\" TEXT," + // 28: infoImageThirdly
                "\"INFO_IMAGE_SECOND\" TEXT," + // 29: infoImageSecond
                "\"IS_AD\" TEXT," + // 30: isAd
                "\"AI_TO_TYPE\" TEXT," + // 31: aiToType
                "\"AI_TITLE\" TEXT," + // 32: aiTitle
                "\"AI_COMPANY_NAME\" TEXT," + // 33: aiCompanyName
                "\"AI_TO_URL\" TEXT," + // 34: aiToUrl
                "\"AI_TO_ID\" TEXT," + // 35: aiToId
                "\"AI_TO_ID2\" TEXT," + // 36: aiToId2
                "\"INFO_TYPE\" TEXT," + // 37: infoType
                "\"AI_DESCRIBE\" TEXT," + // 38: aiDescribe
                "\"AI_ID\" TEXT," + // 39: aiId
                "\"AI_TYPE\" TEXT," + // 40: aiType
                "\"IS_READ\" INTEGER NOT NULL ," + // 41: isRead
                "\"IS_EXT_BROWSERS\" INTEGER NOT NULL ," + // 42: isExtBrowsers
                "\"QQVOD_ID\" TEXT," + // 43: qqvodId
                "\"QQVOD_URL\" TEXT," + // 44: qqvodUrl
                "\"VOD_DIRECTION\" TEXT," + // 45: vodDirection
                "\"JUMP_TYPE\" TEXT," + // 46: jumpType
                "\"CLICK_NUM\" TEXT," + // 47: clickNum
                "\"VIDEO_DURATION\" TEXT," + // 48: videoDuration
                "\"IS_STICK\" INTEGER NOT NULL ," + // 49: isStick
                "\"LIVE_TAG_NAME\" TEXT," + // 50: liveTagName
                "\"INFO_DETAIL_URL\" TEXT," + // 51: infoDetailUrl
                "\"RECOMMEND_SYMPOSIUM_TITLE\" TEXT," + // 52: recommendSymposiumTitle
                "\"RECOMMEND_LIFESERVICE_TITLE\" TEXT," + // 53: recommendLifeserviceTitle
                "\"TOP_HRTT_MORE_FOLLOW_PAGE\" TEXT," + // 54: topHrttMoreFollowPage
                "\"VIDEO_INFO\" TEXT," + // 55: videoInfo
                "\"TYPE\" INTEGER NOT NULL ," + // 56: type
                "\"TIME\" INTEGER NOT NULL ," + // 57: time
                "\"IS_FIRST_VIDEO\" INTEGER NOT NULL ," + // 58: isFirstVideo
                "\"NEXT_PAGE_URL\" TEXT," + // 59: nextPageUrl
                "\"IS_CLICKED\" INTEGER NOT NULL ," + // 60: isClicked
                "\"BUS_TYPE\" TEXT);"); // 61: busType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws; with true, the call does
        // nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INFO_LIST_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement from the entity for insert or update. Parameter index =
     * Property ordinal + 1; for example, busType has ordinal 61 and binds as parameter 62. The
     * SQLiteStatement overload below must bind the same indexes in the same way.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, InfoListBean entity) {
        // Clearing first matters because the statement is reused between entities. A null field
        // simply skips its bind, and the cleared slot then inserts SQL NULL instead of the
        // previous entity's value.
        stmt.clearBindings();
 
        // The key goes into parameter 1. If it is null, the slot stays NULL and the NOT NULL
        // primary key constraint makes the insert fail.
        String infoCentreId = entity.getInfoCentreId();
        if (infoCentreId != null) {
            stmt.bindString(1, infoCentreId);
        }
 
        String infoTitle = entity.getInfoTitle();
        if (infoTitle != null) {
            stmt.bindString(2, infoTitle);
        }
 
        String isPromotion = entity.getIsPromotion();
        if (isPromotion != null) {
            stmt.bindString(3, isPromotion);
        }
 
        String promotionUrl = entity.getPromotionUrl();
        if (promotionUrl != null) {
            stmt.bindString(4, promotionUrl);
        }
 
        String infoTitleSimpleSpell = entity.getInfoTitleSimpleSpell();
        if (infoTitleSimpleSpell != null) {
            stmt.bindString(5, infoTitleSimpleSpell);
        }
 
        String isOutLink = entity.getIsOutLink();
        if (isOutLink != null) {
            stmt.bindString(6, isOutLink);
        }
        // Primitive ints need no null check and are always bound as longs, for example
        // isSuperTopOrder at parameter 7 for ordinal 6.
        stmt.bindLong(7, entity.getIsSuperTopOrder());
 
        String hasImg = entity.getHasImg();
        if (hasImg != null) {
            stmt.bindString(8, hasImg);
        }
 
        String infoImage = entity.getInfoImage();
        if (infoImage != null) {
            stmt.bindString(9, infoImage);
        }
 
        String areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindString(10, areaId);
        }
 
        String auditTime = entity.getAuditTime();
        if (auditTime != null) {
            stmt.bindString(11, auditTime);
        }
 
        String infoStartTime = entity.getInfoStartTime();
        if (infoStartTime != null) {
            stmt.bindString(12, infoStartTime);
        }
        // hits, ordinal 12, binds at parameter 13. It sits between string fields, so the index
        // sequence stays continuous across types.
        stmt.bindLong(13, entity.getHits());
 
        String infoTitleFullSpell = entity.getInfoTitleFullSpell();
        if (infoTitleFullSpell != null) {
            stmt.bindString(14, infoTitleFullSpell);
        }
 
        String infoTypeId = entity.getInfoTypeId();
        if (infoTypeId != null) {
            stmt.bindString(15, infoTypeId);
        }
 
        String subContent = entity.getSubContent();
        if (subContent != null) {
            stmt.bindString(16, subContent);
        }
 
        String promotionName = entity.getPromotionName();
        if (promotionName != null) {
            stmt.bindString(17, promotionName);
        }
 
        String showSymposium = entity.getShowSymposium();
        if (showSymposium != null) {
            stmt.bindString(18, showSymposium);
        }
 
        String symposiumTitle = entity.getSymposiumTitle();
        if (symposiumTitle != null) {
            stmt.bindString(19, symposiumTitle);
        }
 
        String symposiumUrl = entity.getSymposiumUrl();
        if (symposiumUrl != null) {
            stmt.bindString(20, symposiumUrl);
        }
 
        String symposiumId = entity.getSymposiumId();
        if (symposiumId != null) {
            stmt.bindString(21, symposiumId);
        }
 
        String isPopup = entity.getIsPopup();
        if (isPopup != null) {
            stmt.bindString(22, isPopup);
        }
 
        String infoStartTimeFormat = entity.getInfoStartTimeFormat();
        if (infoStartTimeFormat != null) {
            stmt.bindString(23, infoStartTimeFormat);
        }
 
        String auditTimeFormat = entity.getAuditTimeFormat();
        if (auditTimeFormat != null) {
            stmt.bindString(24, auditTimeFormat);
        }
 
        String infoContent = entity.getInfoContent();
        if (infoContent != null) {
            stmt.bindString(25, infoContent);
        }
 
        String fistValidImage = entity.getFistValidImage();
        if (fistValidImage != null) {
            stmt.bindString(26, fistValidImage);
        }
 
        String quoteFrom = entity.getQuoteFrom();
        if (quoteFrom != null) {
            stmt.bindString(27, quoteFrom);
        }
 
        String isHrttTop = entity.getIsHrttTop();
        if (isHrttTop != null) {
            stmt.bindString(28, isHrttTop);
        }
 
        String infoImageThirdly = entity.getInfoImageThirdly();
        if (infoImageThirdly != null) {
            stmt.bindString(29, infoImageThirdly);
        }
 
        String infoImageSecond = entity.getInfoImageSecond();
        if (infoImageSecond != null) {
            stmt.bindString(30, infoImageSecond);
        }
 
        String isAd = entity.getIsAd();
        if (isAd != null) {
            stmt.bindString(31, isAd);
        }
 
        String aiToType = entity.getAiToType();
        if (aiToType != null) {
            stmt.bindString(32, aiToType);
        }
 
        String aiTitle = entity.getAiTitle();
        if (aiTitle != null) {
            stmt.bindString(33, aiTitle);
        }
 
        String aiCompanyName = entity.getAiCompanyName();
        if (aiCompanyName != null) {
            stmt.bindString(34, aiCompanyName);
        }
 
        String aiToUrl = entity.getAiToUrl();
        if (aiToUrl != null) {
            stmt.bindString(35, aiToUrl);
        }
 
        String aiToId = entity.getAiToId();
        if (aiToId != null) {
            stmt.bindString(36, aiToId);
        }
 
        String aiToId2 = entity.getAiToId2();
        if (aiToId2 != null) {
            stmt.bindString(37, aiToId2);
        }
 
        String infoType = entity.getInfoType();
        if (infoType != null) {
            stmt.bindString(38, infoType);
        }
 
        String aiDescribe = entity.getAiDescribe();
        if (aiDescribe != null) {
            stmt.bindString(39, aiDescribe);
        }
 
        String aiId = entity.getAiId();
        if (aiId != null) {
            stmt.bindString(40, aiId);
        }
 
        String aiType = entity.getAiType();
        if (aiType != null) {
            stmt.bindString(41, aiType);
        }
        // Booleans are written as 1 or 0, matching the INTEGER NOT NULL column; readEntity turns
        // any nonzero value back into true.
        stmt.bindLong(42, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(43, entity.getIsExtBrowsers());
 
        String qqvodId = entity.getQqvodId();
        if (qqvodId != null) {
            stmt.bindString(44, qqvodId);
        }
 
        String qqvodUrl = entity.getQqvodUrl();
        if (qqvodUrl != null) {
            stmt.bindString(45, qqvodUrl);
        }
 
        String vodDirection = entity.getVodDirection();
        if (vodDirection != null) {
            stmt.bindString(46, vodDirection);
        }
 
        String jumpType = entity.getJumpType();
        if (jumpType != null) {
            stmt.bindString(47, jumpType);
        }
 
        String clickNum = entity.getClickNum();
        if (clickNum != null) {
            stmt.bindString(48, clickNum);
        }
 
        String videoDuration = entity.getVideoDuration();
        if (videoDuration != null) {
            stmt.bindString(49, videoDuration);
        }
        // isStick, ordinal 49, binds at parameter 50.
        stmt.bindLong(50, entity.getIsStick());
 
        String liveTagName = entity.getLiveTagName();
        if (liveTagName != null) {
            stmt.bindString(51, liveTagName);
        }
 
        String infoDetailUrl = entity.getInfoDetailUrl();
        if (infoDetailUrl != null) {
            stmt.bindString(52, infoDetailUrl);
        }
 
        String recommendSymposiumTitle = entity.getRecommendSymposiumTitle();
        if (recommendSymposiumTitle != null) {
            stmt.bindString(53, recommendSymposiumTitle);
        }
 
        String recommendLifeserviceTitle = entity.getRecommendLifeserviceTitle();
        if (recommendLifeserviceTitle != null) {
            stmt.bindString(54, recommendLifeserviceTitle);
        }
 
        String topHrttMoreFollowPage = entity.getTopHrttMoreFollowPage();
        if (topHrttMoreFollowPage != null) {
            stmt.bindString(55, topHrttMoreFollowPage);
        }
 
        // videoInfo is bound only when present, as the converter's text form at parameter 56
        // (ordinal 55). A null object leaves the column NULL, and readEntity turns that back into
        // null without calling the converter.
        VideoListBean videoInfo = entity.getVideoInfo();
        if (videoInfo != null) {
            stmt.bindString(56, videoInfoConverter.convertToDatabaseValue(videoInfo));
        }
        // type and time go into parameters 57 and 58, then isFirstVideo into 59 as 1 or 0.
        stmt.bindLong(57, entity.getType());
        stmt.bindLong(58, entity.getTime());
        stmt.bindLong(59, entity.getIsFirstVideo() ? 1L : 0L);
 
        String nextPageUrl = entity.getNextPageUrl();
        if (nextPageUrl != null) {
            stmt.bindString(60, nextPageUrl);
        }
        // isClicked is stored as 1 or 0 at parameter 61, just before the final text column.
        stmt.bindLong(61, entity.getIsClicked() ? 1L: 0L);
 
        String busType = entity.getBusType();
        if (busType != null) {
            // Parameter 62 is the last one, matching the 62 placeholders of a full-row statement
            // for this table.
            stmt.bindString(62, busType);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. Any
     * change to columns or indexes must be mirrored in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InfoListBean entity) {
        // Reset the reused statement so that skipped null fields become NULL and do not keep
        // values from an earlier bind.
        stmt.clearBindings();
 
        // Key at parameter 1; a null key leaves it NULL, and the primary key constraint then
        // rejects the row.
        String infoCentreId = entity.getInfoCentreId();
        if (infoCentreId != null) {
            stmt.bindString(1, infoCentreId);
        }
 
        String infoTitle = entity.getInfoTitle();
        if (infoTitle != null) {
            stmt.bindString(2, infoTitle);
        }
 
        String isPromotion = entity.getIsPromotion();
        if (isPromotion != null) {
            stmt.bindString(3, isPromotion);
        }
 
        String promotionUrl = entity.getPromotionUrl();
        if (promotionUrl != null) {
            stmt.bindString(4, promotionUrl);
        }
 
        String infoTitleSimpleSpell = entity.getInfoTitleSimpleSpell();
        if (infoTitleSimpleSpell != null) {
            stmt.bindString(5, infoTitleSimpleSpell);
        }
 
        String isOutLink = entity.getIsOutLink();
        if (isOutLink != null) {
            stmt.bindString(6, isOutLink);
        }
        // Always bound, because the int column is NOT NULL.
        stmt.bindLong(7, entity.getIsSuperTopOrder());
 
        String hasImg = entity.getHasImg();
        if (hasImg != null) {
            stmt.bindString(8, hasImg);
        }
 
        String infoImage = entity.getInfoImage();
        if (infoImage != null) {
            stmt.bindString(9, infoImage);
        }
 
        String areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindString(10, areaId);
        }
 
        String auditTime = entity.getAuditTime();
        if (auditTime != null) {
            stmt.bindString(11, auditTime);
        }
 
        String infoStartTime = entity.getInfoStartTime();
        if (infoStartTime != null) {
            stmt.bindString(12, infoStartTime);
        }
        stmt.bindLong(13, entity.getHits());
 
        String infoTitleFullSpell = entity.getInfoTitleFullSpell();
        if (infoTitleFullSpell != null) {
            stmt.bindString(14, infoTitleFullSpell);
        }
 
        String infoTypeId = entity.getInfoTypeId();
        if (infoTypeId != null) {
            stmt.bindString(15, infoTypeId);
        }
 
        String subContent = entity.getSubContent();
        if (subContent != null) {
            stmt.bindString(16, subContent);
        }
 
        String promotionName = entity.getPromotionName();
        if (promotionName != null) {
            stmt.bindString(17, promotionName);
        }
 
        String showSymposium = entity.getShowSymposium();
        if (showSymposium != null) {
            stmt.bindString(18, showSymposium);
        }
 
        String symposiumTitle = entity.getSymposiumTitle();
        if (symposiumTitle != null) {
            stmt.bindString(19, symposiumTitle);
        }
 
        String symposiumUrl = entity.getSymposiumUrl();
        if (symposiumUrl != null) {
            stmt.bindString(20, symposiumUrl);
        }
 
        String symposiumId = entity.getSymposiumId();
        if (symposiumId != null) {
            stmt.bindString(21, symposiumId);
        }
 
        String isPopup = entity.getIsPopup();
        if (isPopup != null) {
            stmt.bindString(22, isPopup);
        }
 
        String infoStartTimeFormat = entity.getInfoStartTimeFormat();
        if (infoStartTimeFormat != null) {
            stmt.bindString(23, infoStartTimeFormat);
        }
 
        String auditTimeFormat = entity.getAuditTimeFormat();
        if (auditTimeFormat != null) {
            stmt.bindString(24, auditTimeFormat);
        }
 
        String infoContent = entity.getInfoContent();
        if (infoContent != null) {
            stmt.bindString(25, infoContent);
        }
 
        String fistValidImage = entity.getFistValidImage();
        if (fistValidImage != null) {
            stmt.bindString(26, fistValidImage);
        }
 
        String quoteFrom = entity.getQuoteFrom();
        if (quoteFrom != null) {
            stmt.bindString(27, quoteFrom);
        }
 
        String isHrttTop = entity.getIsHrttTop();
        if (isHrttTop != null) {
            stmt.bindString(28, isHrttTop);
        }
 
        String infoImageThirdly = entity.getInfoImageThirdly();
        if (infoImageThirdly != null) {
            stmt.bindString(29, infoImageThirdly);
        }
 
        String infoImageSecond = entity.getInfoImageSecond();
        if (infoImageSecond != null) {
            stmt.bindString(30, infoImageSecond);
        }
 
        String isAd = entity.getIsAd();
        if (isAd != null) {
            stmt.bindString(31, isAd);
        }
 
        String aiToType = entity.getAiToType();
        if (aiToType != null) {
            stmt.bindString(32, aiToType);
        }
 
        String aiTitle = entity.getAiTitle();
        if (aiTitle != null) {
            stmt.bindString(33, aiTitle);
        }
 
        String aiCompanyName = entity.getAiCompanyName();
        if (aiCompanyName != null) {
            stmt.bindString(34, aiCompanyName);
        }
 
        String aiToUrl = entity.getAiToUrl();
        if (aiToUrl != null) {
            stmt.bindString(35, aiToUrl);
        }
 
        String aiToId = entity.getAiToId();
        if (aiToId != null) {
            stmt.bindString(36, aiToId);
        }
 
        String aiToId2 = entity.getAiToId2();
        if (aiToId2 != null) {
            stmt.bindString(37, aiToId2);
        }
 
        String infoType = entity.getInfoType();
        if (infoType != null) {
            stmt.bindString(38, infoType);
        }
 
        String aiDescribe = entity.getAiDescribe();
        if (aiDescribe != null) {
            stmt.bindString(39, aiDescribe);
        }
 
        String aiId = entity.getAiId();
        if (aiId != null) {
            stmt.bindString(40, aiId);
        }
 
        String aiType = entity.getAiType();
        if (aiType != null) {
            stmt.bindString(41, aiType);
        }
        // isRead is stored as 1 or 0 at parameter 42; isExtBrowsers follows at 43 as a plain int.
        stmt.bindLong(42, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(43, entity.getIsExtBrowsers());
 
        String qqvodId = entity.getQqvodId();
        if (qqvodId != null) {
            stmt.bindString(44, qqvodId);
        }
 
        String qqvodUrl = entity.getQqvodUrl();
        if (qqvodUrl != null) {
            stmt.bindString(45, qqvodUrl);
        }
 
        String vodDirection = entity.getVodDirection();
        if (vodDirection != null) {
            stmt.bindString(46, vodDirection);
        }
 
        String jumpType = entity.getJumpType();
        if (jumpType != null) {
            stmt.bindString(47, jumpType);
        }
 
        String clickNum = entity.getClickNum();
        if (clickNum != null) {
            stmt.bindString(48, clickNum);
        }
 
        String videoDuration = entity.getVideoDuration();
        if (videoDuration != null) {
            stmt.bindString(49, videoDuration);
        }
        stmt.bindLong(50, entity.getIsStick());
 
        String liveTagName = entity.getLiveTagName();
        if (liveTagName != null) {
            stmt.bindString(51, liveTagName);
        }
 
        String infoDetailUrl = entity.getInfoDetailUrl();
        if (infoDetailUrl != null) {
            stmt.bindString(52, infoDetailUrl);
        }
 
        String recommendSymposiumTitle = entity.getRecommendSymposiumTitle();
        if (recommendSymposiumTitle != null) {
            stmt.bindString(53, recommendSymposiumTitle);
        }
 
        String recommendLifeserviceTitle = entity.getRecommendLifeserviceTitle();
        if (recommendLifeserviceTitle != null) {
            stmt.bindString(54, recommendLifeserviceTitle);
        }
 
        String topHrttMoreFollowPage = entity.getTopHrttMoreFollowPage();
        if (topHrttMoreFollowPage != null) {
            stmt.bindString(55, topHrttMoreFollowPage);
        }
 
        VideoListBean videoInfo = entity.getVideoInfo();
        if (videoInfo != null) {
            // Converter output is the stored text form of the VideoListBean; a null object is
            // skipped, so the column ends up NULL.
            stmt.bindString(56, videoInfoConverter.convertToDatabaseValue(videoInfo));
        }
        stmt.bindLong(57, entity.getType());
        stmt.bindLong(58, entity.getTime());
        // isFirstVideo is written as 1 or 0, preceded by type and time at parameters 57 and 58.
        stmt.bindLong(59, entity.getIsFirstVideo() ? 1L : 0L);
 
        String nextPageUrl = entity.getNextPageUrl();
        if (nextPageUrl != null) {
            stmt.bindString(60, nextPageUrl);
        }
        stmt.bindLong(61, entity.getIsClicked() ? 1L: 0L);
 
        String busType = entity.getBusType();
        if (busType != null) {
            // busType at parameter 62 closes the binding; no parameter past 62 exists for this
            // table.
            stmt.bindString(62, busType);
        }
    }

    /**
     * greenDAO calls this after an insert to learn the entity's key. Because the key is the
     * entity's own infoCentreId string, the returned rowid is ignored, and the value the caller
     * set is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(InfoListBean entity, long rowId) {
        return entity.getInfoCentreId();
    }
    
    /**
     * Returns the entity's infoCentreId, or null for a null entity, so callers can ask for a key
     * without checking for null first.
     */
    @Override
    public String getKey(InfoListBean entity) {
        if(entity != null) {
            return entity.getInfoCentreId();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as having a key when infoCentreId is set; the entity argument itself must
     * be non-null here.
     */
    @Override
    public boolean hasKey(InfoListBean entity) {
        return entity.getInfoCentreId() != null;
    }

    /**
     * Returning true lets AbstractDao write values from a cursor into existing entity instances
     * through the three-argument readEntity, for refresh and after-update handling.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Builds a new InfoListBean from the cursor row, starting at column offset. Column offset+N
     * holds Property ordinal N, so with offset 0, VIDEO_INFO is read from column 55. A non-zero
     * offset lets the row sit after other columns in a joined query.
     */
    @Override 
    public InfoListBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position to a 62-argument constructor, in ordinal order. String
        // columns are checked with isNull and become Java null. int columns are read directly, and
        // booleans are read as getShort != 0, so a stored 1 becomes true and 0 becomes false.
        // videoInfo goes through the converter only when the column is not NULL.
        InfoListBean entity = new InfoListBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // infoCentreId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // infoTitle
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // isPromotion
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // promotionUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // infoTitleSimpleSpell
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // isOutLink
            cursor.getInt(offset + 6), // isSuperTopOrder
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // hasImg
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // infoImage
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // areaId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // auditTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // infoStartTime
            cursor.getInt(offset + 12), // hits
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // infoTitleFullSpell
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // infoTypeId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // subContent
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // promotionName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // showSymposium
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // symposiumTitle
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // symposiumUrl
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // symposiumId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // isPopup
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // infoStartTimeFormat
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // auditTimeFormat
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // infoContent
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // fistValidImage
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // quoteFrom
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // isHrttTop
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // infoImageThirdly
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // infoImageSecond
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // isAd
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // aiToType
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // aiTitle
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // aiCompanyName
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // aiToUrl
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // aiToId
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // aiToId2
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // infoType
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // aiDescribe
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // aiId
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // aiType
            cursor.getShort(offset + 41) != 0, // isRead
            cursor.getInt(offset + 42), // isExtBrowsers
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // qqvodId
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // qqvodUrl
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // vodDirection
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // jumpType
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // clickNum
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // videoDuration
            cursor.getInt(offset + 49), // isStick
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // liveTagName
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // infoDetailUrl
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // recommendSymposiumTitle
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // recommendLifeserviceTitle
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // topHrttMoreFollowPage
            cursor.isNull(offset + 55) ? null : videoInfoConverter.convertToEntityProperty(cursor.getString(offset + 55)), // videoInfo
            cursor.getInt(offset + 56), // type
            cursor.getInt(offset + 57), // time
            cursor.getShort(offset + 58) != 0, // isFirstVideo
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // nextPageUrl
            cursor.getShort(offset + 60) != 0, // isClicked
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61) // busType
        );
        // The returned entity is a new object; AbstractDao decides whether to put it in its
        // identity scope under the key.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor row, using the same
     * offset+ordinal layout and null handling as the constructor-based readEntity. This keeps a
     * cached instance in line with the database.
     */
    @Override
    public void readEntity(Cursor cursor, InfoListBean entity, int offset) {
        // The key is reassigned too, so after the call the entity reflects the row's infoCentreId
        // even if it was different before.
        entity.setInfoCentreId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInfoTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsPromotion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPromotionUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInfoTitleSimpleSpell(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsOutLink(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // int fields read with getInt carry no null check because their columns are NOT NULL.
        entity.setIsSuperTopOrder(cursor.getInt(offset + 6));
        entity.setHasImg(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setInfoImage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAreaId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAuditTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setInfoStartTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHits(cursor.getInt(offset + 12));
        entity.setInfoTitleFullSpell(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setInfoTypeId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSubContent(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPromotionName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setShowSymposium(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSymposiumTitle(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSymposiumUrl(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSymposiumId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIsPopup(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setInfoStartTimeFormat(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setAuditTimeFormat(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setInfoContent(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setFistValidImage(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setQuoteFrom(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIsHrttTop(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setInfoImageThirdly(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setInfoImageSecond(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setIsAd(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setAiToType(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setAiTitle(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setAiCompanyName(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setAiToUrl(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setAiToId(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setAiToId2(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setInfoType(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setAiDescribe(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setAiId(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setAiType(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        // A boolean is true for any nonzero stored value; for example, a stored 2 also becomes
        // true.
        entity.setIsRead(cursor.getShort(offset + 41) != 0);
        entity.setIsExtBrowsers(cursor.getInt(offset + 42));
        entity.setQqvodId(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setQqvodUrl(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setVodDirection(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setJumpType(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setClickNum(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setVideoDuration(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setIsStick(cursor.getInt(offset + 49));
        entity.setLiveTagName(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setInfoDetailUrl(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setRecommendSymposiumTitle(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setRecommendLifeserviceTitle(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setTopHrttMoreFollowPage(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        // A NULL VIDEO_INFO column sets videoInfo to null without calling the converter; otherwise
        // the stored text is turned back into a VideoListBean.
        entity.setVideoInfo(cursor.isNull(offset + 55) ? null : videoInfoConverter.convertToEntityProperty(cursor.getString(offset + 55)));
        entity.setType(cursor.getInt(offset + 56));
        entity.setTime(cursor.getInt(offset + 57));
        entity.setIsFirstVideo(cursor.getShort(offset + 58) != 0);
        entity.setNextPageUrl(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setIsClicked(cursor.getShort(offset + 60) != 0);
        // Column offset+61 is the last one read, matching BUS_TYPE at the end of createTable.
        entity.setBusType(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
     }
    
    /**
     * Reads only the primary key from column offset+0, so AbstractDao can look up an
     * already-loaded entity before building a full one.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null when the key column is NULL; the NOT NULL constraint should keep stored
        // rows from reaching that case.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
}
