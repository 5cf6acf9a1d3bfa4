package di;

import javax.inject.Provider;

/**
 * Provider type implemented by {@link InstanceFactory}.
 */
public interface ProviderContract extends Provider {

}
