// Stand-in for the ShanYan one-click sign-in SDK's ShanYanUIConfig (vendor SDK, served by no
// registry): the look of the operator's sign-in page, kept as named settings. That page never opens
// here (see OneKeyLoginManager).
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ShanYanUIConfig {
    private final Map<String, Object> settings;

    private ShanYanUIConfig(Map<String, Object> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();
        private View customView;

        private Builder set(String key, Object value) {
            settings.put(key, value);
            return this;
        }

        public Builder setActivityTranslateAnim(String enterAnim, String exitAnim) {
            set("enterAnim", enterAnim);
            return set("exitAnim", exitAnim);
        }

        public Builder setNavText(String text) { return set("navText", text); }
        public Builder setNavTextColor(int color) { return set("navTextColor", color); }
        public Builder setNavTextSize(int size) { return set("navTextSize", size); }
        public Builder setNavColor(int color) { return set("navColor", color); }
        public Builder setNavReturnImgPath(Drawable image) { return set("navReturnImg", image); }
        public Builder setNavReturnImgWidth(int width) { return set("navReturnImgWidth", width); }
        public Builder setNavReturnImgHeight(int height) { return set("navReturnImgHeight", height); }
        public Builder setNavReturnImgHidden(boolean hidden) { return set("navReturnImgHidden", hidden); }
        public Builder setAuthBGImgPath(Drawable background) { return set("authBackground", background); }
        public Builder setLogoImgPath(Drawable logo) { return set("logoImg", logo); }
        public Builder setLogoWidth(int width) { return set("logoWidth", width); }
        public Builder setLogoHeight(int height) { return set("logoHeight", height); }
        public Builder setLogoOffsetY(int offsetY) { return set("logoOffsetY", offsetY); }
        public Builder setLogoHidden(boolean hidden) { return set("logoHidden", hidden); }
        public Builder setNumberColor(int color) { return set("numberColor", color); }
        public Builder setNumFieldOffsetY(int offsetY) { return set("numberOffsetY", offsetY); }
        public Builder setNumberSize(int size) { return set("numberSize", size); }
        public Builder setLogBtnText(String text) { return set("logBtnText", text); }
        public Builder setLogBtnTextColor(int color) { return set("logBtnTextColor", color); }
        public Builder setLogBtnTextSize(int size) { return set("logBtnTextSize", size); }
        public Builder setLogBtnTextBold(boolean bold) { return set("logBtnTextBold", bold); }
        public Builder setLogBtnImgPath(Drawable background) { return set("logBtnBackground", background); }
        public Builder setLogBtnWidth(int width) { return set("logBtnWidth", width); }
        public Builder setLogBtnHeight(int height) { return set("logBtnHeight", height); }
        public Builder setLogBtnOffsetX(int offsetX) { return set("logBtnOffsetX", offsetX); }
        public Builder setLogBtnOffsetY(int offsetY) { return set("logBtnOffsetY", offsetY); }
        public Builder setSloganTextColor(int color) { return set("sloganTextColor", color); }
        public Builder setSloganOffsetY(int offsetY) { return set("sloganOffsetY", offsetY); }
        public Builder setSloganTextSize(int size) { return set("sloganTextSize", size); }
        public Builder setPrivacyState(boolean checked) { return set("privacyChecked", checked); }

        /** A view of the app's own laid over the page. */
        public Builder addCustomView(View view, boolean finishOnClick, boolean inNavBar, View.OnClickListener listener) {
            // This stub only keeps the view in the builder: it ignores finishOnClick, inNavBar and
            // the listener, and build() leaves the view out of the config. In the ShanYan SDK, a
            // view added here is shown on the operator's sign-in page, and these arguments control
            // where it sits and what a click on it does.
            customView = view;
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(new HashMap<>(settings));
        }
    }
}
