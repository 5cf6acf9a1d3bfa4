/*
 * Specialises LruCache so that each entry's weight is the size recorded in its CachedValue, and
 * its removal hook forwards every dropped value to the owning LruBitmapCache's delegate.
 */
package app.cache;

import androidx.collection.LruCache;

import coil.memory.MemoryCache;

public final class SizedLruCache extends LruCache<MemoryCache.Key, LruBitmapCache.CachedValue> {
    public final LruBitmapCache owner;

    public SizedLruCache(int i, LruBitmapCache lruBitmapCache) {
        super(i);
        this.owner = lruBitmapCache;
    }

    @Override // androidx.collection.LruCache
    public int sizeOf(MemoryCache.Key key, LruBitmapCache.CachedValue cachedValue) {
        return entrySize(key, cachedValue);
    }

    @Override // androidx.collection.LruCache
    public void entryRemoved(boolean z, MemoryCache.Key key, LruBitmapCache.CachedValue cachedValue, LruBitmapCache.CachedValue cachedValue2) {
        onEntryRemoved(z, key, cachedValue, cachedValue2);
    }

    public int entrySize(MemoryCache.Key key, LruBitmapCache.CachedValue cachedValue) {
        return cachedValue.getSize();
    }

    /**
     * LruCache calls this for evictions, explicit removals and replacement by put. The evicted
     * flag and the new value are ignored, so the old bitmap reaches the delegate in each case,
     * including evictAll and trimToSize.
     */
    public void onEntryRemoved(boolean z, MemoryCache.Key key, LruBitmapCache.CachedValue cachedValue, LruBitmapCache.CachedValue cachedValue2) {
        // Removed entries are passed on to the owner's delegate cache.
        DelegateCache delegate = LruBitmapCache.getDelegate(this.owner);
        delegate.set(key, cachedValue.getBitmap(), cachedValue.getExtras(), cachedValue.getSize());
    }
}
