// Stub of RxCache 2 (io.rx_cache2), which no registry serves: only the builder option the
// project's configuration sets (no cache provider of the project is ever obtained).
package io.rx_cache2.internal;

public final class RxCache {

    private RxCache() {
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        /**
         * When the loader fails, return expired cached data instead of the error.
         */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }
    }
}
