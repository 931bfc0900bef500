// Stand-in for MobTech ShareSDK's WhatsApp platform (vendor SDK, served by no registry): its name, which
// ShareSDK.getPlatform takes.
package cn.sharesdk.whatsapp;

public class WhatsApp {
    public static final String NAME = "WhatsApp";
}
