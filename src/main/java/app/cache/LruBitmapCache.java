/*
 * Keeps bitmaps in a size-bounded LRU map and passes anything it loses to a DelegateCache. Entries
 * that are evicted, replaced, removed or trimmed reach the delegate through SizedLruCache's
 * removal callback, and bitmaps larger than the whole budget go straight there. Sizes come from
 * BitmapSizes.sizeOf, and the max size is measured in the same unit.
 */
package app.cache;

import android.graphics.Bitmap;

import app.imaging.BitmapSizes;
import coil.memory.MemoryCache;

import java.util.Map;

public final class LruBitmapCache implements BitmapCache {
    public final DelegateCache delegate;
    public final SizedLruCache cache;

    /**
     * The delegate is assigned before the SizedLruCache is built because that cache reads it back
     * through getDelegate on every removal. i is the size budget, and LruCache requires it to be
     * positive.
     */
    public LruBitmapCache(int i, DelegateCache delegateCache) {
        this.delegate = delegateCache;
        this.cache = new SizedLruCache(i, this);
    }

    public static final DelegateCache getDelegate(LruBitmapCache lruBitmapCache) {
        return lruBitmapCache.delegate;
    }

    /**
     * For example, i = 15 trims a cache holding 800 down to at most 400 and hands the least
     * recently used entries to the delegate, while i = 25 or i = 5 leaves the cache untouched.
     */
    @Override // app.cache.BitmapCache
    public void trimMemory(int i) {
        // Clear everything at high trim levels, halve the cache at moderate ones.
        if (i >= 40) {
            evictAll();
        } else if (10 <= i && i < 20) {
            this.cache.trimToSize(getSize() / 2);
        }
    }

    @Override // app.cache.BitmapCache
    public MemoryCache.Value get(MemoryCache.Key key) {
        CachedValue cachedValue = (CachedValue) this.cache.get(key);
        if (cachedValue != null) {
            return new MemoryCache.Value(cachedValue.getBitmap(), cachedValue.getExtras());
        }
        return null;
    }

    @Override // app.cache.BitmapCache
    public void set(MemoryCache.Key key, Bitmap bitmap, Map<String, ? extends Object> map) {
        int sizeOf = BitmapSizes.sizeOf(bitmap);
        if (sizeOf <= getMaxSize()) {
            this.cache.put(key, new CachedValue(bitmap, map, sizeOf));
            return;
        }
        // Too large for this cache: drop any old entry and hand the bitmap to the delegate.
        this.cache.remove(key);
        // The remove above has already handed any old value for this key to the delegate, so the
        // new bitmap reaches the delegate after it.
        this.delegate.set(key, bitmap, map, sizeOf);
    }

    public void evictAll() {
        this.cache.evictAll();
    }

    public int getMaxSize() {
        return this.cache.maxSize();
    }

    public int getSize() {
        return this.cache.size();
    }

    /**
     * The size is computed once and stored, so LruCache sees the same weight for the entry for as
     * long as it stays cached.
     */
    public static final class CachedValue {
        public final Bitmap bitmap;
        public final Map<String, ? extends Object> extras;
        public final int size;

        public CachedValue(Bitmap bitmap, Map<String, ? extends Object> map, int i) {
            this.bitmap = bitmap;
            this.extras = map;
            this.size = i;
        }

        public final Bitmap getBitmap() {
            return this.bitmap;
        }

        public final Map<String, ? extends Object> getExtras() {
            return this.extras;
        }

        public final int getSize() {
            return this.size;
        }
    }
}
