// Stand-in for MobTech ShareSDK's Facebook platform (vendor SDK, served by no registry): its name, which
// ShareSDK.getPlatform takes.
package cn.sharesdk.facebook;

public class Facebook {
    public static final String NAME = "Facebook";
}
