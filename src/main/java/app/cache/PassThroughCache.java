/*
 * Acts as a primary tier that stores nothing: every set goes straight to the delegate with its
 * computed size, get always misses, and trimMemory has nothing to release.
 */
package app.cache;

import android.graphics.Bitmap;

import app.imaging.BitmapSizes;
import coil.memory.MemoryCache;

import java.util.Map;

public final class PassThroughCache implements BitmapCache {
    public final DelegateCache delegate;

    public PassThroughCache(DelegateCache cache) {
        this.delegate = cache;
    }

    @Override // app.cache.BitmapCache
    public void trimMemory(int i) {
    }

    @Override // app.cache.BitmapCache
    public void set(MemoryCache.Key key, Bitmap bitmap, Map<String, ? extends Object> map) {
        this.delegate.set(key, bitmap, map, BitmapSizes.sizeOf(bitmap));
    }

    /**
     * Returning null makes TieredMemoryCache fall through to its secondary tier.
     */
    @Override // app.cache.BitmapCache
    public MemoryCache.Value get(MemoryCache.Key key) {
        return null;
    }
}
