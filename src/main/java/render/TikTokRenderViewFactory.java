package render;

import android.content.Context;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Render views of the vertical feed: a portrait video fills the page (cropped at the edges), a
 * landscape one is fitted in whole across the page.
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new TextureRenderView(context) {
            @Override
            public void setVideoSize(int videoWidth, int videoHeight) {
                if (videoWidth > 0 && videoHeight > 0) {
                    setScaleType(videoHeight > videoWidth
                            ? VideoView.SCREEN_SCALE_CENTER_CROP : VideoView.SCREEN_SCALE_DEFAULT);
                }
                super.setVideoSize(videoWidth, videoHeight);
            }
        };
    }
}
