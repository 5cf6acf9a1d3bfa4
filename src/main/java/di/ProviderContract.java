package di;

import ma.a_2;

/**
 * Provider type implemented by {@link InstanceFactory}.
 */
public interface ProviderContract extends a_2 {

}
