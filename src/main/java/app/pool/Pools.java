package app.pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;
import androidx.core.util.Pools.SynchronizedPool;

public final class Pools {

    /**
     * Wraps a pool so that acquire falls back to the factory and release resets the object first.
     * Poolable objects also get their released flag flipped on each pass.
     */
    private static final class ResettingPool<T> implements Pool<T> {
        private final Pool<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        ResettingPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // A null result means the inner pool has nothing to hand out, so a fresh object is
            // created.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    // the message is built but not logged
                    new StringBuilder().append("Created new ").append(result.getClass());
                }
            }
            // This runs for pooled and newly created objects alike, so every Poolable that is
            // handed out reads as not released.
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().setReleased(false);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setReleased(true);
            }
            // The reset happens before the hand-back, so the object is already cleared by the time
            // the inner pool can give it out again. The inner pool's result is passed through
            // unchanged.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    /**
     * Object whose released state is tracked by a {@link StateVerifier}.
     */
    public interface Poolable {

        /**
         * Returns the state verifier for this object.
         */
        StateVerifier getStateVerifier();
    }

    /**
     * Resets the state of an object before it goes back to the pool.
     *
     * @param <T> object type to be reset.
     */
    public interface Resetter<T> {

        /**
         * Resets any stored state in an object.
         *
         * @param object The object to reset.
         */
        void reset(T object);
    }

    /**
     * Creates new objects when the pool has none left.
     *
     * @param <T> object type.
     */
    public interface Factory<T> {

        /**
         * Creates the new instance to be pooled.
         */
        T create();
    }

    /**
     * One instance is shared by every element type. The unchecked cast in noOpResetter holds
     * because reset never touches its argument.
     */
    private static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // There is no state to reset.
                }
            };

    private static <T extends Poolable> Pool<T> withDefaultResetter(Pool<T> pool,
                                                                    Factory<T> factory) {
        return newPool(pool, factory, Pools.<T>noOpResetter());
    }

    private static <T> Pool<T> newPool(
            Pool<T> pool,
            Factory<T> factory,
            Resetter<T> resetter) {
        return new ResettingPool<>(pool, factory, resetter);
    }

    @SuppressWarnings("unchecked")
    private static <T> Resetter<T> noOpResetter() {
        return (Resetter<T>) NO_OP_RESETTER;
    }

    public static <T extends Poolable> Pool<T> simplePool(int maxPoolSize, Factory<T> factory) {
        return withDefaultResetter(new SimplePool<T>(maxPoolSize), factory);
    }

    public static <T extends Poolable> Pool<T> synchronizedPool(int maxPoolSize,
                                                                Factory<T> factory) {
        return withDefaultResetter(new SynchronizedPool<T>(maxPoolSize), factory);
    }

    public static <T> Pool<List<T>> listPool() {
        // The default pool size is 20.
        return listPoolOfSize(20);
    }

    /**
     * Lists are not Poolable, so no state verifier is involved, only clearing.
     */
    public static <T> Pool<List<T>> listPoolOfSize(int poolSize) {
        return newPool(
                new SynchronizedPool<List<T>>(poolSize),
                new Factory<List<T>>() {
                    @Override
                    public List<T> create() {
                        return new ArrayList<>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(List<T> object) {
                        // Clearing on release means every list from this pool starts out empty.
                        object.clear();
                    }
                });
    }
}
