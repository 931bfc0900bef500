package app.pool;

public abstract class StateVerifier {
    /**
     * Returns a new {@link StateVerifier} that tracks whether its owner has been released.
     */
    public static StateVerifier create() {
        return new RealStateVerifier();
    }

    /**
     * The constructor is private, so only nested classes can subclass this.
     */
    private StateVerifier() {
    }

    abstract void setReleased(boolean released);

    /**
     * Throws an {@link IllegalStateException} if called after {@link #setReleased(boolean)} has been
     * called with true until {@link #setReleased(boolean)} has been called with false.
     */
    public abstract void checkNotReleased();


    private static class RealStateVerifier extends StateVerifier {
        /**
         * The field is volatile so that a release marked on one thread is seen by checkNotReleased
         * on another.
         */
        private volatile boolean isReleased;

        @Override
        public void setReleased(boolean isRecycled) {
            this.isReleased = isRecycled;
        }

        @Override
        public void checkNotReleased() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }

    }
}
