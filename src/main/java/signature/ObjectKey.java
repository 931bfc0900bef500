package signature;

import key.CacheKey;

import util.BaseUtils;

import java.security.MessageDigest;

/**
 *  An {@link CacheKey} implementation that generates a {@link
 * MessageDigest} based on the {@link Object#toString()} method of some object.
 */
public final class ObjectKey implements CacheKey {
    private final Object object;

    public ObjectKey(Object object) {
        this.object = BaseUtils.requireNonNull(object);
    }

    /**
     * Equal toString output gives an equal digest, even for objects whose equals says they differ.
     */
    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CacheKey.CHARSET));
    }

    /**
     * Equality and hash follow the wrapped object itself, not its string form.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
