// Stand-in for MobTech ShareSDK's SinaWeibo platform (vendor SDK, served by no registry): its name, which
// ShareSDK.getPlatform takes.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
