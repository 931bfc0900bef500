/*
 * Declares the backend's HTTP calls as a Retrofit interface, and Retrofit generates the
 * implementation. Each method turns its arguments into one request and returns a Flowable that
 * yields the reply wrapped in BaseResultBean, with the data part typed by the method's type
 * argument. Most methods are form-encoded POSTs whose fields come from a map the caller builds;
 * some also send repeated list fields, and a few are GETs with query parameters. Nothing is sent
 * until the Flowable is subscribed, and the interface holds no state, so callers alone set the
 * order of calls. A path that starts with a slash resolves from the host root; one without a slash
 * resolves against the base URL's path.
 */
package com.ixvetor.libs.httprequest.service;

import com.ixvetor.libs.bean.BaseComontBean;
import com.ixvetor.libs.bean.BaseReplyCommentBean;
import com.ixvetor.libs.bean.BaseSns;
import com.ixvetor.libs.bean.BaseSnsComments;
import com.ixvetor.libs.bean.LocationBean;
import com.ixvetor.libs.bean.Tags;
import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.ActiveVoucherInfo;
import com.ixvetor.libs.httprequest.entities.AddressFriendsBean;
import com.ixvetor.libs.httprequest.entities.AppShortcutListBean;
import com.ixvetor.libs.httprequest.entities.ApplyBizBean;
import com.ixvetor.libs.httprequest.entities.ApplyTopTenInfo;
import com.ixvetor.libs.httprequest.entities.Area;
import com.ixvetor.libs.httprequest.entities.AreaConfigBean;
import com.ixvetor.libs.httprequest.entities.AreaPushTagBean;
import com.ixvetor.libs.httprequest.entities.AreaServiceBusListBean;
import com.ixvetor.libs.httprequest.entities.ArticleDynamicEntity;
import com.ixvetor.libs.httprequest.entities.ArticleEntity;
import com.ixvetor.libs.httprequest.entities.AuthCode;
import com.ixvetor.libs.httprequest.entities.AuthDescListBean;
import com.ixvetor.libs.httprequest.entities.AuthInfo;
import com.ixvetor.libs.httprequest.entities.BackBizoryMemberBean;
import com.ixvetor.libs.httprequest.entities.BackFillBean;
import com.ixvetor.libs.httprequest.entities.BizBannerBean;
import com.ixvetor.libs.httprequest.entities.BizDataBackBean;
import com.ixvetor.libs.httprequest.entities.BizNotice;
import com.ixvetor.libs.httprequest.entities.BizNoticeDetailBean;
import com.ixvetor.libs.httprequest.entities.BizcardBean;
import com.ixvetor.libs.httprequest.entities.BizorgDetailBean;
import com.ixvetor.libs.httprequest.entities.BizorgIndexInfoBean;
import com.ixvetor.libs.httprequest.entities.BizorgLinkBean;
import com.ixvetor.libs.httprequest.entities.BizorgListBean;
import com.ixvetor.libs.httprequest.entities.BizorgMeetingBean;
import com.ixvetor.libs.httprequest.entities.BizorgMenusBean;
import com.ixvetor.libs.httprequest.entities.BizorgMessageBean;
import com.ixvetor.libs.httprequest.entities.BizoryMemberBean;
import com.ixvetor.libs.httprequest.entities.BlackList;
import com.ixvetor.libs.httprequest.entities.BookCatagoriesBean;
import com.ixvetor.libs.httprequest.entities.BookChosenListPageBean;
import com.ixvetor.libs.httprequest.entities.BookChosenPageBean;
import com.ixvetor.libs.httprequest.entities.BookContentBean;
import com.ixvetor.libs.httprequest.entities.BookCreditRecordBean;
import com.ixvetor.libs.httprequest.entities.BookDetailBean;
import com.ixvetor.libs.httprequest.entities.BookDicByCataBean;
import com.ixvetor.libs.httprequest.entities.BookDownloadBean;
import com.ixvetor.libs.httprequest.entities.BookFavouiteBean;
import com.ixvetor.libs.httprequest.entities.BookOrderRecordBean;
import com.ixvetor.libs.httprequest.entities.BookPageBean;
import com.ixvetor.libs.httprequest.entities.BookRecommendPageBean;
import com.ixvetor.libs.httprequest.entities.BookSearchBean;
import com.ixvetor.libs.httprequest.entities.BookShelfBean;
import com.ixvetor.libs.httprequest.entities.BookUserinfoBean;
import com.ixvetor.libs.httprequest.entities.BroadcastListBean;
import com.ixvetor.libs.httprequest.entities.CalendarInfos;
import com.ixvetor.libs.httprequest.entities.CatalogueBean;
import com.ixvetor.libs.httprequest.entities.CatalogueRecordsBean;
import com.ixvetor.libs.httprequest.entities.CertificateOcrBean;
import com.ixvetor.libs.httprequest.entities.ChangeLanguageBean;
import com.ixvetor.libs.httprequest.entities.ChatBean;
import com.ixvetor.libs.httprequest.entities.CheckServeBean;
import com.ixvetor.libs.httprequest.entities.CheckYieldBean;
import com.ixvetor.libs.httprequest.entities.ChinaLocal;
import com.ixvetor.libs.httprequest.entities.CircleAllListBean;
import com.ixvetor.libs.httprequest.entities.CommentResultBean;
import com.ixvetor.libs.httprequest.entities.Contact;
import com.ixvetor.libs.httprequest.entities.Country;
import com.ixvetor.libs.httprequest.entities.CoverRateBean;
import com.ixvetor.libs.httprequest.entities.CustominterestList;
import com.ixvetor.libs.httprequest.entities.DirectMsgBean;
import com.ixvetor.libs.httprequest.entities.DirectMsgLimitStatusBean;
import com.ixvetor.libs.httprequest.entities.DirectMsgPhraseBean;
import com.ixvetor.libs.httprequest.entities.DownLoadIndexBean;
import com.ixvetor.libs.httprequest.entities.FileBean;
import com.ixvetor.libs.httprequest.entities.FocusFansBean;
import com.ixvetor.libs.httprequest.entities.FocusFansResultBean;
import com.ixvetor.libs.httprequest.entities.FollowHrtt;
import com.ixvetor.libs.httprequest.entities.Food;
import com.ixvetor.libs.httprequest.entities.FoodZone;
import com.ixvetor.libs.httprequest.entities.FriendDynamic;
import com.ixvetor.libs.httprequest.entities.GetCertificateTypeListBean;
import com.ixvetor.libs.httprequest.entities.GetJobAuthBean;
import com.ixvetor.libs.httprequest.entities.GetJobBean;
import com.ixvetor.libs.httprequest.entities.GetLivePhotoHelpBean;
import com.ixvetor.libs.httprequest.entities.GetRedDotStatusBean;
import com.ixvetor.libs.httprequest.entities.GetTophrttClassificationListBean;
import com.ixvetor.libs.httprequest.entities.Hobby;
import com.ixvetor.libs.httprequest.entities.HomePageShareBean;
import com.ixvetor.libs.httprequest.entities.HotBizorgListBean;
import com.ixvetor.libs.httprequest.entities.HotSearchBean;
import com.ixvetor.libs.httprequest.entities.ICircleDetailBean;
import com.ixvetor.libs.httprequest.entities.InfoDetail;
import com.ixvetor.libs.httprequest.entities.InfoKeyWordBean;
import com.ixvetor.libs.httprequest.entities.InfoMenu;
import com.ixvetor.libs.httprequest.entities.InviteQrCodeBean;
import com.ixvetor.libs.httprequest.entities.IsShowMachineLoginBean;
import com.ixvetor.libs.httprequest.entities.JobTypeBean;
import com.ixvetor.libs.httprequest.entities.JoinQuickBean;
import com.ixvetor.libs.httprequest.entities.Lable;
import com.ixvetor.libs.httprequest.entities.LanguageBean;
import com.ixvetor.libs.httprequest.entities.LanguagePushTagBean;
import com.ixvetor.libs.httprequest.entities.LifeDataNewBean;
import com.ixvetor.libs.httprequest.entities.LifeHeaderData;
import com.ixvetor.libs.httprequest.entities.LifeServiceGroup;
import com.ixvetor.libs.httprequest.entities.LifeShareInfoBean;
import com.ixvetor.libs.httprequest.entities.Like;
import com.ixvetor.libs.httprequest.entities.LiveConfgBean;
import com.ixvetor.libs.httprequest.entities.LiveFlowInfoBean;
import com.ixvetor.libs.httprequest.entities.LiveListBean;
import com.ixvetor.libs.httprequest.entities.LivePhotoBean;
import com.ixvetor.libs.httprequest.entities.LocalServicesBean;
import com.ixvetor.libs.httprequest.entities.MachineBean;
import com.ixvetor.libs.httprequest.entities.MemberApplyBean;
import com.ixvetor.libs.httprequest.entities.MineInfo;
import com.ixvetor.libs.httprequest.entities.MineInfoMess;
import com.ixvetor.libs.httprequest.entities.MinePoint;
import com.ixvetor.libs.httprequest.entities.MinePointDetail;
import com.ixvetor.libs.httprequest.entities.ModifyLiveInfoBean;
import com.ixvetor.libs.httprequest.entities.MoreTagBean;
import com.ixvetor.libs.httprequest.entities.MybizorgBean;
import com.ixvetor.libs.httprequest.entities.NearbyFriend;
import com.ixvetor.libs.httprequest.entities.NewHotSpot;
import com.ixvetor.libs.httprequest.entities.NewHotSpotInfo;
import com.ixvetor.libs.httprequest.entities.NewPersonalInfo;
import com.ixvetor.libs.httprequest.entities.NewsCommentBean;
import com.ixvetor.libs.httprequest.entities.NewsListEntity;
import com.ixvetor.libs.httprequest.entities.NewsMsgEntity;
import com.ixvetor.libs.httprequest.entities.NewsVideoListEntity;
import com.ixvetor.libs.httprequest.entities.Notice;
import com.ixvetor.libs.httprequest.entities.NoticeListBean;
import com.ixvetor.libs.httprequest.entities.Occupation;
import com.ixvetor.libs.httprequest.entities.OrderListBean;
import com.ixvetor.libs.httprequest.entities.ParticipantsBean;
import com.ixvetor.libs.httprequest.entities.PayInfoBean;
import com.ixvetor.libs.httprequest.entities.PersonalInfo;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.entities.PraiseListBean;
import com.ixvetor.libs.httprequest.entities.PraisesResultBean;
import com.ixvetor.libs.httprequest.entities.PrevCodeBean;
import com.ixvetor.libs.httprequest.entities.PrivacyAgreemen;
import com.ixvetor.libs.httprequest.entities.PushBean;
import com.ixvetor.libs.httprequest.entities.QueryTypelistBean;
import com.ixvetor.libs.httprequest.entities.ReadRecordPage;
import com.ixvetor.libs.httprequest.entities.RechargeOptionBean;
import com.ixvetor.libs.httprequest.entities.RecommendListBean;
import com.ixvetor.libs.httprequest.entities.RecommendLocalAreaBean;
import com.ixvetor.libs.httprequest.entities.RecordsBean;
import com.ixvetor.libs.httprequest.entities.RefundDetailBean;
import com.ixvetor.libs.httprequest.entities.Report;
import com.ixvetor.libs.httprequest.entities.ResultUrl;
import com.ixvetor.libs.httprequest.entities.Search4LfieBean;
import com.ixvetor.libs.httprequest.entities.SearchArea;
import com.ixvetor.libs.httprequest.entities.SearchFriendbean;
import com.ixvetor.libs.httprequest.entities.SearchTopInfo;
import com.ixvetor.libs.httprequest.entities.SelectList;
import com.ixvetor.libs.httprequest.entities.SendMsgResult;
import com.ixvetor.libs.httprequest.entities.SendSmsCodeBean;
import com.ixvetor.libs.httprequest.entities.ServiceCollectionBean;
import com.ixvetor.libs.httprequest.entities.ServiceEditInfoBean;
import com.ixvetor.libs.httprequest.entities.ServiceOederBean;
import com.ixvetor.libs.httprequest.entities.ServiceSearchBean;
import com.ixvetor.libs.httprequest.entities.ServiceSelectBean;
import com.ixvetor.libs.httprequest.entities.ShakeRecord;
import com.ixvetor.libs.httprequest.entities.ShareContent;
import com.ixvetor.libs.httprequest.entities.SignInfo;
import com.ixvetor.libs.httprequest.entities.SnsComment;
import com.ixvetor.libs.httprequest.entities.SnsVote;
import com.ixvetor.libs.httprequest.entities.StartLiveBean;
import com.ixvetor.libs.httprequest.entities.Subscription;
import com.ixvetor.libs.httprequest.entities.SystemSetBean;
import com.ixvetor.libs.httprequest.entities.TagMain;
import com.ixvetor.libs.httprequest.entities.TagSeachIndexInfo;
import com.ixvetor.libs.httprequest.entities.TemplateBean;
import com.ixvetor.libs.httprequest.entities.TopModule;
import com.ixvetor.libs.httprequest.entities.TophrttClass;
import com.ixvetor.libs.httprequest.entities.TophrttLoginInfoBean;
import com.ixvetor.libs.httprequest.entities.Travel;
import com.ixvetor.libs.httprequest.entities.TravelApply;
import com.ixvetor.libs.httprequest.entities.TravelStrategy;
import com.ixvetor.libs.httprequest.entities.TravelStrategyList;
import com.ixvetor.libs.httprequest.entities.UnreadCommentCount;
import com.ixvetor.libs.httprequest.entities.UnreadNumber;
import com.ixvetor.libs.httprequest.entities.Update;
import com.ixvetor.libs.httprequest.entities.UserCustom;
import com.ixvetor.libs.httprequest.entities.Video;
import com.ixvetor.libs.httprequest.entities.VideoListEntity;
import com.ixvetor.libs.httprequest.entities.WeiwenInfoBean;
import com.ixvetor.libs.httprequest.entities.WelcomeAd;
import com.ixvetor.libs.net.basehttp.BaseResultBean;
import com.lib.captcha.model.CaptchaGetIt;
import com.lib.greendao.bean.HotspotBean;
import com.lib.greendao.bean.NewBanner;
import com.lib.greendao.bean.Subinfor;
import com.lib.greendao.entitys.ActiveNavInfo;
import com.lib.greendao.entitys.ConversationEntity;
import com.lib.greendao.entitys.InfoListBean;
import com.lib.greendao.entitys.LifeServiceBean;
import com.lib.greendao.entitys.RecommendTopHrtt;
import com.lib.greendao.entitys.ReplayListBean;
import com.lib.greendao.entitys.UserEntity;
import com.lib.greendao.entitys.VideoCommentListBean;
import com.lib.greendao.entitys.VideoListBean;
import com.lib.greendao.entitys.WeiWenDetailBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    //退出登录
    @FormUrlEncoded
    @POST("/mobile/member_logout.do")
    Flowable<BaseResultBean<Object>> logout(@FieldMap Map<String, Object> map);

    //用户注册
    @FormUrlEncoded
    @POST("/mobile/member_regPhone.do")
    Flowable<BaseResultBean<User>> regPhone(@FieldMap Map<String, Object> map);

    //登录请求
    @FormUrlEncoded
    @POST("/mobile/member_loginPhone.do")
    Flowable<BaseResultBean<User>> login(@FieldMap Map<String, Object> map);

    //账号登录
    @FormUrlEncoded
    @POST("/mobile/member_login.do")
    Flowable<BaseResultBean<User>> accountLogin(@FieldMap Map<String, Object> map);

    //验证码登录
    @FormUrlEncoded
    @POST("/mobile/member_loginVeriCode.do")
    Flowable<BaseResultBean<User>> codeLogin(@FieldMap Map<String, Object> map);

    //通过手机号修改密码
    @FormUrlEncoded
    @POST("/mobile/member_updatePwdPhone.do")
    Flowable<BaseResultBean<String>> changeByPhone(@FieldMap Map<String, Object> map);

    //获取人员信息
    @FormUrlEncoded
    @POST("/mobile/member_getMember.do")
    Flowable<BaseResultBean<PersonalInfo>> getMember(@FieldMap Map<String, Object> map);

    //获取人员信息(丰富)
    @FormUrlEncoded
    @POST("/mobile/memberexpand_getMemberexpand.do")
    Flowable<BaseResultBean<PersonalInfo>> getMemberInfo(@FieldMap Map<String, Object> map);

    //上传信息
    @FormUrlEncoded
    @POST("/mobile/memberexpand_updateMemberExpandSingle.do")
    Flowable<BaseResultBean<PersonalInfo>> uploadInfo(@FieldMap Map<String, Object> map,
                                                        @Field("memberInterestList") List<String> interest,
                                                        @Field("memberTagList") List<String> label);

    //绑定手机号#登录
    @FormUrlEncoded
    @POST("/mobile/member_bindingOrLoginPhone.do")
    Flowable<BaseResultBean<User>> memberBindPhone(@FieldMap Map<String, Object> map);

    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("/mobile/signin_add.do")
    Flowable<BaseResultBean<String>> sign(@FieldMap Map<String, Object> map);

    /**
     * The sign-in list is parsed as one SignInfo object, not as a List, so any entries sit inside
     * that bean and callers unwrap them from it.
     */
    @FormUrlEncoded
    @POST("/mobile/signin_list.do")
    Flowable<BaseResultBean<SignInfo>> getSignList(@FieldMap Map<String, Object> map);

    /**
     * 兴趣标签获取
     */
    @FormUrlEncoded
    @POST("/mobile/memberexpand_getInterest.do")
    Flowable<BaseResultBean<List<Hobby>>> getInterest(@FieldMap Map<String, Object> map);

    /**
     * 更新会员推送id
     */
    @FormUrlEncoded
    @POST("/mobile/member_updatePushId.do")
    Flowable<BaseResultBean<String>> updatePushId(@FieldMap Map<String, Object> map);

    /**
     * 设置OPPO推送别名
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_setOppoAlias.do")
    Flowable<BaseResultBean<String>> setOppoAlias(@FieldMap Map<String, Object> map);


    /**
     * 设置OPPO推送标签
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_setOppoTag.do")
    Flowable<BaseResultBean<String>> setOppoTag(@FieldMap Map<String, Object> map, @Field("oppoTags") List<String> oppoTags);

    /**
     * 获取可选标签
     */
    @FormUrlEncoded
    @POST("/mobile/memberexpand_getMemberChoosableTags.do")
    Flowable<BaseResultBean<Lable>> getMemberChooseTag(@FieldMap Map<String, Object> map);

    /**
     * 更新或创建标签
     */
    @FormUrlEncoded
    @POST("/mobile/memberexpand_setMemberChoosableTag.do")
    Flowable<BaseResultBean<Object>> setMemberChooseTag(@FieldMap Map<String, Object> map,@Field("memberChoosableTagList") List<String> memberChoosableTagList);

    /**
     * The data part is left as Object, so no bean is bound to it; callers decide success from the
     * BaseResultBean wrapper fields alone. The phone-based password calls use a different path.
     */
    @FormUrlEncoded
    @POST("/mobile/member_updatePwd.do")
    Flowable<BaseResultBean<Object>> changePwd(@FieldMap Map<String, Object> map);

    /**
     * 上传用户头像/背景图片
     */
    @FormUrlEncoded
    @POST("/mobile/memberexpand_updateMemberImg.do")
    Flowable<BaseResultBean<String>> uploadMemberImage(@FieldMap Map<String, Object> map);

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("/mobile/member_otherLogin.do")

    Flowable<BaseResultBean<User>> otherlogin(@FieldMap Map<String, Object> map);

    /**
     * 获取弹窗列表
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getLoopInfo.do")
    Flowable<BaseResultBean<List<String>>> getLoopInfo(@FieldMap Map<String, Object> map);

    /**
     * 获取国家区号列表
     */
    @FormUrlEncoded
    @POST("/mobile/memberexpand_getCountryareacode.do")
    Flowable<BaseResultBean<List<Country>>> getCountryArea(@FieldMap Map<String, Object> map);

    /**
     * 获取内容收藏列表
     */
    @FormUrlEncoded
    @POST("/mobile/member_queryListMembermark.do")
    Flowable<BaseResultBean<List<InfoListBean>>> getCollectList(@FieldMap Map<String, Object> map);

    /**
     * 收藏新闻
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_addMembermark.do")
    Flowable<BaseResultBean<String>> favor_news(@FieldMap Map<String, Object> map);


    /**
     * 取消收藏
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_delMembermark.do")
    Flowable<BaseResultBean<String>> del_favor_news(@FieldMap Map<String, Object> map);


    /**
     * 清空收藏夹
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_delAllMembermark.do")
    Flowable<BaseResultBean<Object>> delAllMembermark(@FieldMap Map<String, Object> map);

    /**
     * 取消收藏服务
     */
    @FormUrlEncoded
    @POST("/mobile/service_delMembermark.do")
    Flowable<BaseResultBean<String>> cancleServiceCollectList(@FieldMap Map<String, Object> map);

    /**
     * 服务收藏列表
     */
    @FormUrlEncoded
    @POST("/mobile/service_queryMembermarkList.do")
    Flowable<BaseResultBean<List<ServiceCollectionBean>>> getServiceCollectList(@FieldMap Map<String, Object> map);


    /**
     * 服务清空收藏
     */
    @FormUrlEncoded
    @POST("/mobile/service_clearMembermark.do")
    Flowable<BaseResultBean<String>> clearMembermark(@FieldMap Map<String, Object> map);

    /**
     * 取消收藏
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_delMembermark.do")
    Flowable<BaseResultBean<String>> cancleCollectList(@FieldMap Map<String, Object> map);

    /**
     * 获取广告列表
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getBannerad.do")
    Flowable<BaseResultBean<List<NewBanner>>> getBannerList(@FieldMap Map<String, Object> map);

    /**
     * 关注者列表
     */

    @FormUrlEncoded
    @POST("/mobile/tophrttfollow_queryAttentionList.do")
    Flowable<BaseResultBean<List<FocusFansBean>>> getFansDate(@FieldMap Map<String, Object> map);


    /**
     * 关注列表
     */

    @FormUrlEncoded
    @POST("/mobile/tophrttfollow_queryFollowList.do")
    Flowable<BaseResultBean<List<FocusFansBean>>> getFocusDate(@FieldMap Map<String, Object> map);


    /**
     * 删除私信
     */

    @FormUrlEncoded
    @POST("/mobile/communication_deleteMemberMsg.do")
    Flowable<BaseResultBean<String>> deleteMemberMsg(@FieldMap Map<String, Object> map);


    /**
     * 新的朋友
     */

    @FormUrlEncoded
    @POST("/mobile/communication_queryNoticeList.do")
    Flowable<BaseResultBean<List<Notice>>> queryNoticeList(@FieldMap Map<String, Object> map);


    /**
     * 好友列表
     */

    @FormUrlEncoded
    @POST("/mobile/communication_queryFriendList.do")
    Flowable<BaseResultBean<List<Contact>>> queryFriendList(@FieldMap Map<String, Object> map);


    /**
     * 添加好友
     */

    @FormUrlEncoded
    @POST("/mobile/communication_addFriend.do")
    Flowable<BaseResultBean<String>> addFriend(@FieldMap Map<String, Object> map);


    /**
     * 同意请求
     */

    @FormUrlEncoded
    @POST("/mobile/communication_agree.do")
    Flowable<BaseResultBean<String>> agreenAdd(@FieldMap Map<String, Object> map);

    /**
     * 忽略请求
     */

    @FormUrlEncoded
    @POST("/mobile/communication_ingore.do")
    Flowable<BaseResultBean<String>> ingoreAdd(@FieldMap Map<String, Object> map);


    /**
     * 发私信
     */

    @FormUrlEncoded
    @POST("/mobile/communication_sendMessage.do")
    Flowable<BaseResultBean<SendMsgResult>> sendMessage(@FieldMap Map<String, Object> map);


    /**
     * 是否关注
     */

    @FormUrlEncoded
    @POST("/mobile/tophrttfollow_isFollow.do")
    Flowable<BaseResultBean<String>> isFollow(@FieldMap Map<String, Object> map);


    /**
     * 删除好友
     */

    @FormUrlEncoded
    @POST("/mobile/communication_deleteFriend.do")
    Flowable<BaseResultBean<String>> deleteFriend(@FieldMap Map<String, Object> map);


    /** 获取加入的群列表 */

    @FormUrlEncoded
    @POST("/mobile/bizmember_queryJoinBizorgs.do")
    Flowable<BaseResultBean<List<BizorgListBean>>> getMineBizorgList(@FieldMap Map<String, Object> map);

    /** 获取商会数据 */
    @FormUrlEncoded
    @POST("/mobile/bizorg_list.do")
    Flowable<BaseResultBean<List<BizorgListBean>>> getBizorgList(@FieldMap Map<String, Object> map);

    /** 获取商会详情 */
    @FormUrlEncoded
    @POST("/mobile/bizorg_detail.do")
    Flowable<BaseResultBean<BizorgDetailBean>> getBizorgDetail(@FieldMap Map<String, Object> map);

    /** 加入申请 */
    @FormUrlEncoded
    @POST("/mobile/bizorg_memberApply.do")
    Flowable<BaseResultBean<ApplyBizBean>> applyJionBizory(@FieldMap Map<String, Object> map);

    /**退出*/
    @FormUrlEncoded
    @POST("/mobile/bizorg_memberQuit.do")
    Flowable<BaseResultBean<String>> exitBizorg(@FieldMap Map<String, Object> map);

    /** 加入 */
    @FormUrlEncoded
    @POST("/mobile/bizorg_join.do")
    Flowable<BaseResultBean<String>> applyBizory(@FieldMap Map<String, Object> map);


    /**
     * 商会通讯录
     */
    @FormUrlEncoded
    @POST("/mobile/bizorg_linkBook.do")
    Flowable<BaseResultBean<BizorgLinkBean>> getBizorgLinkBook(@FieldMap Map<String, Object> map);

    /**
     * 商会菜单栏
     */
    @FormUrlEncoded
    @POST("/mobile/bizorg_menus.do")
    Flowable<BaseResultBean<List<BizorgMenusBean>>> getBizorgMenus(@FieldMap Map<String, Object> map);

    /**
     * 热门列表
     */
    @FormUrlEncoded
    @POST("/mobile/bizorg_hotList.do")
    Flowable<BaseResultBean<List<HotBizorgListBean>>> getBizorgHotList(@FieldMap Map<String, Object> map);


    /**
     * 商会动态
     */
    @FormUrlEncoded
    @POST("/mobile/bizorg_queryBizShare.do")
    Flowable<BaseResultBean<FriendDynamic>> getBizorgDynamicList(@FieldMap Map<String, Object> map);

    /**
     * 添加自编辑信息
     */
    @FormUrlEncoded
    @POST("/mobile/custominfo_add.do")
    Flowable<BaseResultBean<String>> add_custominfo(@FieldMap Map<String, Object> map);

    /**
     * 获取自编辑信息
     */
    @FormUrlEncoded
    @POST("/mobile/custominfo_getCustominfo.do")
    Flowable<BaseResultBean<String>> get_custominfo(@FieldMap Map<String, Object> map);

    /**
     * 删除自编辑信息
     */
    @FormUrlEncoded
    @POST("/mobile/custominfo_del.do")
    Flowable<BaseResultBean<String>> del_custominfo(@FieldMap Map<String, Object> map);


    /**
     * 修改自编辑信息
     */
    @FormUrlEncoded
    @POST("/mobile/custominfo_update.do")
    Flowable<BaseResultBean<String>> update_custominfo(@FieldMap Map<String, Object> map);


    /**
     * 查询自编辑信息
     */
    @FormUrlEncoded
    @POST("/mobile/custominfo_queryListCustominfo.do")
    Flowable<BaseResultBean<String>> queryCustomInfoList(@FieldMap Map<String, Object> map);

    /**
     * 获取会议列表 (分页)
     */
    @FormUrlEncoded
    @POST("/mobile/bizorg_meetingList.do")
    Flowable<BaseResultBean<List<BizorgMeetingBean>>> getBizorgMeeting(@FieldMap Map<String, Object> map);

    /**
     * 创建会议
     */
    @FormUrlEncoded
    @POST("/mobile/bizorg_createMeeting.do")
    Flowable<BaseResultBean<String>> createMeeting(@FieldMap Map<String, Object> map,@Field("memberIds") List<String> memberIds);

    /**
     * 获取新闻地区列表
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getAreaList3.do")
    Flowable<BaseResultBean<Area>> getAreaListNews(@FieldMap Map<String, Object> map);


    /**
     * 添加新闻所属地区
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_addAreaVisitLog.do")
    Flowable<BaseResultBean<String>> addAreasVisit(@FieldMap Map<String, Object> map);


    /**
     * 获取已选择地区
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getLanDefaultArea.do")
    Flowable<BaseResultBean<ChangeLanguageBean>> getAreaList(@FieldMap Map<String, Object> map);

    /**
     * 选择新闻（地区列表）
     * */
    @FormUrlEncoded
    @POST("/mobile/informationtypesubscription_chooseLocalChannel.do")
    Flowable<BaseResultBean<InfoMenu>> chooseLocalChannel(@FieldMap Map<String, Object> map,@Field("appSubscriptionList") List<String> appSubscriptionList);

    /**
     * 获取menu（后台新闻栏目）
     * */
    @FormUrlEncoded
    @POST("/mobile/informationtypesubscription_subscriptionListAndOtherList.do")
    Flowable<BaseResultBean<Subscription>> querySubscriptionTypeList(@FieldMap Map<String, Object> map);

     /**
     * 新闻更新订阅栏目
     * */
    @FormUrlEncoded
    @POST("/mobile/informationtypesubscription_subscribe.do")
    Flowable<BaseResultBean<String>> updateSubscriptionType(@FieldMap Map<String, Object> map, @Field("infoTypeId") List<String> infoTypeIds, @Field("subscriptionType") List<String> subscriptionTypes);

    /**
     * 发表
     */
    @FormUrlEncoded
    @POST("/mobile/weiweninfo/addInfo.do")
    Flowable<BaseResultBean<String>> addWeiWen(@FieldMap Map<String,Object> map);

    /**
     * 添加资讯视频
     */
    @FormUrlEncoded
    @POST("/mobile/weiweninfo/addVideoInfo.do")
    Flowable<BaseResultBean<String>> publishNewsVideo(@FieldMap Map<String,Object> map);

    /**
     * 修改资讯
     */
    @FormUrlEncoded
    @POST("/mobile/weiweninfo/updateInfo.do")
    Flowable<BaseResultBean<String>> modifyWeiWen(@FieldMap Map<String,Object> map);

    /** 评论列表 */
    @FormUrlEncoded
    @POST("/api-information/mobile/comment/list")
    Flowable<BaseResultBean<List<VideoCommentListBean>>> comment_list(@FieldMap Map<String,Object> map);

    /**
     * Parsed into PrevCodeBean. Like the other weiweninfo paths here, it starts with a slash, so
     * it resolves from the host root whatever path the base URL carries.
     */
    @FormUrlEncoded
    @POST("/mobile/weiweninfo/getPrevCode.do")
    Flowable<BaseResultBean<PrevCodeBean>> getPrevCode(@FieldMap Map<String,Object> map);

    /**
     * The upload signature comes back as a bare String in the data part, so the caller gets no
     * structure beyond that text.
     */
    @FormUrlEncoded
    @POST("/mobile/weiweninfo/getUploadSign.do")
    Flowable<BaseResultBean<String>> getUploadSign(@FieldMap Map<String,Object> map);


    /**
     * 获取开机弹窗信息
     * */
    @FormUrlEncoded
    @POST("/api-advert/advert/checkWelad")
    Flowable<BaseResultBean<List<WelcomeAd>>> checkWelad(@FieldMap Map<String,Object> map);

    /**
     * Uses the same List<WelcomeAd> result type as checkWelad above, so both replies can go
     * through one handler. Only the last path segment under /api-advert/advert differs.
     */
    @FormUrlEncoded
    @POST("/api-advert/advert/getWelad")
    Flowable<BaseResultBean<List<WelcomeAd>>> getAppAd(@FieldMap Map<String,Object> map);

    /**
     * The share info arrives as a raw String; any structure inside it has to be parsed by the
     * caller.
     */
    @FormUrlEncoded
    @POST("/mobile/getShareInfo.do")
    Flowable<BaseResultBean<String>> getShareInfo(@FieldMap Map<String,Object> map);

    /**
     * The data is untyped Object, so only the wrapper tells the caller whether the area change was
     * accepted.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_changeArea.do")
    Flowable<BaseResultBean<Object>> changeArea(@FieldMap Map<String,Object> map);

    /**
     * Returns the same Area type as getAreaListNews, so one Area handler serves both the news area
     * list and this city list.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getCityList.do")
    Flowable<BaseResultBean<Area>> getCityList(@FieldMap Map<String,Object> map);

    /**
     * The reply data is a String rather than a bean, so callers read the wrapper's result fields
     * and treat the text as optional detail.
     */
    @FormUrlEncoded
    @POST("/mobile/member_cancellation.do")
    Flowable<BaseResultBean<String>> cancellation(@FieldMap Map<String,Object> map);

    /**
     * The data is one String even though the method name speaks of a list, so splitting it into
     * entries is left to the caller.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getDomainList.do")
    Flowable<BaseResultBean<String>> getDomainList(@FieldMap Map<String,Object> map);

    /**
     * The answer arrives as text, not as a boolean, so callers must compare string values to act
     * on it.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getIsChinaServer.do")
    Flowable<BaseResultBean<String>> getIsChinaServer(@FieldMap Map<String,Object> map);

    /**
     * Parsed into NewPersonalInfo, a different bean from the PersonalInfo that getMember and
     * getMemberInfo return, so the two reply shapes are not interchangeable.
     */
    @FormUrlEncoded
    @POST("/mobile/member_getMemberPageInfo.do")
    Flowable<BaseResultBean<NewPersonalInfo>> getMemberPageInfo(@FieldMap Map<String,Object> map);

    /**
     * Posts to the same path as changeByPhone, which parses the data as String; this variant
     * leaves the data as Object. Pick whichever matches what the caller reads back.
     */
    @FormUrlEncoded
    @POST("/mobile/member_updatePwdPhone.do")
    Flowable<BaseResultBean<Object>> updatePwdPhone(@FieldMap Map<String,Object> map);

    /**
     * The data is left untyped; callers see only the wrapper's result fields for the reset
     * request.
     */
    @FormUrlEncoded
    @POST("/mobile/member_forgetPwd.do")
    Flowable<BaseResultBean<Object>> oldFindPwd(@FieldMap Map<String,Object> map);

    /**
     * 获取本地栏目列表
     * */
    @FormUrlEncoded
    @POST("/mobile/informationtypesubscription_getChinaLocalList.do")
    Flowable<BaseResultBean<List<ChinaLocal>>> getChinaLocalList(@FieldMap Map<String,Object> map);

    /**
     * 获取微闻详情
     * */
    @FormUrlEncoded
    @POST("/mobile/weiweninfo/getTopInfo.do")
    Flowable<BaseResultBean<WeiWenDetailBean>> getTopInfo(@FieldMap Map<String,Object> map);

    /**
     * 头条页面刪除
     * */
    @FormUrlEncoded
    @POST("/mobile/weiweninfo/delTopinfo.do")
    Flowable<BaseResultBean<String>> delTopinfo(@FieldMap Map<String,Object> map);

    /**
     * 获取本地栏目
     * */
    @FormUrlEncoded
    @POST("/mobile/informationtypesubscription_getLocalChannel.do")
    Flowable<BaseResultBean<ChinaLocal>> getChinaLocal(@FieldMap Map<String,Object> map);

    /**
     * 资讯自定义查询
     * */
    @FormUrlEncoded
    @POST("/mobile/information_queryInfoChannelSortList")
    Flowable<BaseResultBean<List<ArticleEntity>>> information_queryInfoChannelSortList(@FieldMap Map<String,Object> map);

    /**
     * Items are parsed into Subinfor, a type from com.lib.greendao.bean rather than from the
     * httprequest entities package that most replies here use.
     */
    @FormUrlEncoded
    @POST("/mobile/information_querySubinformationtypeList.do")
    Flowable<BaseResultBean<List<Subinfor>>> querySubinformationtypeList(@FieldMap Map<String,Object> map);

    /**
     * Returns a single Video bean. The related-video and top-video calls below return
     * NewsVideoListEntity and List<VideoListBean>, so these three replies need separate handling.
     */
    @FormUrlEncoded
    @POST("/mobile/information_queryVideoInfoList.do")
    Flowable<BaseResultBean<Video>> queryVideoInfoList(@FieldMap Map<String,Object> map);
    /**
     * 视频点击数
     * */
    @FormUrlEncoded
    @POST("/mobile/information_addVideoHit.do")
    Flowable<BaseResultBean<Object>> addVideoHit(@FieldMap Map<String,Object> map);

    /**
     * 视频转发数字接口
     * */
    @FormUrlEncoded
    @POST("/mobile/information_addVideoShare.do")
    Flowable<BaseResultBean<Object>> addVideoShare(@FieldMap Map<String,Object> map);


    //视频列表
    @FormUrlEncoded
    @POST("api-information/mobile/information/queryTopHrttVideoList")
    Flowable<BaseResultBean<List<VideoListBean>>> queryTopHrttVideoList(@FieldMap Map<String,Object> map);

    //評論點贊
    @FormUrlEncoded
    @POST("api-information/mobile/comment/vote")
    Flowable<BaseResultBean<String>> commentVote(@FieldMap Map<String,Object> map);

    //取消點贊
    @FormUrlEncoded
    @POST("/mobile/lifeshare_cancelPraise.do")
    Flowable<BaseResultBean<PraisesResultBean>> cancelPraise(@FieldMap Map<String,Object> map);

    /**
     * 资讯列表
     */
    @FormUrlEncoded
    @POST("/mobile/information_queryInfoPage.do")
    Flowable<BaseResultBean<NewsListEntity>> queryInformationList(@FieldMap Map<String,Object> map);

    /**
     * 资讯详情
     */
    @FormUrlEncoded
    @POST("/mobile/information_getInformation.do")
    Flowable<BaseResultBean<InfoDetail>> getInformationDetail(@FieldMap Map<String,Object> map);

    /**
     * 发表评论
     */
    @FormUrlEncoded
    @POST("api-information/mobile/comment/add")
    Flowable<BaseResultBean<VideoCommentListBean>> commentAdd(@FieldMap Map<String,Object> map);
    /**
     * 获取评论
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_queryCommentList.do")
    Flowable<BaseResultBean<BaseComontBean>> information_queryCommentList(@FieldMap Map<String,Object> map);

    /**
     * 搜索关键字
     */
    @FormUrlEncoded
    @POST("/mobile/information_queryInformationListByKeyword.do")
    Flowable<BaseResultBean<InfoKeyWordBean>> search_keyword(@FieldMap Map<String,Object> map);


    /**
     * 相关视频
     * */
    @FormUrlEncoded
    @POST("/mobile/information_queryRelatedVideo.do")
    Flowable<BaseResultBean<NewsVideoListEntity>> queryVideoRelatedList(@FieldMap Map<String,Object> map);

    /**
     * 评论回复列表
     * */
    @FormUrlEncoded
    @POST("api-information/mobile/comment/replyList")
    Flowable<BaseResultBean<List<ReplayListBean>>> replyList(@FieldMap Map<String,Object> map);

    /**
     *添加评论回复
     **/
    @FormUrlEncoded
    @POST("api-information/mobile/comment/addReply")
    Flowable<BaseResultBean<ReplayListBean>> addReply(@FieldMap Map<String,Object> map);

    /**
     *删除评论回复
     **/
    @FormUrlEncoded
    @POST("api-information/mobile/comment/replyDelete")
    Flowable<BaseResultBean<String>> replyDelete(@FieldMap Map<String,Object> map);
    /**
     *回复点赞
     **/
    @FormUrlEncoded
    @POST("api-information/mobile/comment/replyVote")
    Flowable<BaseResultBean<String>> replyVote(@FieldMap Map<String,Object> map);

    /**
     *直播评论关闭
     **/
    @FormUrlEncoded
    @POST("/mobile/live/comment/disable")
    Flowable<BaseResultBean<String>> closeComment(@FieldMap Map<String,Object> map);

    /**
     *直播评论开启
     **/
    @FormUrlEncoded
    @POST("/mobile/live/comment/enable")
    Flowable<BaseResultBean<String>> openComment(@FieldMap Map<String,Object> map);

    /**
     * 视频列表
     * */
    @FormUrlEncoded
    @POST("/api-information/mobile/information/queryVideo")
    Flowable<BaseResultBean<VideoListEntity>> queryVideo(@FieldMap Map<String,Object> map);

    /**
     * 个人主页列表
     * */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_queryOneLife.do")
    Flowable<BaseResultBean<BaseSns>> queryOneLife(@FieldMap Map<String, Object> map);
    /**
     * 转发
     * */
    @FormUrlEncoded
    @POST("/mobile/information_transmit.do")
    Flowable<BaseResultBean<String>> transmit(@FieldMap Map<String, Object> map);

    /**
     * 创建我的群列表
     * */
    @FormUrlEncoded
    @POST("/mobile/bizorg_queryMyCreate.do")
    Flowable<BaseResultBean<List<MybizorgBean>>> queryMyCreate(@FieldMap Map<String, Object> map);

    /** 热搜列表 */
    @FormUrlEncoded
    @POST("/mobile/information_queryHotSearchWordList.do")
    Flowable<BaseResultBean<HotSearchBean>> search_hot(@FieldMap Map<String, Object> map);

    /**
     * This path has no leading slash, so it resolves against the base URL's path. With a base path
     * of /app/ it becomes /app/api-user/mobile/tophrtt/join, whereas a slash-led path would drop
     * the /app/ part.
     */
    @FormUrlEncoded
    @POST("api-user/mobile/tophrtt/join")
    Flowable<BaseResultBean<String>> addTopHrttInformation(@FieldMap Map<String, Object> map);

    /**
     * The index data comes back as one BizorgIndexInfoBean object, which callers read as a whole.
     */
    @FormUrlEncoded
    @POST("/mobile/bizorg_getIndexInfo.do")
    Flowable<BaseResultBean<BizorgIndexInfoBean>> getBizorgIndexInfo(@FieldMap Map<String, Object> map);

    /**
     * 类别
     * */
    @FormUrlEncoded
    @POST("/mobile/tophrttfollow_queryTophrttClass.do")
    Flowable<BaseResultBean<List<TophrttClass>>> queryTophrttClass(@FieldMap Map<String, Object> map);

    /**
     * Returns the same List<RecommendTopHrtt> type as the keyword search just below, so browsing
     * by class and searching can feed the same list code.
     */
    @FormUrlEncoded
    @POST("/mobile/tophrttfollow_queryTophrttByClassId.do")
    Flowable<BaseResultBean<List<RecommendTopHrtt>>> queryTophrttByClassId(@FieldMap Map<String, Object> map);

    /**
     * 搜索
     * */
    @FormUrlEncoded
    @POST("/mobile/tophrttfollow_queryTophrttByKeyword.do")
    Flowable<BaseResultBean<List<RecommendTopHrtt>>> queryTophrttByKeyword(@FieldMap Map<String, Object> map);

    /**
     * 取消关注
     * */
    @FormUrlEncoded
    @POST("/mobile/tophrttfollow_cancel.do")
    Flowable<BaseResultBean<RecommendTopHrtt>> cancleFocus(@FieldMap Map<String, Object> map);

    /**
     * 去掉推荐
     * */
    @FormUrlEncoded
    @POST("/mobile/tophrttfollow_delRecommendTophrtt.do")
    Flowable<BaseResultBean<RecommendTopHrtt>> noRecommend(@FieldMap Map<String, Object> map);

    /**
     * 添加关注
     * */
    @FormUrlEncoded
    @POST("/mobile/tophrttfollow_add.do")
    Flowable<BaseResultBean<RecommendTopHrtt>> addFocus(@FieldMap Map<String, Object> map);

    /**
     * 批量关注
     * */
    @FormUrlEncoded
    @POST("/mobile/tophrttfollow_addList.do")
    Flowable<BaseResultBean<String>> addList(@FieldMap Map<String, Object> map, @Field("topHrttIdList") List<String> topHrttIdList);

    /**
     * 获取消息详情
     * */
    @FormUrlEncoded
    @POST("/mobile/member_getMemberMsg.do")
    Flowable<BaseResultBean<MineInfoMess>> getMessageDetail(@FieldMap Map<String, Object> map);

    /**
     * 检测机器码
     * */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_checkMachineId.do")
    Flowable<BaseResultBean<MachineBean>> checkMachineId(@FieldMap Map<String, Object> map);

    /**
     * 获取私信常用语列表
     * */
    @FormUrlEncoded
    @POST("/mobile/communication_queryMessageTemplateList.do")
    Flowable<BaseResultBean<List<DirectMsgPhraseBean>>> queryMessageTemplateList(@FieldMap Map<String, Object> map);

    /**
     * 服务器地址列表
     * */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_queryServerUrlList.do")
    Flowable<BaseResultBean<List<String>>> queryServerUrlList(@FieldMap Map<String, Object> map);

    /**
     * 首页分享信息
     * */
    @FormUrlEncoded
    @POST("/mobile/information_shareInfo.do")
    Flowable<BaseResultBean<HomePageShareBean>> getHomePageShare(@FieldMap Map<String, Object> map);

    /**
     * 获取我的关注数和粉丝数
     * */
    @FormUrlEncoded
    @POST("/mobile/tophrttfollow_getFollowInfoList.do")
    Flowable<BaseResultBean<FollowHrtt>> getFollowInfoList(@FieldMap Map<String, Object> map);

    /**
     * 是否关闭小红点
     * */
    @FormUrlEncoded
    @POST("/mobile/tophrttfollow_getFollowNotifyStatus.do")
    Flowable<BaseResultBean<GetRedDotStatusBean>> getFollowNotifyStatus(@FieldMap Map<String, Object> map);

    /**
     * 用户注册的时候检测机器码
     * */
    @FormUrlEncoded
    @POST("/mobile/member_isShowMachineLogin.do")
    Flowable<BaseResultBean<IsShowMachineLoginBean>> isShowMachineLogin(@FieldMap Map<String, Object> map);

    /**
     * The data part is untyped Object; the BaseResultBean wrapper is the only signal that the
     * update took effect.
     */
    @FormUrlEncoded
    @POST("/mobile/tophrttfollow_updateMemberFollowDate.do")
    Flowable<BaseResultBean<Object>> updateMemberFollowDate(@FieldMap Map<String, Object> map);

    /**
     * The admin URL is a bare String in the data part, so a missing value shows up as null or
     * empty text rather than as a typed error.
     */
    @FormUrlEncoded
    @POST("/mobile/tophrtt_getAdminUrl.do")
    Flowable<BaseResultBean<String>> getTophrttAdminUrl(@FieldMap Map<String, Object> map);

    /**
     * Parsed into TophrttLoginInfoBean. The path sits under baseinfo_ rather than under the
     * tophrtt_ prefix of the call above.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getTophrttLoginInfo.do")
    Flowable<BaseResultBean<TophrttLoginInfoBean>> getTophrttLoginInfo(@FieldMap Map<String, Object> map);

    /**
     * System settings come back as one SystemSetBean, so callers read every setting from that
     * single object.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getSystemSet.do")
    Flowable<BaseResultBean<SystemSetBean>> getSystemSet(@FieldMap Map<String, Object> map);

    /**
     * Starting returns a StartLiveBean, while stopping below returns only a String, so any data
     * needed after the start must be kept from this reply.
     */
    @FormUrlEncoded
    @POST("/mobile/live/start")
    Flowable<BaseResultBean<StartLiveBean>> startLive(@FieldMap Map<String, Object> map);

    /**
     * Uses an absolute /mobile/live/ path like startLive, whereas getLiveRoomInfo and
     * getLiveStatus use slash-less paths that resolve against the base URL's path.
     */
    @FormUrlEncoded
    @POST("/mobile/live/stop")
    Flowable<BaseResultBean<String>> stopLive(@FieldMap Map<String, Object> map);

    /**
     * 重置审核状态
     * */
    @FormUrlEncoded
    @POST("/mobile/tophrtt_resetTopHrttAudit.do")
    Flowable<BaseResultBean<String>> resetTopHrtt(@FieldMap Map<String, Object> map);

    /**
     * 会议详情
     * */
    @FormUrlEncoded
    @POST("/mobile/bizorg_queryMeetingDetail.do")
    Flowable<BaseResultBean<BizorgMeetingBean>> getMeetingDetail(@FieldMap Map<String, Object> map);

    /**
     * 会议成员列表
     * */
    @FormUrlEncoded
    @POST("/mobile/bizorg_queryMeetingMembers.do")
    Flowable<BaseResultBean<List<ParticipantsBean>>> getParticipants(@FieldMap Map<String, Object> map);

    /**
     * 修改会议
     * */
    @FormUrlEncoded
    @POST("/mobile/bizorg_updateMeeting.do")
    Flowable<BaseResultBean<String>> modifyMeeting(@FieldMap Map<String, Object> map, @Field("memberIds") List<String> memberIds);

    /**
     * 删除会议
     * */
    @FormUrlEncoded
    @POST("/mobile/bizorg_deleteMeeting.do")
    Flowable<BaseResultBean<String>> deleteMeeting(@FieldMap Map<String, Object> map);

    /**设置已读**/
    @FormUrlEncoded
    @POST("/mobile/communication_updateIsReadByMemberId.do")
    Flowable<BaseResultBean<String>> updateIsReadById(@FieldMap Map<String, Object> map);

    /** 设置一键已读 */
    @FormUrlEncoded
    @POST("/mobile/communication_updateAllIsRead.do")
    Flowable<BaseResultBean<String>> updateAllIsRead(@FieldMap Map<String, Object> map);

    /** 查询好友 */
    @FormUrlEncoded
    @POST("/mobile/lifeshareExpand_queryAllFriend.do")
    Flowable<BaseResultBean<List<UserEntity>>> queryAllFriend(@FieldMap Map<String, Object> map);

    /** 通讯平台查询私信列表 */
    @FormUrlEncoded
    @POST("/mobile/communication_queryMemberMsgList.do")
    Flowable<BaseResultBean<List<DirectMsgBean>>> queryAllMessageList(@FieldMap Map<String, Object> map);

    /** 查询与单个用户的聊天内容 */
    @FormUrlEncoded
    @POST("/mobile/communication_queryContentListBySingle.do")
    Flowable<BaseResultBean<ChatBean>> queryUnReadContentSingle(@FieldMap Map<String, Object> map);

    /** 查询名片信息 */
    @FormUrlEncoded
    @POST("/mobile/bizmember_queryBizcardInfo.do")
    Flowable<BaseResultBean<BizcardBean>> queryBizcardInfo(@FieldMap Map<String, Object> map,@Field("bizorgIdList") List<String> bizorgIdList);

    /**
     * 商会资讯列表
     * */
    @FormUrlEncoded
    @POST("/mobile/bizorg_queryInfoList.do")
    Flowable<BaseResultBean<List<ArticleEntity>>> queryBizorgInfoList(@FieldMap Map<String, Object> map);

    /**
     * 获取黑名单列表
     * */
    @FormUrlEncoded
    @POST("/mobile/communication_queryBlackList.do")
    Flowable<BaseResultBean<List<BlackList>>> queryBlackList(@FieldMap Map<String, Object> map);

    /**
     * 添加黑名单
     * */
    @FormUrlEncoded
    @POST("/mobile/communication_blacklist.do")
    Flowable<BaseResultBean<String>> addBlacklist(@FieldMap Map<String, Object> map);

    /**
     * 删除黑名单
     * */
    @FormUrlEncoded
    @POST("/mobile/communication_removeFromBlacklist.do")
    Flowable<BaseResultBean<String>> removeBlacklist(@FieldMap Map<String, Object> map);

    /**
     * 未读消息列表
     * */
    @FormUrlEncoded
    @POST("/mobile/communication_queryNotReadContentlist.do")
    Flowable<BaseResultBean<List<ConversationEntity>>> queryUnReadContentList(@FieldMap Map<String, Object> map);

    /**
     * 电台列表
     * */
    @FormUrlEncoded
    @POST("/api-lifeservice/mobile/selfdefiningservice/queryBroadcastList")
    Flowable<BaseResultBean<List<BroadcastListBean>>> queryBroadcastList(@FieldMap Map<String, Object> map);

    /**
     * 是否已读
     * */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/bizorg/setMemberMsgIsRead")
    Flowable<BaseResultBean<String>> setMemberMsgIsRead(@FieldMap Map<String, Object> map);

    /**
     * 未读信息条数
     * */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/bizorg/getUnReadMemberApplyMsgNumber")
    Flowable<BaseResultBean<String>> getUnReadMemberApplyMsgNumber(@FieldMap Map<String, Object> map);

    /** 行商海报 */
    @FormUrlEncoded
    @POST("/mobile/bizbanner_getList.do")
    Flowable<BaseResultBean<List<BizBannerBean>>> getBizbanner(@FieldMap Map<String, Object> map);

    /**
     * getNavInfo
     */
    @FormUrlEncoded
    @POST("/mobile/activity_getNavInfo.do")
    Flowable<BaseResultBean<List<ActiveNavInfo>>> getActivityNavInfo(@FieldMap Map<String, Object> map);

    /**
     * 查询可以报名的活动
     */
    @FormUrlEncoded
    @POST("/mobile/activity_querySignUpList.do")
    Flowable<BaseResultBean<List<ActiveVoucherInfo>>> querySignUpList(@FieldMap Map<String, Object> map);

    /**
     * 审核申请
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/bizorg/auditApply")
    Flowable<BaseResultBean<String>> auditApply(@FieldMap Map<String, Object> map);

    /**
     * Returns the same VideoListEntity type as queryVideo, so the followed feed and the general
     * video feed can share one parser and one view.
     */
    @FormUrlEncoded
    @POST("/api-information/mobile/information/queryVideoByFollow")
    Flowable<BaseResultBean<VideoListEntity>> queryVideoByFollow(@FieldMap Map<String, Object> map);

    /**
     * Posts under the /mobileweb/ prefix, unlike the /mobile/live/comment paths that switch
     * comments off and on.
     */
    @FormUrlEncoded
    @POST("/mobileweb/livevideo_addComment.do")
    Flowable<BaseResultBean<String>> addLiveComment(@FieldMap Map<String, Object> map);

    /**
     * The SMS reply is parsed into SendSmsCodeBean. Like the other api-user paths, this one is
     * relative, so it resolves against the base URL's path.
     */
    @FormUrlEncoded
    @POST("api-user/hrttcode/sendSmsCode")
    Flowable<BaseResultBean<SendSmsCodeBean>> sendSmsCode(@FieldMap Map<String, Object> map);

    /**
     * The result is a bare String, so callers learn only success or failure from the wrapper and
     * any text in the data part.
     */
    @FormUrlEncoded
    @POST("api-user/hrttcode/verifyAndSendSms")
    Flowable<BaseResultBean<String>> verifyAndSendSms(@FieldMap Map<String, Object> map);

    /**
     * Returns a String data part; the slide-check parameters all travel as form fields in the map.
     */
    @FormUrlEncoded
    @POST("api-user/hrttcode/slideCheck")
    Flowable<BaseResultBean<String>> slideCheck(@FieldMap Map<String, Object> map);

    /**
     * The captcha data is parsed into CaptchaGetIt from com.lib.captcha.model, the only reply type
     * here taken from that package.
     */
    @FormUrlEncoded
    @POST("api-user/hrttcode/captcha/get")
    Flowable<BaseResultBean<CaptchaGetIt>> getBlockPuzzle(@FieldMap Map<String, Object> map);

    /**
     * The request is form-encoded, so any certificate image must travel as a text value in the
     * map; there is no multipart file part.
     */
    @FormUrlEncoded
    @POST("api-user/mobile/tophrtt/certificateOcr")
    Flowable<BaseResultBean<CertificateOcrBean>> certificateOcr(@FieldMap Map<String, Object> map);

    /**
     * The job types come back as a List<JobTypeBean>; an empty list is a valid reply and not an
     * error.
     */
    @FormUrlEncoded
    @POST("api-user/mobile/tophrtt/getJobTypeList")
    Flowable<BaseResultBean<List<JobTypeBean>>> getJobTypeList(@FieldMap Map<String, Object> map);

    /**
     * Parsed into List<AuthDescListBean>; the path is relative to the base URL like the rest of
     * api-user/mobile/tophrtt.
     */
    @FormUrlEncoded
    @POST("api-user/mobile/tophrtt/getAuthDescList")
    Flowable<BaseResultBean<List<AuthDescListBean>>> getAuthDescList(@FieldMap Map<String, Object> map);

    /**
     * Adding a job auth returns only a String; to see the stored record, callers use getJobAuth
     * below.
     */
    @FormUrlEncoded
    @POST("api-user/mobile/tophrtt/addJobAuth")
    Flowable<BaseResultBean<String>> addJobAuth(@FieldMap Map<String, Object> map);

    /**
     * Reads back the job auth as one GetJobAuthBean, the counterpart to addJobAuth and
     * giveUpJobAuth.
     */
    @FormUrlEncoded
    @POST("api-user/mobile/tophrtt/getJobAuth")
    Flowable<BaseResultBean<GetJobAuthBean>> getJobAuth(@FieldMap Map<String, Object> map);

    /**
     * Returns a String; after this call a fresh getJobAuth is the way to see the changed state,
     * since no bean is returned.
     */
    @FormUrlEncoded
    @POST("api-user/mobile/tophrtt/giveUpJobAuth")
    Flowable<BaseResultBean<String>> giveUpJobAuth(@FieldMap Map<String, Object> map);

    /**
     * Returns a String result; the same api-user/mobile/tophrtt prefix applies, resolved relative
     * to the base URL's path.
     */
    @FormUrlEncoded
    @POST("api-user/mobile/tophrtt/giveUpTophrttAudit")
    Flowable<BaseResultBean<String>> giveUpTophrttAudit(@FieldMap Map<String, Object> map);

    /**
     * Certificate types arrive as a List<GetCertificateTypeListBean>, which callers pick from
     * before calling certificateOcr.
     */
    @FormUrlEncoded
    @POST("api-user/mobile/tophrtt/getCertificateTypeList")
    Flowable<BaseResultBean<List<GetCertificateTypeListBean>>> getCertificateTypeList(@FieldMap Map<String, Object> map);

    /**
     * Parsed into List<GetTophrttClassificationListBean>, a different type from the
     * List<TophrttClass> that queryTophrttClass returns.
     */
    @FormUrlEncoded
    @POST("api-user/mobile/tophrtt/getTophrttClassificationList")
    Flowable<BaseResultBean<List<GetTophrttClassificationListBean>>> getTophrttClassificationList(@FieldMap Map<String, Object> map);

    /**
     * Returns an AuthCode bean. authInfo just below uses the same relative api-user/sns/oauth
     * prefix but parses into AuthInfo.
     */
    @FormUrlEncoded
    @POST("api-user/sns/oauth/authCode")
    Flowable<BaseResultBean<AuthCode>> authCode(@FieldMap Map<String, Object> map);

    /**
     * Parsed into AuthInfo; whatever fields the server needs go in the map, since the method
     * declares no other parameter.
     */
    @FormUrlEncoded
    @POST("api-user/sns/oauth/authInfo")
    Flowable<BaseResultBean<AuthInfo>> authInfo(@FieldMap Map<String, Object> map);

    /**
     * The bookmall POST paths start with no slash, so they resolve under the base URL's path; the
     * bookmall GET paths start with a slash and resolve from the host root.
     */
    @FormUrlEncoded
    @POST("api-bookmall/user/bookUserinfo")
    Flowable<BaseResultBean<BookUserinfoBean>> bookUserinfo(@FieldMap Map<String, Object> map);

    /**
     * The shelf page comes back as one BookShelfBean, so paging data travels inside that bean, not
     * as a List.
     */
    @FormUrlEncoded
    @POST("api-bookmall/user/bookShelfPage")
    Flowable<BaseResultBean<BookShelfBean>> bookShelfPage(@FieldMap Map<String, Object> map);

    /**
     * Deleting from the shelf returns only a String; callers refresh with bookShelfPage to see the
     * result.
     */
    @FormUrlEncoded
    @POST("api-bookmall/user/bookShelfDel")
    Flowable<BaseResultBean<String>> bookShelfDel(@FieldMap Map<String, Object> map);

    /**
     * This GET sends query parameters instead of a form body. The int languageId is always sent,
     * while a null areaId is left out; for 2 and "33" the query is ?languageId=2&areaId=33.
     */
    @GET("/api-bookmall/book/bookChosenPage")
    Flowable<BaseResultBean<List<BookChosenPageBean>>> getBookChosenPage(@Query("languageId") int languageId, @Query("areaId") String areaId);

    /**
     * Same query shape as getBookChosenPage; the heat list is parsed into List<RecordsBean>, the
     * type getGuessYouLike also returns.
     */
    @GET("/api-bookmall/book/bookHeatList")
    Flowable<BaseResultBean<List<RecordsBean>>> bookHeatList(@Query("languageId") int languageId, @Query("areaId") String areaId);

    /**
     * Same two query parameters as the other bookmall GETs, so a null areaId drops that parameter
     * and sends languageId alone.
     */
    @GET("/api-bookmall/book/bookCatagories")
    Flowable<BaseResultBean<List<BookCatagoriesBean>>> getBookCatagories(@Query("languageId") int languageId, @Query("areaId") String areaId);

    /**
     * Reading records come back as one ReadRecordPage object, not as a List.
     */
    @FormUrlEncoded
    @POST("api-bookmall/user/readRecordPage")
    Flowable<BaseResultBean<ReadRecordPage>> readRecordPage(@FieldMap Map<String, Object> map);

    /**
     * Favourites are parsed into List<BookFavouiteBean>; addBookFavouite below returns only an
     * untyped result.
     */
    @FormUrlEncoded
    @POST("api-bookmall/user/bookFavouiteList")
    Flowable<BaseResultBean<List<BookFavouiteBean>>> getBookFavouiteList(@FieldMap Map<String, Object> map);

    /**
     * Returns List<RecordsBean>, the same element type as bookHeatList, so both lists can be shown
     * by one view.
     */
    @FormUrlEncoded
    @POST("api-bookmall/user/guessYouLike")
    Flowable<BaseResultBean<List<RecordsBean>>> getGuessYouLike(@FieldMap Map<String, Object> map);

    /**
     * The "more" variant returns a BookPageBean page, the same type as bookPage, rather than the
     * bare list that getGuessYouLike returns.
     */
    @FormUrlEncoded
    @POST("api-bookmall/user/guessYouLikeMore")
    Flowable<BaseResultBean<BookPageBean>> guessYouLikeMore(@FieldMap Map<String, Object> map);

    /**
     * Parsed into DownLoadIndexBean; the index covers downloads, and bookDownloadPage lists
     * downloads separately.
     */
    @FormUrlEncoded
    @POST("api-bookmall/user/downLoadIndexList")
    Flowable<BaseResultBean<DownLoadIndexBean>> downLoadIndexList(@FieldMap Map<String, Object> map);

    /**
     * The data part is Object, so only the wrapper tells whether the favourite was stored.
     */
    @FormUrlEncoded
    @POST("api-bookmall/user/bookFavouite")
    Flowable<BaseResultBean<Object>> addBookFavouite(@FieldMap Map<String, Object> map);

    /**
     * Parsed into BookRecommendPageBean, a page type, while bookRecommendList further down returns
     * a bare List<RecommendListBean>.
     */
    @FormUrlEncoded
    @POST("api-bookmall/book/bookRecommendPage")
    Flowable<BaseResultBean<BookRecommendPageBean>> getBookRecommendPagea(@FieldMap Map<String, Object> map);

    /**
     * The catalogue page returns one CatalogueBean. bookIndexList returns
     * List<CatalogueRecordsBean>, so the paged and unpaged catalogue replies differ in shape.
     */
    @FormUrlEncoded
    @POST("api-bookmall/book/bookIndexPage")
    Flowable<BaseResultBean<CatalogueBean>> bookIndexPage(@FieldMap Map<String, Object> map);

    /**
     * Returns a String only; the balance history comes from bookCreditRecord and the options from
     * creditConfig.
     */
    @FormUrlEncoded
    @POST("api-bookmall/order/bookCredit")
    Flowable<BaseResultBean<String>> bookCredit(@FieldMap Map<String, Object> map);

    /**
     * The detail is one BookDetailBean, fetched under the user/ segment rather than the book/
     * segment of the listing calls.
     */
    @FormUrlEncoded
    @POST("api-bookmall/user/bookDetail")
    Flowable<BaseResultBean<BookDetailBean>> bookDetail(@FieldMap Map<String, Object> map);

    /**
     * Search results arrive as one BookSearchBean, so any paging data and the hits come inside
     * that bean.
     */
    @FormUrlEncoded
    @POST("api-bookmall/book/bookSearch")
    Flowable<BaseResultBean<BookSearchBean>> bookSearch(@FieldMap Map<String, Object> map);

    /**
     * Downloads come back paged as one BookDownloadBean; bookDownloadDel and bookDownloadUpdate
     * change entries but return only text.
     */
    @FormUrlEncoded
    @POST("api-bookmall/user/bookDownloadPage")
    Flowable<BaseResultBean<BookDownloadBean>> bookDownloadPage(@FieldMap Map<String, Object> map);

    /**
     * Returns a String result; the caller refreshes bookDownloadPage to see the removal.
     */
    @FormUrlEncoded
    @POST("api-bookmall/user/bookDownloadDel")
    Flowable<BaseResultBean<String>> bookDownloadDel(@FieldMap Map<String, Object> map);

    /**
     * Deletes reading records and replies with a String; readRecordPage is the matching read.
     */
    @FormUrlEncoded
    @POST("api-bookmall/user/readRecordDel")
    Flowable<BaseResultBean<String>> readRecordDel(@FieldMap Map<String, Object> map);

    /**
     * Only a String comes back, so the caller keeps its own copy of whatever was updated.
     */
    @FormUrlEncoded
    @POST("api-bookmall/user/bookDownloadUpdate")
    Flowable<BaseResultBean<String>> bookDownloadUpdate(@FieldMap Map<String, Object> map);

    /**
     * Records reading and returns text only; the record list itself comes from readRecordPage.
     */
    @FormUrlEncoded
    @POST("api-bookmall/user/readRecord")
    Flowable<BaseResultBean<String>> readRecord(@FieldMap Map<String, Object> map);

    /**
     * Parsed into BookCreditRecordBean, one object holding the record data.
     */
    @FormUrlEncoded
    @POST("api-bookmall/order/bookCreditRecord")
    Flowable<BaseResultBean<BookCreditRecordBean>> bookCreditRecord(@FieldMap Map<String, Object> map);

    /**
     * Returns BookPageBean, the same page type as guessYouLikeMore, so both can share page
     * handling.
     */
    @FormUrlEncoded
    @POST("api-bookmall/book/bookPage")
    Flowable<BaseResultBean<BookPageBean>> bookPage(@FieldMap Map<String, Object> map);

    /**
     * Order history arrives as one BookOrderRecordBean; placing an order through bookOrder returns
     * only a String.
     */
    @FormUrlEncoded
    @POST("api-bookmall/order/bookOrderRecord")
    Flowable<BaseResultBean<BookOrderRecordBean>> bookOrderRecord(@FieldMap Map<String, Object> map);

    /**
     * Placing an order replies with a String, so order details are read afterwards through
     * bookOrderRecord.
     */
    @FormUrlEncoded
    @POST("api-bookmall/order/bookOrder")
    Flowable<BaseResultBean<String>> bookOrder(@FieldMap Map<String, Object> map);

    /**
     * Adds to the shelf and returns text; bookShelfPage and bookShelfDel are the read and delete
     * counterparts.
     */
    @FormUrlEncoded
    @POST("api-bookmall/user/bookShelf")
    Flowable<BaseResultBean<String>> bookShelf(@FieldMap Map<String, Object> map);

    /**
     * An unpaged catalogue as List<CatalogueRecordsBean>, unlike the single CatalogueBean that
     * bookIndexPage returns.
     */
    @FormUrlEncoded
    @POST("api-bookmall/book/bookIndexList")
    Flowable<BaseResultBean<List<CatalogueRecordsBean>>> bookIndexList(@FieldMap Map<String, Object> map);

    /**
     * Chapter content comes back as one BookContentBean under the user/ segment of the bookmall
     * paths.
     */
    @FormUrlEncoded
    @POST("api-bookmall/user/bookContent")
    Flowable<BaseResultBean<BookContentBean>> bookContent(@FieldMap Map<String, Object> map);

    /**
     * Uses the general/ segment, like orderTips, but as a form POST with a relative path instead
     * of a GET.
     */
    @FormUrlEncoded
    @POST("api-bookmall/general/bookDicByCata")
    Flowable<BaseResultBean<List<BookDicByCataBean>>> getBookDicByCata(@FieldMap Map<String, Object> map);

    /**
     * Parsed into BookChosenListPageBean, a page object, while the GET getBookChosenPage returns a
     * List<BookChosenPageBean>.
     */
    @FormUrlEncoded
    @POST("api-bookmall/book/bookChosenListPage")
    Flowable<BaseResultBean<BookChosenListPageBean>> bookChosenListPage(@FieldMap Map<String, Object> map);


    /**
     * Posts under /webapp/ and returns the pay info as a raw String, so callers parse any
     * structure themselves.
     */
    @FormUrlEncoded
    @POST("/webapp/selfdefining_queryPayInfo.do")
    Flowable<BaseResultBean<String>> queryPayInfo(@FieldMap Map<String, Object> map);


//   服务
    @FormUrlEncoded
    @POST("/webapp/lifeservice_queryTypeList.do")
    Flowable<BaseResultBean<List<QueryTypelistBean>>> queryTypeList(@FieldMap Map<String, Object> map);

    /**
     * The form list is parsed into List<ServiceSelectBean>; the path is absolute under
     * /api-lifeservice.
     */
    @FormUrlEncoded
    @POST("/api-lifeservice/mobile/getFormList")
    Flowable<BaseResultBean<List<ServiceSelectBean>>> getFormList(@FieldMap Map<String, Object> map);

    /**
     * Returns FoodZone, the same bean as foodservice_list, housingservice_list, jobservice_list,
     * recruitservice_list and tongcityservice_list, so all these listings can share one handler.
     */
    @FormUrlEncoded
    @POST("/mobile/selfdefiningservice_list.do")
    Flowable<BaseResultBean<FoodZone>> selfdefiningservice_list(@FieldMap Map<String, Object> map);

    /**
     * The selectable options come back as List<SelectList>; an empty list simply means no options.
     */
    @FormUrlEncoded
    @POST("/mobile/service_getSelectList.do")
    Flowable<BaseResultBean<List<SelectList>>> getSelectList(@FieldMap Map<String, Object> map);

    /**
     * Member messages are parsed into List<BizorgMessageBean>; setMemberMsgIsRead and
     * setReadAllMsg change their read state.
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/bizorg/queryMemberMsgList")
    Flowable<BaseResultBean<List<BizorgMessageBean>>> bizorgMsgList(@FieldMap Map<String, Object> map);

    /**
     * Saving a notice returns only a String; removeNotice below is the matching delete under the
     * same biznotice prefix.
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/biznotice/saveNotice")
    Flowable<BaseResultBean<String>> saveNotice(@FieldMap Map<String, Object> map);

    /**
     * Returns a String result for the removal; the notice id goes in the map.
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/biznotice/removeNotice")
    Flowable<BaseResultBean<String>> removeNotice(@FieldMap Map<String, Object> map);

    /**
     * memberIdList is sent as one repeated memberIdList field per element, after the map fields
     * and in list order; a null list adds no field.
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/bizorg/saveJob")
    Flowable<BaseResultBean<String>> saveJob(@FieldMap Map<String, Object> map,@Field("memberIdList") List<String> memberIdList);

    /**
     * Each id in jobIdList becomes its own jobIdList field, so removing three jobs sends three
     * fields with that name.
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/bizorg/removeJob")
    Flowable<BaseResultBean<String>> removeJob(@FieldMap Map<String, Object> map,@Field("jobIdList") List<String> jobIdList);

    /**
     * Sends jobIdList as repeated fields in list order, so the order of the ids is carried to the
     * server exactly as given.
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/bizorg/saveJobLevel")
    Flowable<BaseResultBean<String>> saveJobLevel(@FieldMap Map<String, Object> map,@Field("jobIdList") List<String> jobIdList);

    /**
     * Returns only a String; the member to remove and the organisation are identified through map
     * entries.
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/bizorg/removeMember")
    Flowable<BaseResultBean<String>> removeMember(@FieldMap Map<String, Object> map);

    //检查版本更新
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getVersion4Android.do")
    Flowable<BaseResultBean<Update>> getVersion4Android(@FieldMap Map<String, Object> map);

    /**
     * 圈子选择地区
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getRecommendLocalArea.do")
    Flowable<BaseResultBean<RecommendLocalAreaBean>> getLocalArea(@FieldMap Map<String, Object> map);

    /**
     * 分享计数
     */
    @FormUrlEncoded
    @POST("/mobile/shakerecord_shareAddCount.do")
    Flowable<BaseResultBean<String>> addShareCount(@FieldMap Map<String, Object> map);

    /**
     * 查询好友
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshareExpand_queryFriend.do")
    Flowable<BaseResultBean<List<SearchFriendbean>>> queryFriend(@FieldMap Map<String, Object> map);

    /**
     * Returns FriendDynamic, the same bean as getBizorgDynamicList, getDynamicFocusList and
     * getFriendDynamicList, so search results and the feeds share one model.
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/lifeshare_search")
    Flowable<BaseResultBean<FriendDynamic>> lifeshare_search(@FieldMap Map<String, Object> map);

    /**
     * Two lists follow the map: every element of accnames goes out as a bigAccnames field and
     * every element of tags as a tags field, each in list order, and a null list adds nothing.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_add.do")
    Flowable<BaseResultBean<String>> addLifeshare(@FieldMap Map<String, Object> map, @Field("bigAccnames") List<String> accnames, @Field("tags") List<String> tags);

    /**
     * 删除一条说说
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_del.do")
    Flowable<BaseResultBean<String>> delDynamic(@FieldMap Map<String, Object> map);

    /**
     * 关注圈子
     */
    @FormUrlEncoded
    @POST("/mobile/circle_addFollow.do")
    Flowable<BaseResultBean<String>> addFollowCircle(@FieldMap Map<String, Object> map);

    /**
     * 取消关注圈子
     */
    @FormUrlEncoded
    @POST("/mobile/circle_cancelFollow.do")
    Flowable<BaseResultBean<String>> cancelFollowCircle(@FieldMap Map<String, Object> map);

    /**
     * The data part is Object, so the caller learns only from the wrapper whether shielding
     * worked.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_shield.do")
    Flowable<BaseResultBean<Object>> shield(@FieldMap Map<String, Object> map);

    /**
     * 获取会员信息列表
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshareExpand_getMemberInfoList.do")
    Flowable<BaseResultBean<List<NearbyFriend>>> getMemberInfoList(@Field("memberArr") List<String> memberIds);

    /*
     * 用户修改直播
     * */
    @FormUrlEncoded
    @POST("/mobile/live/update")
    Flowable<BaseResultBean<ModifyLiveInfoBean>> modifyLiveInfo(@FieldMap Map<String, Object> map);

    /*
     * 背景图片备用地址
     * */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/bizmember/getBizMemberBackFill")
    Flowable<BaseResultBean<BackBizoryMemberBean>>  getBizMemberBackFill(@FieldMap Map<String, Object> map);
    /*
     * 商会背景图片备用地址
     * */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/bizorg/getBizDataBackFill")
    Flowable<BaseResultBean<BizDataBackBean>>  getBizDataBackFill(@FieldMap Map<String, Object> map);
    /*
     * 商务备用地址
     * */
    @FormUrlEncoded
    @POST("/mobile/bizorg_queryBackFill.do")
    Flowable<BaseResultBean<BackFillBean>>  queryBackFill(@FieldMap Map<String, Object> map);

    /**
     * The method name differs from its path, which ends in getAddParams.do; the reply is parsed
     * into CoverRateBean.
     */
    @FormUrlEncoded
    @POST("/mobile/weiweninfo/getAddParams.do")
    Flowable<BaseResultBean<CoverRateBean>> getCoverRate(@FieldMap Map<String, Object> map);

    /**
     * The tag search index comes back as one TagSeachIndexInfo object.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_getTagSeachIndexInfo.do")
    Flowable<BaseResultBean<TagSeachIndexInfo>>  getTagSeachIndexInfo(@FieldMap Map<String, Object> map);

    /**
     * Templates are parsed into List<TemplateBean>; the path is absolute under /mobile.
     */
    @FormUrlEncoded
    @POST("/mobile/businesscardtemplates_getList.do")
    Flowable<BaseResultBean<List<TemplateBean>>> getTemplate(@FieldMap Map<String, Object> map);

    /**
     * 获取联系人
     * */
    @FormUrlEncoded
    @POST("/mobile/lifeshareExpand_queryAddressList.do")
    Flowable<BaseResultBean<AddressFriendsBean>>  queryAddressList(@FieldMap Map<String, Object> map);

    /**
     * 获取热门信息
     * */
    @FormUrlEncoded
    @POST("/mobile/information_queryTopHrttInfoList.do")
    Flowable<BaseResultBean<List<ArticleEntity>>> information_queryTopHrttInfoList(@FieldMap Map<String, Object> map);

    /**
     * All circles arrive inside one CircleAllListBean, not as a bare List.
     */
    @FormUrlEncoded
    @POST("/mobile/circle_list.do")
    Flowable<BaseResultBean<CircleAllListBean>> getCircleList(@FieldMap Map<String, Object> map);

    /**
     * Only a String comes back; the new background value has to be kept by the caller.
     */
    @FormUrlEncoded
    @POST("/mobile/bizmember_updateBgImg.do")
    Flowable<BaseResultBean<String>> modifyBizmemberBgImg(@FieldMap Map<String, Object> map);

    /**
     * 主动私信每天限额
     * */
    @FormUrlEncoded
    @POST("/mobile/communication_getSendMessageLimitStatus.do")
    Flowable<BaseResultBean<DirectMsgLimitStatusBean>> getSendMessageLimitStatus(@FieldMap Map<String, Object> map);

    /**
     * Reading and resetting both return InviteQrCodeBean, so the reply of resetInviteQrCode can
     * replace the shown code directly.
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/bizorg/getInviteQrCode")
    Flowable<BaseResultBean<InviteQrCodeBean>> getInviteQrCode(@FieldMap Map<String, Object> map);

    /**
     * Same reply type as getInviteQrCode, so one piece of display code works for both results.
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/bizorg/resetInviteQrCode")
    Flowable<BaseResultBean<InviteQrCodeBean>> resetInviteQrCode(@FieldMap Map<String, Object> map);

    /**
     * Applying through the invite code returns only a String result.
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/bizorg/inviteQrCodeApply")
    Flowable<BaseResultBean<String>> inviteQrCodeApply(@FieldMap Map<String, Object> map);

    /**
     * A relative path under api-information, resolved against the base URL's path. The index reply
     * is a single HotspotBean.
     */
    @FormUrlEncoded
    @POST("api-information/mobile/hotspot/index")
    Flowable<BaseResultBean<HotspotBean>> hotspotIndex(@FieldMap Map<String, Object> map);

    /**
     * List entries reuse the nested HotspotBean.ListBean type from the index reply, so the index
     * and the list pages yield the same element type.
     */
    @FormUrlEncoded
    @POST("api-information/mobile/hotspot/list")
    Flowable<BaseResultBean<List<HotspotBean.ListBean>>> hotspotList(@FieldMap Map<String, Object> map);

    /**
     * The call is form-encoded, so photo data cannot go as file parts; any photo reference must be
     * a text value in the map. The reply is a LivePhotoBean.
     */
    @FormUrlEncoded
    @POST("api-information/webapp/livephoto_uploadPhotoList")
    Flowable<BaseResultBean<LivePhotoBean>> uploadPhotoList(@FieldMap Map<String, Object> map);

    /**
     * A GET with the same two query parameters as the other bookmall GETs: languageId is always
     * sent and a null areaId is dropped. The tip is a String.
     */
    @GET("/api-bookmall/general/orderTips")
    Flowable<BaseResultBean<String>> orderTips(@Query("languageId") int languageId, @Query("areaId") String areaId);

    /**
     * Parsed into JoinQuickBean, while the plain join call addTopHrttInformation returns only a
     * String.
     */
    @FormUrlEncoded
    @POST("api-user/mobile/tophrtt/joinQuick")
    Flowable<BaseResultBean<JoinQuickBean>> joinQuick(@FieldMap Map<String, Object> map);

    /**
     * Applications come back as List<MemberApplyBean>; auditApply decides them and
     * getUnReadMemberApplyMsgNumber counts the unread ones.
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/bizorg/memberApplyList")
    Flowable<BaseResultBean<List<MemberApplyBean>>> memberApplyList(@FieldMap Map<String, Object> map);

    /**
     * Uses the queryall2 path and returns FriendDynamic; getFriendDynamicList uses queryall3 with
     * the same reply type.
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/lifeshare_queryall2")
    Flowable<BaseResultBean<FriendDynamic>> getDynamicFocusList(@FieldMap Map<String, Object> map);

    /**
     * A relative api-information path, resolved under the base URL's path; the reply is only a
     * String.
     */
    @FormUrlEncoded
    @POST("api-information/readlog/browseVideoEffectively")
    Flowable<BaseResultBean<String>> browseVideoEffectively(@FieldMap Map<String, Object> map);

    /**
     * Recommended tags are parsed into List<MoreTagBean>.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_queryRecommendTag.do")
    Flowable<BaseResultBean<List<MoreTagBean>>> queryRecommendTag(@FieldMap Map<String, Object> map);

    /**
     * The data is untyped Object; a failed check shows only in the wrapper's result fields.
     */
    @FormUrlEncoded
    @POST("api-information/webapp/livephoto_verifyTeamCode")
    Flowable<BaseResultBean<Object>> verifyTeamCode(@FieldMap Map<String, Object> map);

    /**
     * The answer comes back as a String, so callers compare text values rather than read a
     * boolean.
     */
    @FormUrlEncoded
    @POST("api-information/webapp/livephoto_isRelmember")
    Flowable<BaseResultBean<String>> isRelmember(@FieldMap Map<String, Object> map);

    /**
     * The method name differs from its path, which ends in getNewPrivilegeList; the reply is
     * parsed into PayInfoBean.
     */
    @FormUrlEncoded
    @POST("/api-lifeservice/mobile/lifeServicePrivilege/getNewPrivilegeList")
    Flowable<BaseResultBean<PayInfoBean>> getServicePackage(@FieldMap Map<String, Object> map);

    /**
     * Praises come back as List<PraiseListBean> from an absolute /api-lifeshare path.
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/lifeshare_queryPraiseList")
    Flowable<BaseResultBean<List<PraiseListBean>>> queryPraiseList(@FieldMap Map<String, Object> map);

    /**
     * Parsed into RefundDetailBean; applyRefund is the call that starts a refund.
     */
    @FormUrlEncoded
    @POST("/api-lifeservice/mobile/service/refundDetail")
    Flowable<BaseResultBean<RefundDetailBean>> refundDetail(@FieldMap Map<String, Object> map);

    /**
     * Posts under /api-lifeservice/webapp/ and returns List<OrderListBean>.
     */
    @FormUrlEncoded
    @POST("/api-lifeservice/webapp/service_expiration")
    Flowable<BaseResultBean<List<OrderListBean>>> serviceExpiration(@FieldMap Map<String, Object> map);

    /**
     * Shares its path with delService, which parses the data as String; this method leaves it as
     * Object.
     */
    @FormUrlEncoded
    @POST("/mobile/service_del.do")
    Flowable<BaseResultBean<Object>> DeleteLifeService(@FieldMap Map<String, Object> map);

    /**
     * Both DeleteLike and addLike leave the data untyped, so each reports only through the
     * wrapper.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshareExpand_delLike.do")
    Flowable<BaseResultBean<Object>> DeleteLike(@FieldMap Map<String, Object> map);

    /**
     * The counterpart of addTravelApply; both return untyped Object data.
     */
    @FormUrlEncoded
    @POST("/mobile/travel_delTravelapply.do")
    Flowable<BaseResultBean<Object>> DeleteTravelApply(@FieldMap Map<String, Object> map);

    /**
     * Shares its path with downService, which types the data as String; this variant keeps it as
     * Object.
     */
    @FormUrlEncoded
    @POST("/mobile/service_down.do")
    Flowable<BaseResultBean<Object>> LifeServiceDown(@FieldMap Map<String, Object> map);

    /**
     * Shares its path with upService, which types the data as String; this variant keeps it as
     * Object.
     */
    @FormUrlEncoded
    @POST("/mobile/service_up.do")
    Flowable<BaseResultBean<Object>> LifeServiceUp(@FieldMap Map<String, Object> map);

    /**
     * The data is Object, so the reply body beyond the wrapper is not parsed into any bean.
     */
    @FormUrlEncoded
    @POST("/mobile/applog_addActionLog.do")
    Flowable<BaseResultBean<Object>> addActionLog(@FieldMap Map<String, Object> map);

    /**
     * Returns untyped data; success is read from the wrapper alone.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_addAdinfo.do")
    Flowable<BaseResultBean<Object>> addAdInfo(@FieldMap Map<String, Object> map);

    /**
     * Adding returns only a String; modifyBizmember uses a separate update path with the same
     * reply type.
     */
    @FormUrlEncoded
    @POST("/mobile/bizmember_add.do")
    Flowable<BaseResultBean<String>> addBizmember(@FieldMap Map<String, Object> map);

    /**
     * Paired with cancelCommentPraise; both reply with a String only, so callers update any count
     * themselves.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_addCommentPraise.do")
    Flowable<BaseResultBean<String>> addCommentPraise(@FieldMap Map<String, Object> map);

    /**
     * The method name differs from its path, which ends in addIndifference.do; the reply is a
     * String.
     */
    @FormUrlEncoded
    @POST("/mobile/information_addIndifference.do")
    Flowable<BaseResultBean<String>> addDislike(@FieldMap Map<String, Object> map);

    /**
     * Feedback content goes entirely through the map, and the result comes back as a String.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_addFeedBack.do")
    Flowable<BaseResultBean<String>> addFeedBack(@FieldMap Map<String, Object> map);

    /**
     * The data part is untyped, so nothing but the wrapper comes back.
     */
    @FormUrlEncoded
    @POST("/mobile/information_addHits.do")
    Flowable<BaseResultBean<Object>> addHits(@FieldMap Map<String, Object> map);

    /**
     * The counterpart of DeleteLike; both leave the data as Object.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshareExpand_addLike.do")
    Flowable<BaseResultBean<Object>> addLike(@FieldMap Map<String, Object> map);

    /**
     * The data is untyped; search terms travel as map values converted to text.
     */
    @FormUrlEncoded
    @POST("/mobile/information_addSearchDataLog.do")
    Flowable<BaseResultBean<Object>> addSearchDataLog(@FieldMap Map<String, Object> map);

    /**
     * The counterpart of DeleteTravelApply, with untyped Object data.
     */
    @FormUrlEncoded
    @POST("/mobile/travel_addTravelapply.do")
    Flowable<BaseResultBean<Object>> addTravelApply(@FieldMap Map<String, Object> map);

    /**
     * Merges the custom settings and returns Object; getUserCustom reads them back as a
     * UserCustom.
     */
    @FormUrlEncoded
    @POST("/mobile/member_mergeUserCustom.do")
    Flowable<BaseResultBean<Object>> addmergeUserCustom(@FieldMap Map<String, Object> map);

    /**
     * Returns FileBean, the same type as getAppFileUrl, under an absolute /api-app path.
     */
    @FormUrlEncoded
    @POST("/api-app/mobile/appfile_checkAppFileUrl2")
    Flowable<BaseResultBean<FileBean>> appfileCheckAppFileUrl2(@FieldMap Map<String, Object> map);

    /**
     * Returns only a String; refundDetail reads the refund state afterwards.
     */
    @FormUrlEncoded
    @POST("/mobile/service_applyRefund.do")
    Flowable<BaseResultBean<String>> applyRefund(@FieldMap Map<String, Object> map);

    /**
     * The method name differs from its path, baseinfo_apply.do; getApplyState reads the state back
     * as a String.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_apply.do")
    Flowable<BaseResultBean<String>> apply_writer_customInfo(@FieldMap Map<String, Object> map);

    /**
     * Parsed into BizNoticeDetailBean from an absolute /api-lifeshare path.
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/biznotice_bizNoticeDetail")
    Flowable<BaseResultBean<BizNoticeDetailBean>> bizNoticeDetail(@FieldMap Map<String, Object> map);

    /**
     * Marks all notices as read and returns text; biznoticerRead below does the same for one
     * notice.
     */
    @FormUrlEncoded
    @POST("/mobile/biznotice_readAll.do")
    Flowable<BaseResultBean<String>> biznoticeReadAll(@FieldMap Map<String, Object> map);

    /**
     * Read marking for a single notice; the notice id goes in the map.
     */
    @FormUrlEncoded
    @POST("/mobile/biznotice_read.do")
    Flowable<BaseResultBean<String>> biznoticerRead(@FieldMap Map<String, Object> map);

    /**
     * A bare List<RecommendListBean>, unlike the paged BookRecommendPageBean that
     * getBookRecommendPagea returns.
     */
    @FormUrlEncoded
    @POST("api-bookmall/book/bookRecommendList")
    Flowable<BaseResultBean<List<RecommendListBean>>> bookRecommendList(@FieldMap Map<String, Object> map);

    /**
     * Undoes addCommentPraise; both reply with a String only.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_cancelCommentPraise.do")
    Flowable<BaseResultBean<String>> cancelCommentPraise(@FieldMap Map<String, Object> map);

    /**
     * The check result is parsed into CheckServeBean.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_checkServer.do")
    Flowable<BaseResultBean<CheckServeBean>> checkServer(@FieldMap Map<String, Object> map);

    /**
     * Parsed into CheckYieldBean from a member_ path.
     */
    @FormUrlEncoded
    @POST("/mobile/member_checkYield.do")
    Flowable<BaseResultBean<CheckYieldBean>> checkYield(@FieldMap Map<String, Object> map);

    /**
     * Clears the visit log that addAreasVisit writes; the reply is a String.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_clearArealastvisitlog.do")
    Flowable<BaseResultBean<String>> clearAreas(@FieldMap Map<String, Object> map);

    /**
     * Each clear call here has a matching delete call lower down, with the same Object data type.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_clearLifeShareCommentMsg.do")
    Flowable<BaseResultBean<Object>> clearLifeShareComment(@FieldMap Map<String, Object> map);

    /**
     * Returns Object; deleteLifeShareMsg is its per-item counterpart.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_clearLifeShareMsg.do")
    Flowable<BaseResultBean<Object>> clearLifeShareMsg(@FieldMap Map<String, Object> map);

    /**
     * Returns Object; deleteLifeSharePraise is its per-item counterpart.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_clearLifeSharePraiseMsg.do")
    Flowable<BaseResultBean<Object>> clearLifeSharePraise(@FieldMap Map<String, Object> map);

    /**
     * The clear variant of deleteMemberInfoComment; both leave the data untyped.
     */
    @FormUrlEncoded
    @POST("/mobile/member_clearMemberInfoCommentMsg.do")
    Flowable<BaseResultBean<Object>> clearMemberInfoComment(@FieldMap Map<String, Object> map);

    /**
     * The clear variant of deleteMemberInfoMsg, with untyped data.
     */
    @FormUrlEncoded
    @POST("/mobile/member_clearMemberInfoMsg.do")
    Flowable<BaseResultBean<Object>> clearMemberInfoMsg(@FieldMap Map<String, Object> map);

    /**
     * The clear variant of deleteMemberInfoVote, with untyped data.
     */
    @FormUrlEncoded
    @POST("/mobile/member_clearMemberInfoVoteMsg.do")
    Flowable<BaseResultBean<Object>> clearMemberInfoVote(@FieldMap Map<String, Object> map);

    /**
     * The data is untyped, so callers clear their local list themselves after a successful
     * wrapper.
     */
    @FormUrlEncoded
    @POST("/mobile/member_clearMemberMsgs.do")
    Flowable<BaseResultBean<Object>> clearMemberMsg(@FieldMap Map<String, Object> map);

    /**
     * Shares its path with commentNew, which parses the data as List<BaseSnsComments>; this
     * variant parses it into CommentResultBean.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_commentLifeshare.do")
    Flowable<BaseResultBean<CommentResultBean>> comment(@FieldMap Map<String, Object> map);

    /**
     * A relative api-information path, paired with commentAdd; deleting returns only a String.
     */
    @FormUrlEncoded
    @POST("api-information/mobile/comment/delete")
    Flowable<BaseResultBean<String>> commentDelete(@FieldMap Map<String, Object> map);

    /**
     * Same path as comment, so the request is identical and only the parsed data type differs.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_commentLifeshare.do")
    Flowable<BaseResultBean<List<BaseSnsComments>>> commentNew(@FieldMap Map<String, Object> map);

    /**
     * Recharge options arrive as one RechargeOptionBean under the relative api-bookmall/order
     * path.
     */
    @FormUrlEncoded
    @POST("api-bookmall/order/creditConfig")
    Flowable<BaseResultBean<RechargeOptionBean>> creditConfig(@FieldMap Map<String, Object> map);

    /**
     * Returns CommentResultBean, the same type as comment, so adding and deleting can update a
     * view the same way.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_delComment.do")
    Flowable<BaseResultBean<CommentResultBean>> delComment(@FieldMap Map<String, Object> map);

    /**
     * Uses a member_ path and returns Object, unlike deleteMemberMsg, which uses a communication_
     * path and returns a String.
     */
    @FormUrlEncoded
    @POST("/mobile/member_delMemberMsg.do")
    Flowable<BaseResultBean<Object>> delMemberMsg(@FieldMap Map<String, Object> map);

    /**
     * The method name differs from its path, member_delInformationComment.do; the data is untyped.
     */
    @FormUrlEncoded
    @POST("/mobile/member_delInformationComment.do")
    Flowable<BaseResultBean<Object>> delNewsComment(@FieldMap Map<String, Object> map);

    /**
     * Same path as DeleteLifeService but with the data typed as String.
     */
    @FormUrlEncoded
    @POST("/mobile/service_del.do")
    Flowable<BaseResultBean<String>> delService(@FieldMap Map<String, Object> map);

    /**
     * Returns Object; clearLifeShareComment is its counterpart that clears everything.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_deleteLifeShareCommentMsg.do")
    Flowable<BaseResultBean<Object>> deleteLifeShareComment(@FieldMap Map<String, Object> map);

    /**
     * Returns Object; clearLifeShareMsg is its counterpart that clears everything.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_deleteLifeShareMsg.do")
    Flowable<BaseResultBean<Object>> deleteLifeShareMsg(@FieldMap Map<String, Object> map);

    /**
     * Returns Object; clearLifeSharePraise is its counterpart that clears everything.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_deleteLifeSharePraiseMsg.do")
    Flowable<BaseResultBean<Object>> deleteLifeSharePraise(@FieldMap Map<String, Object> map);

    /**
     * Returns Object; clearMemberInfoComment is its counterpart that clears everything.
     */
    @FormUrlEncoded
    @POST("/mobile/member_deleteMemberInfoCommentMsg.do")
    Flowable<BaseResultBean<Object>> deleteMemberInfoComment(@FieldMap Map<String, Object> map);

    /**
     * Returns Object; clearMemberInfoMsg is its counterpart that clears everything.
     */
    @FormUrlEncoded
    @POST("/mobile/member_deleteMemberInfoMsg.do")
    Flowable<BaseResultBean<Object>> deleteMemberInfoMsg(@FieldMap Map<String, Object> map);

    /**
     * Returns Object; clearMemberInfoVote is its counterpart that clears everything.
     */
    @FormUrlEncoded
    @POST("/mobile/member_deleteMemberInfoVoteMsg.do")
    Flowable<BaseResultBean<Object>> deleteMemberInfoVote(@FieldMap Map<String, Object> map);

    /**
     * Same path as LifeServiceDown, with the data typed as String instead of Object.
     */
    @FormUrlEncoded
    @POST("/mobile/service_down.do")
    Flowable<BaseResultBean<String>> downService(@FieldMap Map<String, Object> map);

    /**
     * Returns List<RecommendTopHrtt>, the element type also used by queryTophrttByClassId and the
     * keyword search.
     */
    @FormUrlEncoded
    @POST("/mobile/tophrttfollow_firstRecommendTophrtt.do")
    Flowable<BaseResultBean<List<RecommendTopHrtt>>> firstRecommendTophrtt(@FieldMap Map<String, Object> map);

    /**
     * Returns FoodZone, shared with the other *service_list calls.
     */
    @FormUrlEncoded
    @POST("/mobile/foodservice_list.do")
    Flowable<BaseResultBean<FoodZone>> foodservice_list(@FieldMap Map<String, Object> map);

    /**
     * Returns ResultUrl, the same type as getEditUrl, so add and edit URLs are handled alike.
     */
    @FormUrlEncoded
    @POST("/mobile/service_getAddUrl.do")
    Flowable<BaseResultBean<ResultUrl>> getAddUrl(@FieldMap Map<String, Object> map);

    /**
     * Returns FileBean, the same type as appfileCheckAppFileUrl2, so the check and the fetch share
     * one model.
     */
    @FormUrlEncoded
    @POST("/api-app/mobile/appfile_getAppFileUrl2")
    Flowable<BaseResultBean<FileBean>> getAppFileUrl(@FieldMap Map<String, Object> map);

    /**
     * A GET whose two String queries are each dropped when null, so a null source sends only
     * areaId.
     */
    @GET("/mobile/app/getAppShortcutList")
    Flowable<BaseResultBean<List<AppShortcutListBean>>> getAppShortcutList(@Query("areaId") String areaId,
                                                                             @Query("source") String source);

    /**
     * The state is a String, read after apply_writer_customInfo.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getApplyState.do")
    Flowable<BaseResultBean<String>> getApplyState(@FieldMap Map<String, Object> map);

    /**
     * Parsed into one AreaConfigBean.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getAreaConfig.do")
    Flowable<BaseResultBean<AreaConfigBean>> getAreaConfig(@FieldMap Map<String, Object> map);

    /**
     * The area push tags come in AreaPushTagBean, separate from the LanguagePushTagBean that
     * getLanguagePushTag returns.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getAreaPushTag.do")
    Flowable<BaseResultBean<AreaPushTagBean>> getAreaPushTag(@FieldMap Map<String, Object> map);

    /**
     * The method name differs from its path, bizmember_index.do; the reply is a BizoryMemberBean.
     */
    @FormUrlEncoded
    @POST("/mobile/bizmember_index.do")
    Flowable<BaseResultBean<BizoryMemberBean>> getBizmember(@FieldMap Map<String, Object> map);

    /**
     * Parsed into BizNotice, a lighter type than the BizNoticeDetailBean from bizNoticeDetail.
     */
    @FormUrlEncoded
    @POST("/mobile/biznotice_getInfo.do")
    Flowable<BaseResultBean<BizNotice>> getBiznoticer(@FieldMap Map<String, Object> map);

    /**
     * Returns PrivacyAgreemen, the same type as getPrivacyAgreemen and getLiveAgreement, so one
     * view can show any of the three.
     */
    @FormUrlEncoded
    @POST("/mobile/bizorg_getPrivacyAgreemen.do")
    Flowable<BaseResultBean<PrivacyAgreemen>> getBizorgPrivacyAgreemen(@FieldMap Map<String, Object> map);

    /**
     * Calendar entries come back as List<CalendarInfos>.
     */
    @FormUrlEncoded
    @POST("/mobile/service_queryCalendar.do")
    Flowable<BaseResultBean<List<CalendarInfos>>> getCalendar(@FieldMap Map<String, Object> map);

    /**
     * The list is sent under the literal field name "parameter.tag", once per element, after the
     * map fields. For tags ["a","b"] the body ends with parameter.tag=a&parameter.tag=b. Retrofit
     * skips null elements, and a null list adds no field at all.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshareExpand_getChanceEncounterList.do")
    Flowable<BaseResultBean<List<NearbyFriend>>> getChanceEncounterList(@FieldMap Map<String, Object> map,
                                                                          @Field("parameter.tag") List<String> tags);

    /**
     * Circle detail comes back as one ICircleDetailBean.
     */
    @FormUrlEncoded
    @POST("/mobile/circle_circleDetail.do")
    Flowable<BaseResultBean<ICircleDetailBean>> getCircleDetail(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/mobile/member_getCustominterestList.do ")
    Flowable<BaseResultBean<List<CustominterestList>>> getCustominterestList(@FieldMap Map<String, Object> map);

    /**
     * Point entries are a List<MinePointDetail>; getMinePoints returns the summary as MinePoint.
     */
    @FormUrlEncoded
    @POST("/mobile/integration_list.do")
    Flowable<BaseResultBean<List<MinePointDetail>>> getDetialsOfPoint(@FieldMap Map<String, Object> map);

    /**
     * The URL is a bare String in the data part.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getEditDownUrl.do")
    Flowable<BaseResultBean<String>> getEditDownUrl(@FieldMap Map<String, Object> map);

    /**
     * Same ResultUrl type as getAddUrl.
     */
    @FormUrlEncoded
    @POST("/mobile/service_getEditUrl.do")
    Flowable<BaseResultBean<ResultUrl>> getEditUrl(@FieldMap Map<String, Object> map);

    /**
     * Returns List<InfoListBean>, the same element type as getCollectList.
     */
    @FormUrlEncoded
    @POST("/mobile/information_flashNewsLoadMore.do")
    Flowable<BaseResultBean<List<InfoListBean>>> getFlashNewsMore(@FieldMap Map<String, Object> map);

    /**
     * Uses the queryall3 path and returns the FriendDynamic type shared with the other feed calls.
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/lifeshare_queryall3")
    Flowable<BaseResultBean<FriendDynamic>> getFriendDynamicList(@FieldMap Map<String, Object> map);

    /**
     * Report reasons come back as List<Report>, to be offered before calling report.
     */
    @FormUrlEncoded
    @POST("/mobile/inform_getInformReasonList.do")
    Flowable<BaseResultBean<List<Report>>> getInformReasonList(@FieldMap Map<String, Object> map);

    /**
     * Returns List<GetJobBean>; saveJob, removeJob and saveJobLevel change the jobs it lists.
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/bizorg/getJobList")
    Flowable<BaseResultBean<List<GetJobBean>>> getJobList(@FieldMap Map<String, Object> map);

    /**
     * Despite the method name, the reply is a List<LanguageBean>, not a Map.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getLanguageList.do")
    Flowable<BaseResultBean<List<LanguageBean>>> getLanguageMap(@FieldMap Map<String, Object> map);

    /**
     * Parsed into LanguagePushTagBean, alongside getAreaPushTag for area tags.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getLanguagePushTag.do")
    Flowable<BaseResultBean<LanguagePushTagBean>> getLanguagePushTag(@FieldMap Map<String, Object> map);

    /**
     * Returns LifeHeaderData, while getLifeDataNew returns LifeDataNewBean, so the two replies are
     * not interchangeable.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getLifeData.do")
    Flowable<BaseResultBean<LifeHeaderData>> getLifeData(@FieldMap Map<String, Object> map);

    /**
     * Parsed into LifeDataNewBean from a separate path.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getLifeDataNew.do")
    Flowable<BaseResultBean<LifeDataNewBean>> getLifeDataNew(@FieldMap Map<String, Object> map);

    /**
     * Returns one NewHotSpotInfo, the element type of the list that queryListService returns.
     */
    @FormUrlEncoded
    @POST("/mobile/service_getLifeService.do")
    Flowable<BaseResultBean<NewHotSpotInfo>> getLifeService(@FieldMap Map<String, Object> map);

    /**
     * Same List<SnsComment> type as getLifeShareMsg, so both feeds can share one adapter.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_getLifeShareCommentMsg.do")
    Flowable<BaseResultBean<List<SnsComment>>> getLifeShareComment(@FieldMap Map<String, Object> map);

    /**
     * An absolute /api-lifeservice path parsed into LifeShareInfoBean.
     */
    @FormUrlEncoded
    @POST("/api-lifeservice/mobile/getLifeShareInfo")
    Flowable<BaseResultBean<LifeShareInfoBean>> getLifeShareInfo(@FieldMap Map<String, Object> map);

    /**
     * Returns List<SnsComment>, like getLifeShareComment.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_getLifeShareMsg.do")
    Flowable<BaseResultBean<List<SnsComment>>> getLifeShareMsg(@FieldMap Map<String, Object> map);

    /**
     * Praise entries are parsed into List<SnsVote>.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_getLifeSharePraiseMsg.do")
    Flowable<BaseResultBean<List<SnsVote>>> getLifeSharePraise(@FieldMap Map<String, Object> map);

    /**
     * Returns List<LifeServiceGroup>.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getLifeTopInfoList.do")
    Flowable<BaseResultBean<List<LifeServiceGroup>>> getLifeTopInfoList(@FieldMap Map<String, Object> map);

    /**
     * Top modules arrive as List<TopModule>.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getLifeTopModule.do")
    Flowable<BaseResultBean<List<TopModule>>> getLifeTopModule(@FieldMap Map<String, Object> map);

    /**
     * The likes come back in one Like object, not as a List.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshareExpand_getLike.do")
    Flowable<BaseResultBean<Like>> getLikeList(@FieldMap Map<String, Object> map);

    /**
     * A GET with no parameters; Retrofit lets a GET have none, unlike a form POST, which needs at
     * least one field parameter.
     */
    @GET("/mobile/live/agreement")
    Flowable<BaseResultBean<PrivacyAgreemen>> getLiveAgreement();

    /**
     * Another parameterless GET, parsed into LiveConfgBean.
     */
    @GET("/mobile/live/config")
    Flowable<BaseResultBean<LiveConfgBean>> getLiveConfig();

    /**
     * The relative api-app path resolves under the base URL's path, unlike the slash-led /api-app
     * paths of the app file calls.
     */
    @FormUrlEncoded
    @POST("api-app/mobile/baseinfo_getLivePhotoHelp")
    Flowable<BaseResultBean<GetLivePhotoHelpBean>> getLivePhotoHelp(@FieldMap Map<String, Object> map);

    /**
     * "mobile/live/detail" has no leading slash, so it resolves against the base URL's path,
     * unlike "/mobile/live/start".
     */
    @FormUrlEncoded
    @POST("mobile/live/detail")
    Flowable<BaseResultBean<LiveFlowInfoBean>> getLiveRoomInfo(@FieldMap Map<String, Object> map);

    /**
     * Relative like getLiveRoomInfo; the status is a String that callers compare as text.
     */
    @FormUrlEncoded
    @POST("mobile/live/status")
    Flowable<BaseResultBean<String>> getLiveStatus(@FieldMap Map<String, Object> map);

    /**
     * Locations come back as List<LocationBean>.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_getLocation.do")
    Flowable<BaseResultBean<List<LocationBean>>> getLocation(@FieldMap Map<String, Object> map);

    /**
     * Returns List<Food>, the element type shared by the service_query*ListView calls.
     */
    @FormUrlEncoded
    @POST("/mobile/service_queryMedicalInsuranceListView.do")
    Flowable<BaseResultBean<List<Food>>> getMedicalInsuranceList(@FieldMap Map<String, Object> map);

    /**
     * Returns List<NewsMsgEntity>.
     */
    @FormUrlEncoded
    @POST("/mobile/member_getMemberInfoMsg.do")
    Flowable<BaseResultBean<List<NewsMsgEntity>>> getMemberInfoMsg(@FieldMap Map<String, Object> map);

    /**
     * The point summary comes back as one MinePoint.
     */
    @FormUrlEncoded
    @POST("/mobile/integration_integrationInfo.do")
    Flowable<BaseResultBean<MinePoint>> getMinePoints(@FieldMap Map<String, Object> map);

    /**
     * Returns List<LifeServiceBean>, the same type as information_queryMineall.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getLifeDataHot.do")
    Flowable<BaseResultBean<List<LifeServiceBean>>> getNewLifeData(@FieldMap Map<String, Object> map);

    /**
     * The method name differs from its path, shakerecord_add.do; the reply is only a String.
     */
    @FormUrlEncoded
    @POST("/mobile/shakerecord_add.do")
    Flowable<BaseResultBean<String>> getNewsByShaking(@FieldMap Map<String, Object> map);

    /**
     * Parsed into NewsCommentBean.
     */
    @FormUrlEncoded
    @POST("/mobile/information_getNewsCommentDetail.do")
    Flowable<BaseResultBean<NewsCommentBean>> getNewsCommentDetail(@FieldMap Map<String, Object> map);

    /**
     * Returns List<Occupation>.
     */
    @FormUrlEncoded
    @POST("/mobile/memberexpand_getOccupation.do")
    Flowable<BaseResultBean<List<Occupation>>> getOccupation(@FieldMap Map<String, Object> map);

    /**
     * Reads the push setting as PushBean; setOpenPush writes it and returns Object.
     */
    @FormUrlEncoded
    @POST("/mobile/member_getOpenPush.do")
    Flowable<BaseResultBean<PushBean>> getOpenPush(@FieldMap Map<String, Object> map);

    /**
     * Same PrivacyAgreemen type as getBizorgPrivacyAgreemen and getLiveAgreement.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getPrivacyAgreemen.do")
    Flowable<BaseResultBean<PrivacyAgreemen>> getPrivacyAgreemen(@FieldMap Map<String, Object> map);

    /**
     * Same List<ActiveVoucherInfo> type as querySignUpList.
     */
    @FormUrlEncoded
    @POST("/mobile/activity_getRecommendedActivity.do")
    Flowable<BaseResultBean<List<ActiveVoucherInfo>>> getRecommendedActivity(@FieldMap Map<String, Object> map);

    /**
     * The method name differs from its path, selfdefining_updateData.do; the reply is a
     * ServiceEditInfoBean.
     */
    @FormUrlEncoded
    @POST("/webapp/selfdefining_updateData.do")
    Flowable<BaseResultBean<ServiceEditInfoBean>> getServiceInfo(@FieldMap Map<String, Object> map);

    /**
     * Parsed into ServiceOederBean.
     */
    @FormUrlEncoded
    @POST("/mobile/selfdefiningservice_selfdefiningOrder.do")
    Flowable<BaseResultBean<ServiceOederBean>> getServiceOederCenter(@FieldMap Map<String, Object> map);

    /**
     * The shake info arrives as a bare String.
     */
    @FormUrlEncoded
    @POST("/mobile/shakerecord_shakeInfo.do")
    Flowable<BaseResultBean<String>> getShakeRecordInfo(@FieldMap Map<String, Object> map);

    /**
     * Parsed into ShareContent.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshareExpand_getShareContent.do")
    Flowable<BaseResultBean<ShareContent>> getShareContent(@FieldMap Map<String, Object> map);

    /**
     * The method name differs from its reply type, ApplyTopTenInfo.
     */
    @FormUrlEncoded
    @POST("/mobile/tophrtt_getTopHrtt.do")
    Flowable<BaseResultBean<ApplyTopTenInfo>> getTopHrtt(@FieldMap Map<String, Object> map);

    /**
     * One Travel item; queryListTravel returns many of the same type.
     */
    @FormUrlEncoded
    @POST("/mobile/travel_getTravelItem.do")
    Flowable<BaseResultBean<Travel>> getTravelItem(@FieldMap Map<String, Object> map);

    /**
     * A bare List<TravelStrategy>, while getTravelStrategyPage wraps entries in
     * TravelStrategyList.
     */
    @FormUrlEncoded
    @POST("/mobile/travelstrategy_getTravelStrategyList.do")
    Flowable<BaseResultBean<List<TravelStrategy>>> getTravelStrategyList(@FieldMap Map<String, Object> map);

    /**
     * Returns the page object TravelStrategyList.
     */
    @FormUrlEncoded
    @POST("/mobile/travelstrategy_getTravelStrategyPage.do")
    Flowable<BaseResultBean<TravelStrategyList>> getTravelStrategyPage(@FieldMap Map<String, Object> map);

    /**
     * Parsed into UnreadCommentCount.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_getUnreadCommentCount.do")
    Flowable<BaseResultBean<UnreadCommentCount>> getUnreadCommentCount(@FieldMap Map<String, Object> map);

    /**
     * Parsed into UnreadNumber.
     */
    @FormUrlEncoded
    @POST("/mobile/member_getUnreadNumber.do")
    Flowable<BaseResultBean<UnreadNumber>> getUnreadNumber(@FieldMap Map<String, Object> map);

    /**
     * The limit comes back as text, so callers convert it to a number themselves.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_getUploadVideoMaxSeconds.do")
    Flowable<BaseResultBean<String>> getUploadVideoMaxSeconds(@FieldMap Map<String, Object> map);

    /**
     * Reads what addmergeUserCustom merges, as a UserCustom.
     */
    @FormUrlEncoded
    @POST("/mobile/member_getUserCustom.do")
    Flowable<BaseResultBean<UserCustom>> getUserCustom(@FieldMap Map<String, Object> map);

    /**
     * The id comes back as a bare String.
     */
    @FormUrlEncoded
    @POST("/mobile/weiweninfo/getWeiWenInfoId.do")
    Flowable<BaseResultBean<String>> getWeiWenInfoId(@FieldMap Map<String, Object> map);

    /**
     * Returns FoodZone, like the other *service_list calls.
     */
    @FormUrlEncoded
    @POST("/mobile/housingservice_list.do")
    Flowable<BaseResultBean<FoodZone>> housingservice_list(@FieldMap Map<String, Object> map);

    /**
     * Uses the information_ prefix, whereas favor_news uses a baseinfo_ path.
     */
    @FormUrlEncoded
    @POST("/mobile/information_addMembermark.do")
    Flowable<BaseResultBean<String>> information_addMembermark(@FieldMap Map<String, Object> map);

    /**
     * A relative api-information path, unlike the absolute /mobile/information_praise.do, though
     * both return PraiseCountBean.
     */
    @FormUrlEncoded
    @POST("api-information/mobile/information_cancelPraise")
    Flowable<BaseResultBean<PraiseCountBean>> information_cancelPraise(@FieldMap Map<String, Object> map);

    /**
     * The information_ counterpart of information_addMembermark, returning a String.
     */
    @FormUrlEncoded
    @POST("/mobile/information_delMembermark.do")
    Flowable<BaseResultBean<String>> information_delMembermark(@FieldMap Map<String, Object> map);

    /**
     * Same path and reply type as praise_news, so the two methods issue identical requests.
     */
    @FormUrlEncoded
    @POST("/mobile/information_praise.do")
    Flowable<BaseResultBean<PraiseCountBean>> information_praise(@FieldMap Map<String, Object> map);

    /**
     * Returns List<LifeServiceBean>, the same as getNewLifeData.
     */
    @FormUrlEncoded
    @POST("/mobile/selfdefiningservice_queryMineall.do")
    Flowable<BaseResultBean<List<LifeServiceBean>>> information_queryMineall(@FieldMap Map<String, Object> map);

    /**
     * Returns FoodZone, like the other *service_list calls.
     */
    @FormUrlEncoded
    @POST("/mobile/jobservice_list.do")
    Flowable<BaseResultBean<FoodZone>> jobservice_list(@FieldMap Map<String, Object> map);

    /**
     * Returns List<LiveListBean>.
     */
    @FormUrlEncoded
    @POST("/mobile/liveinfo_list.do")
    Flowable<BaseResultBean<List<LiveListBean>>> liveinfoList(@FieldMap Map<String, Object> map);

    /**
     * A relative webapp/ path, so it resolves under the base URL's path, unlike the slash-led
     * /webapp/ calls.
     */
    @FormUrlEncoded
    @POST("webapp/selfdefining_getListLifeService")
    Flowable<BaseResultBean<List<LocalServicesBean>>> localServices(@FieldMap Map<String, Object> map);

    /**
     * Same path as addFocus, but the data is parsed into FocusFansResultBean instead of
     * RecommendTopHrtt.
     */
    @FormUrlEncoded
    @POST("/mobile/tophrttfollow_add.do")
    Flowable<BaseResultBean<FocusFansResultBean>> mineAddFocus(@FieldMap Map<String, Object> map);

    /**
     * Same path as cancleFocus, with the data parsed into FocusFansResultBean.
     */
    @FormUrlEncoded
    @POST("/mobile/tophrttfollow_cancel.do")
    Flowable<BaseResultBean<FocusFansResultBean>> mineCancleFocus(@FieldMap Map<String, Object> map);

    /**
     * Returns a String, like addBizmember.
     */
    @FormUrlEncoded
    @POST("/mobile/bizmember_update.do")
    Flowable<BaseResultBean<String>> modifyBizmember(@FieldMap Map<String, Object> map);

    /**
     * Returns User, like the other login calls, so callers can reuse the same post-login handling.
     */
    @FormUrlEncoded
    @POST("/mobile/member_oneKeyBinding.do")
    Flowable<BaseResultBean<User>> oneKeyBinding(@FieldMap Map<String, Object> map);

    /**
     * Returns PraisesResultBean, the same type as cancelPraise.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_praise.do")
    Flowable<BaseResultBean<PraisesResultBean>> praise(@FieldMap Map<String, Object> map);

    /**
     * Identical request to information_praise; only the method name differs.
     */
    @FormUrlEncoded
    @POST("/mobile/information_praise.do")
    Flowable<BaseResultBean<PraiseCountBean>> praise_news(@FieldMap Map<String, Object> map);

    /**
     * Returns a String under an absolute /api-information path.
     */
    @FormUrlEncoded
    @POST("/api-information/mobile/weiweninfo/addPreviewInfo")
    Flowable<BaseResultBean<String>> previewWeiWen(@FieldMap Map<String, Object> map);

    /**
     * After the map, each imgList element goes as an imgList field and each bigImgList element as
     * a bigImgList field, in list order; nothing here pairs the two lists or checks that their
     * lengths match.
     */
    @FormUrlEncoded
    @POST("/webapp/selfdefining_update.do")
    Flowable<BaseResultBean<String>> publishModifySevice(@FieldMap Map<String, Object> map, @Field("imgList") List<String> imgList,
                                                           @Field("bigImgList") List<String> bigImgList);

    /**
     * Sends the same two list fields as publishModifySevice but to the path that ends in
     * createOrderAndPay.do; a null list adds no fields.
     */
    @FormUrlEncoded
    @POST("/webapp/selfdefining_createOrderAndPay.do")
    Flowable<BaseResultBean<String>> publishSevice(@FieldMap Map<String, Object> map, @Field("imgList") List<String> imgList,
                                                     @Field("bigImgList") List<String> bigImgList);

    /**
     * Returns List<AreaServiceBusListBean> from a path without the service_ prefix.
     */
    @FormUrlEncoded
    @POST("/mobile/queryAllAreaServiceBusList.do")
    Flowable<BaseResultBean<List<AreaServiceBusListBean>>> queryAllAreaServiceBusList(@FieldMap Map<String, Object> map);

    /**
     * Same path as service_queryAreaServiceBusList, but the data is parsed into List<NewHotSpot>.
     */
    @FormUrlEncoded
    @POST("/mobile/service_queryAreaServiceBusList.do")
    Flowable<BaseResultBean<List<NewHotSpot>>> queryAreaServiceBusList(@FieldMap Map<String, Object> map);

    /**
     * Returns NewsListEntity, the same type as queryInformationList.
     */
    @FormUrlEncoded
    @POST("/api-information/mobile/hongbang/list")
    Flowable<BaseResultBean<NewsListEntity>> queryBizorgRedList(@FieldMap Map<String, Object> map);

    /**
     * Returns List<NoticeListBean>.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_queryNoticeList.do")
    Flowable<BaseResultBean<List<NoticeListBean>>> queryCirecleNoticeList(@FieldMap Map<String, Object> map);

    /**
     * Returns List<Food>, like the other ListView queries.
     */
    @FormUrlEncoded
    @POST("/mobile/service_querySelfdefiningListView.do")
    Flowable<BaseResultBean<List<Food>>> queryCustomList(@FieldMap Map<String, Object> map);

    /**
     * Returns List<Food>, so it can share an adapter with its sibling ListView queries.
     */
    @FormUrlEncoded
    @POST("/mobile/service_queryEducationListView.do")
    Flowable<BaseResultBean<List<Food>>> queryEducationList(@FieldMap Map<String, Object> map);

    /**
     * Returns List<Food>.
     */
    @FormUrlEncoded
    @POST("/mobile/service_queryFoodListView.do")
    Flowable<BaseResultBean<List<Food>>> queryFoodList(@FieldMap Map<String, Object> map);

    /**
     * Returns List<Food>.
     */
    @FormUrlEncoded
    @POST("/mobile/service_queryHousingListView.do")
    Flowable<BaseResultBean<List<Food>>> queryHouseList(@FieldMap Map<String, Object> map);

    /**
     * The tag results come back as one TagMain object.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_queryInfoByTag.do")
    Flowable<BaseResultBean<TagMain>> queryInfoByTag(@FieldMap Map<String, Object> map);

    /**
     * Returns List<ArticleDynamicEntity>.
     */
    @FormUrlEncoded
    @POST("/mobile/member_queryInfoList.do")
    Flowable<BaseResultBean<List<ArticleDynamicEntity>>> queryInfoList(@FieldMap Map<String, Object> map);

    /**
     * Returns List<InfoMenu>, while chooseLocalChannel returns a single InfoMenu.
     */
    @FormUrlEncoded
    @POST("/mobile/informationtypesubscription_subscriptionList.do")
    Flowable<BaseResultBean<List<InfoMenu>>> queryInfoTypeList(@FieldMap Map<String, Object> map);

    /**
     * Returns List<Food>.
     */
    @FormUrlEncoded
    @POST("/mobile/service_queryJobListView.do")
    Flowable<BaseResultBean<List<Food>>> queryJobList(@FieldMap Map<String, Object> map);

    /**
     * Returns List<Food>.
     */
    @FormUrlEncoded
    @POST("/mobile/service_queryLawListView.do")
    Flowable<BaseResultBean<List<Food>>> queryLawList(@FieldMap Map<String, Object> map);

    /**
     * Parsed into Search4LfieBean.
     */
    @FormUrlEncoded
    @POST("/mobile/service_queryListAllServiceByKeyword.do")
    Flowable<BaseResultBean<Search4LfieBean>> queryListAllService(@FieldMap Map<String, Object> map);

    /**
     * Returns List<NewHotSpotInfo>; getLifeService returns one item of this type.
     */
    @FormUrlEncoded
    @POST("/mobile/service_queryListService.do")
    Flowable<BaseResultBean<List<NewHotSpotInfo>>> queryListService(@FieldMap Map<String, Object> map);

    /**
     * Returns List<Travel>, like queryRecommendListTravel.
     */
    @FormUrlEncoded
    @POST("/mobile/travel_queryListTravel.do")
    Flowable<BaseResultBean<List<Travel>>> queryListTravel(@FieldMap Map<String, Object> map);

    /**
     * Returns List<TravelApply>.
     */
    @FormUrlEncoded
    @POST("/mobile/travel_queryListTravelapply.do")
    Flowable<BaseResultBean<List<TravelApply>>> queryListTravelapply(@FieldMap Map<String, Object> map);

    /**
     * Returns List<MineInfo>.
     */
    @FormUrlEncoded
    @POST("/mobile/member_queryMemberMsgs.do")
    Flowable<BaseResultBean<List<MineInfo>>> queryMemberMsgs(@FieldMap Map<String, Object> map);

    /**
     * Returns List<BaseSns>, while queryOneLife returns a single BaseSns.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_queryMineall.do")
    Flowable<BaseResultBean<List<BaseSns>>> queryMineallList(@FieldMap Map<String, Object> map);

    /**
     * Returns List<Travel>.
     */
    @FormUrlEncoded
    @POST("/mobile/travel_queryRecommendListTravel.do")
    Flowable<BaseResultBean<List<Travel>>> queryRecommendListTravel(@FieldMap Map<String, Object> map);

    /**
     * Returns List<Food>.
     */
    @FormUrlEncoded
    @POST("/mobile/service_queryRecruitListView.do")
    Flowable<BaseResultBean<List<Food>>> queryRecruitList(@FieldMap Map<String, Object> map);

    /**
     * The role comes back as a String that callers compare as text.
     */
    @FormUrlEncoded
    @POST("/mobile/bizorg_queryRoleType.do")
    Flowable<BaseResultBean<String>> queryRoleType(@FieldMap Map<String, Object> map);

    /**
     * Returns List<ServiceSearchBean>.
     */
    @FormUrlEncoded
    @POST("/mobile/service_queryNewLifeServiceListByKeyword.do")
    Flowable<BaseResultBean<List<ServiceSearchBean>>> queryServiceByKeyword(@FieldMap Map<String, Object> map);

    /**
     * Returns List<Tags>.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_queryTagsListByKeyWord.do")
    Flowable<BaseResultBean<List<Tags>>> queryTagsListByKeyWord(@FieldMap Map<String, Object> map);

    /**
     * Returns List<Food>.
     */
    @FormUrlEncoded
    @POST("/mobile/service_queryTongcityListView.do")
    Flowable<BaseResultBean<List<Food>>> queryTongcityList(@FieldMap Map<String, Object> map);

    /**
     * Returns List<WeiwenInfoBean>.
     */
    @FormUrlEncoded
    @POST("/mobile/weiweninfo/queryTopinfoList.do")
    Flowable<BaseResultBean<List<WeiwenInfoBean>>> queryTopinfoList(@FieldMap Map<String, Object> map);

    /**
     * Returns List<BaseSnsComments>, the same type as commentNew.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_queryUnreadComment.do")
    Flowable<BaseResultBean<List<BaseSnsComments>>> queryUnreadComment(@FieldMap Map<String, Object> map);

    /**
     * Returns FoodZone.
     */
    @FormUrlEncoded
    @POST("/mobile/recruitservice_list.do")
    Flowable<BaseResultBean<FoodZone>> recruitservice_list(@FieldMap Map<String, Object> map);

    /**
     * Reasons come from getInformReasonList; this call returns a String.
     */
    @FormUrlEncoded
    @POST("/mobile/inform_inform.do")
    Flowable<BaseResultBean<String>> report(@FieldMap Map<String, Object> map);

    /**
     * Returns CommentResultBean, while the New variant returns BaseReplyCommentBean.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_reviewComments.do")
    Flowable<BaseResultBean<CommentResultBean>> reviewComments(@FieldMap Map<String, Object> map);

    /**
     * Parsed into BaseReplyCommentBean.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_reviewCommentsNew.do")
    Flowable<BaseResultBean<BaseReplyCommentBean>> reviewCommentsNew(@FieldMap Map<String, Object> map);

    /**
     * Parsed into SearchArea.
     */
    @FormUrlEncoded
    @POST("/mobile/baseinfo_searchAreasByKeyword.do")
    Flowable<BaseResultBean<SearchArea>> searchAreas(@FieldMap Map<String, Object> map);

    /**
     * Parsed into SearchTopInfo.
     */
    @FormUrlEncoded
    @POST("/mobile/tophrttfollow_queryTopinfoByKeyword.do")
    Flowable<BaseResultBean<SearchTopInfo>> searchTopInfo(@FieldMap Map<String, Object> map);

    /**
     * Same path as queryAreaServiceBusList, but the data is parsed into
     * List<AreaServiceBusListBean>.
     */
    @FormUrlEncoded
    @POST("/mobile/service_queryAreaServiceBusList.do")
    Flowable<BaseResultBean<List<AreaServiceBusListBean>>> service_queryAreaServiceBusList(@FieldMap Map<String, Object> map);

    /**
     * memberIdList goes out as one memberIdList field per element, after the map fields.
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/bizorg/setAdmin")
    Flowable<BaseResultBean<String>> setAdmin(@FieldMap Map<String, Object> map, @Field("memberIdList") List<String> memberIdList);

    /**
     * The counterpart of getOpenPush, with untyped data.
     */
    @FormUrlEncoded
    @POST("/mobile/member_setOpenPush.do")
    Flowable<BaseResultBean<Object>> setOpenPush(@FieldMap Map<String, Object> map);

    /**
     * Marks every message read, while setMemberMsgIsRead works per message.
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/bizorg/setReadAllMsg")
    Flowable<BaseResultBean<String>> setReadAllMsg(@FieldMap Map<String, Object> map);

    /**
     * Returns List<ShakeRecord>.
     */
    @FormUrlEncoded
    @POST("/mobile/shakerecord_list.do")
    Flowable<BaseResultBean<List<ShakeRecord>>> shakeRecord(@FieldMap Map<String, Object> map);

    /**
     * Returns User, like the other login calls.
     */
    @FormUrlEncoded
    @POST("/mobile/member_oneKeyLogin.do")
    Flowable<BaseResultBean<User>> shanYanLogin(@FieldMap Map<String, Object> map);

    /**
     * Returns a String.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshare_addUrl.do")
    Flowable<BaseResultBean<String>> share2FriendsDynamic(@FieldMap Map<String, Object> map);

    /**
     * Returns FoodZone.
     */
    @FormUrlEncoded
    @POST("/mobile/tongcityservice_list.do")
    Flowable<BaseResultBean<FoodZone>> tongcityservice_list(@FieldMap Map<String, Object> map);

    /**
     * The method name differs from its path, addTopHrttInformation.do.
     */
    @FormUrlEncoded
    @POST("/mobile/tophrtt_addTopHrttInformation.do")
    Flowable<BaseResultBean<String>> tophrtt_gettophrttinformation(@FieldMap Map<String, Object> map);

    /**
     * Same path as LifeServiceUp, but the data is typed as String.
     */
    @FormUrlEncoded
    @POST("/mobile/service_up.do")
    Flowable<BaseResultBean<String>> upService(@FieldMap Map<String, Object> map);

    /**
     * Returns a String.
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/bizorg/updateBiz")
    Flowable<BaseResultBean<String>> updateBiz(@FieldMap Map<String, Object> map);

    /**
     * Returns a String.
     */
    @FormUrlEncoded
    @POST("/api-lifeshare/mobile/bizorg/updateIntroduce")
    Flowable<BaseResultBean<String>> updateIntroduce(@FieldMap Map<String, Object> map);

    /**
     * Returns a String from an absolute /api-information path.
     */
    @FormUrlEncoded
    @POST("/api-information/mobile/weiweninfo/updateTopInfoMoreActionStatus")
    Flowable<BaseResultBean<String>> updateTopInfoMoreActionStatus(@FieldMap Map<String, Object> map);

    /**
     * Map values are sent as text, by toString unless the converter factory supplies a string
     * converter, so a double 22.5 goes out as 22.5.
     */
    @FormUrlEncoded
    @POST("/mobile/lifeshareExpand_uploadLongitudeAndLatitude.do")
    Flowable<BaseResultBean<String>> uploadLongitudeAndLatitude(@FieldMap Map<String, Object> map);

    /**
     * A relative api-information path, resolved under the base URL's path.
     */
    @FormUrlEncoded
    @POST("api-information/readlog/video")
    Flowable<BaseResultBean<String>> videoReadlog(@FieldMap Map<String, Object> map);

}
