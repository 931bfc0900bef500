package app.image2;

/**
 * Scripts the web pages run: news pages embed Tencent videos (tvp) that autoplay is blocked for;
 * after a page loads, this script starts the player of the page, if it has one.
 */
public final class JsScripts {

    private JsScripts() {
    }

    /** A javascript: URL that plays the page's first video element, if any. The url is the loaded page's. */
    public static String buildTvpPlayScript(String url) {
        return "javascript:(function(){var v=document.getElementsByTagName('video');"
                + "if(v&&v.length>0){try{v[0].play();}catch(e){}}})()";
    }
}
