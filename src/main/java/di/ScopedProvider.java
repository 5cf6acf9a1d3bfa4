/*
 * Wraps a Provider so its value is computed at most once and then cached. get() uses
 * double-checked locking over volatile fields, and it clears the delegate after the first result.
 */
package di;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    /**
     * A private sentinel object, so that null can still be a cached result.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider provider;
    public volatile Object value = UNINITIALIZED;

    public ScopedProvider(Provider delegate) {
        this.provider = delegate;
    }

    /**
     * Wraps a provider, returning it unchanged if it is already wrapped, thus ensuring that the
     * same provider is never wrapped twice.
     */
    public static Provider wrap(Provider delegate) {
        Preconditions.requireNonNull(delegate);
        // Wrapping is idempotent: an already scoped provider comes back as it is.
        return delegate instanceof ScopedProvider ? delegate : new ScopedProvider(delegate);
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // If provider.get() called this get() again on the same thread, value is
                    // already set. resolveRecursive then accepts the same object and throws for a
                    // different one.
                    value = resolveRecursive(value, result);
                    // Dropping the delegate releases it; it is never called again once value is
                    // set.
                    provider = null;
                }
            }
        }

        return result;
    }

    public static Object resolveRecursive(Object currentValue, Object newValue) {
        if (currentValue == UNINITIALIZED) {
            return newValue;
        }

        if (currentValue == newValue) {
            return newValue;
        }

        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentValue + " & " + newValue + ". This is likely due to a circular dependency.");

    }
}
