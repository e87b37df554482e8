// Stub of RxCache 2 (io.rx_cache2), which no registry serves: whether to drop the cached records.
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
