// Stand-in for MobTech ShareSDK's Twitter platform (vendor SDK, served by no registry): its name, which
// ShareSDK.getPlatform takes.
package cn.sharesdk.twitter;

public class Twitter {
    public static final String NAME = "Twitter";
}
