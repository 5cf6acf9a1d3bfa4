package di;

public final class InstanceFactory implements ProviderContract {
    /**
     * The constructor accepts null so this shared provider can return null; of() rejects it.
     */
    public static final InstanceFactory NULL_PROVIDER = new InstanceFactory(null);

    public final Object instance;

    public InstanceFactory(Object object) {
        this.instance = object;
    }

    /**
     * Returns an InstanceFactory which returns {@code instance}.
     *
     * @throws NullPointerException if {@code instance} is null
     */
    public static ProviderContract of(Object object) {
        return new InstanceFactory(Preconditions.requireNonNullWithMessage(object,
                "instance cannot be null"));
    }

    /**
     * Returns the same instance on every call.
     */
    @Override
    public Object get() {
        return instance;
    }
}
