// Stand-in for MobTech ShareSDK's Wechat platform (vendor SDK, served by no registry): its name, which
// ShareSDK.getPlatform takes.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
