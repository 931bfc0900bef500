/*
 * Gathers the profile and credential values a third-party sign-in returns, so they can be passed
 * on as one object. Every field is a String set and read through plain accessors with no
 * validation. Which fields matter depends on the platform, as the notes above the fields say.
 */
package com.ixvetor.libs.httprequest.entities;

public class ThirdLoginBean
{
    /**
     * userId :  // 第三方openId
    userGender: // 性别
    userIcon :  //头像（直接传第三方用户中心的图片地址）
    userName :  //用户昵称
    platformNname : // 平台名称
    access_token  ://alipay 可空
    appid:  //微信必需
    unionid://微信必需
    token_secrect: //sina 必需
     */

    private String userId;
    /**
     * Kept as text rather than a number or enum, so whatever form the platform returns is stored
     * as it is.
     */
    private String userGender;
    private String userIcon;
    private String userName;
    private String platformNname;
    /**
     * access_token, appid, unionid and token_secrect keep their underscored and spelled forms, and
     * the accessor names follow them, as in getToken_secrect. Renaming a field therefore changes
     * the accessors that callers use.
     */
    private String access_token;
    private String appid;
    private String unionid;

    private String token_secrect;

    public String getAccess_token()
    {
        return access_token;
    }

    public String getAppid()
    {
        return appid;
    }

    public String getPlatformNname()
    {
        return platformNname;
    }

    public String getToken_secrect()
    {
        return token_secrect;
    }

    public String getUnionid()
    {
        return unionid;
    }

    public String getUserGender()
    {
        return userGender;
    }

    public String getUserIcon()
    {
        return userIcon;
    }

    public String getUserId()
    {
        return userId;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setAccess_token(String access_token)
    {
        this.access_token = access_token;
    }

    public void setAppid(String appid)
    {
        this.appid = appid;
    }

    public void setPlatformNname(String platformNname)
    {
        this.platformNname = platformNname;
    }

    public void setToken_secrect(String token_secrect)
    {
        this.token_secrect = token_secrect;
    }

    public void setUnionid(String unionid)
    {
        this.unionid = unionid;
    }

    public void setUserGender(String userGender)
    {
        this.userGender = userGender;
    }

    public void setUserIcon(String userIcon)
    {
        this.userIcon = userIcon;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }
}
