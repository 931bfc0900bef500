package signature;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/** A signature that adds nothing to the digest. //这个签署不向摘要写入任何内容 */
public final class EmptySignature implements Key {
    /**
     * The only instance. The private constructor stops any other, so callers always get this same
     * object.
     */
    private static final EmptySignature EMPTY_KEY = new EmptySignature();

    public static EmptySignature getInstance() {
        return EMPTY_KEY;
    }

    private EmptySignature() { }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing. 不做任何事情
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
