package network;

import app.config.UrlConfig;

/**
 * The server the app's requests go to. When the server answers that it is out of service and
 * names another, the requests go to that one from then on.
 */
public class ServerConfig {
    private static final ServerConfig instance = new ServerConfig();

    public static ServerConfig getInstance() {
        return instance;
    }

    public void setBaseUrl(String url) {
        UrlConfig.baseUrl = url;
    }
}
