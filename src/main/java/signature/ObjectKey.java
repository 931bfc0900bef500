/*
 * Wraps a non-null object as a Glide cache key: the disk-key digest receives the bytes of the
 * object's toString, while equals and hashCode defer to the object itself.
 */
package signature;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 *  An {@link Key} implementation that generates a {@link
 * MessageDigest} based on the {@link Object#toString()} method of some object.
 */
public final class ObjectKey implements Key {
    private final Object object;

    public ObjectKey(Object object) {
        // checkNotNull throws on null here, so the later methods never see a null object.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            // Two objects with equal toString but unequal equals feed the same digest yet compare
            // unequal here.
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
