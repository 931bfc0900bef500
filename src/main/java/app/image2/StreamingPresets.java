package app.image2;

import com.qiniu.pili.droid.streaming.StreamingProfile;

/**
 * The broadcast's encoding choices, picked by position from the preferences: the smoothing of
 * the camera picture, and the encoding size levels with their portrait sizes (width, height);
 * the two size tables go together, position for position.
 */
public class StreamingPresets {

    public static final StreamingProfile.YuvFilterMode[] yuvFilterModes = {
            StreamingProfile.YuvFilterMode.None,
            StreamingProfile.YuvFilterMode.Linear,
            StreamingProfile.YuvFilterMode.Bilinear,
            StreamingProfile.YuvFilterMode.Box
    };

    public static final int[] encodingSizeLevels = {0, 1, 2, 3, 4};

    public static final int[][] encodingSizes = {
            {240, 424},
            {480, 848},
            {544, 960},
            {720, 1280},
            {1088, 1920}
    };
}
