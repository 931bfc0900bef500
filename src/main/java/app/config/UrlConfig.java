package app.config;

/**
 *
 * URL的配置
 *
 */
public class UrlConfig {

    /** 基本URL */
    public static String baseUrl = "https://www.news-portal.example/";

    /** 整体上的Site的URL */
    public static String siteUrl = "https://www.news-portal.example/";

    /** 要显示的二维码的图片的URL */
    public static String qrCodeUrl = "http://www.news-portal.example/APP/qr.png";

    /** host 白名单 */
    public static String[] hostWhitelist = new String[] { "news-portal.example", "http://www.news-portal.example", "https://www.news-portal.example", "http://www.chinaso.com", "http://192.168.0" };

}
