/*
 * Static null checks that throw IllegalStateException or NullPointerException, or else return the
 * argument unchanged.
 */
package di;

public abstract class Preconditions {
    public static void requireSet(Object object, Class<?> componentType) {
        if (object == null) {
            String canonicalName = componentType.getCanonicalName();
            // The message names the component's canonical class, for example "Foo must be set".
            throw new IllegalStateException(canonicalName + " must be " + "set");
        }
    }

    public static Object requireNonNull(Object object) {
        // Calling getClass() on null throws NullPointerException, and that is the whole check.
        object.getClass();
        return object;
    }

    public static Object requireNonNullWithMessage(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }

        return object;
    }

    public static Object requireNonNullReturn(Object object) {
        if (object == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return object;
    }
}
