/*
 * A two-tier coil MemoryCache. Lookups try the primary BitmapCache first and go to the secondary
 * DelegateCache only on a miss. Writes go to the primary alone, which decides what reaches the
 * secondary, and trim requests go to both tiers.
 */
package app.cache;

import app.imaging.KeyNormalizer;
import coil.memory.MemoryCache;

public final class TieredMemoryCache implements MemoryCache {
    public final BitmapCache primary;
    public final DelegateCache secondary;

    public TieredMemoryCache(BitmapCache bitmapCache, DelegateCache cache) {
        this.primary = bitmapCache;
        this.secondary = cache;
    }

    @Override // coil.memory.MemoryCache
    public void trimMemory(int i) {
        this.primary.trimMemory(i);
        this.secondary.trimMemory(i);
    }

    @Override // coil.memory.MemoryCache
    public MemoryCache.Value get(MemoryCache.Key key) {
        MemoryCache.Value value = this.primary.get(key);
        if (value == null) {
            return this.secondary.get(key);
        }
        return value;
    }

    @Override // coil.memory.MemoryCache
    public void set(MemoryCache.Key key, MemoryCache.Value value) {
        // copy$default with mask 1 keeps the key's string and swaps in normalized extras; the
        // value's extras are normalized the same way.
        MemoryCache.Key normalizedKey = MemoryCache.Key.copy$default(key, null, KeyNormalizer.normalize(key.getExtras()), 1, null);
        this.primary.set(normalizedKey, value.getBitmap(), KeyNormalizer.normalize(value.getExtras()));
    }
}
