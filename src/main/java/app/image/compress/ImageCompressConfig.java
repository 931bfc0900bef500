/*
 * Holds the width, height and byte-size limits for image compression, set through setters or a
 * fluent Builder.
 */
package app.image.compress;

public class ImageCompressConfig {
    /**
     * Any limit that is never set stays 0.
     */
    private int maxWidth, maxHeight, maxSize;

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public static class Builder {
        private ImageCompressConfig config = new ImageCompressConfig();

        /**
         * Returns the same instance each time, so Builder calls made after build still change a
         * config already handed out.
         */
        public ImageCompressConfig build() {
            return this.config;
        }

        public Builder maxWidth(int maxWidth) {
            config.setMaxWidth(maxWidth);
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            config.setMaxHeight(maxHeight);
            return this;
        }

        public Builder maxSize(int maxSize) {
            config.setMaxSize(maxSize);
            return this;
        }
    }
}
