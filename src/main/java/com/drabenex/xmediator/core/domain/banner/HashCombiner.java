/*
 * Folds a long's hash into a running int hash as (Long.hashCode(longValue) + into) * multiplyBy,
 * wrapping on overflow.
 */
package com.drabenex.xmediator.core.domain.banner;

public final class HashCombiner {

    public static int combineHash(long longValue, int into, int multiplyBy) {
        return (Long.hashCode(longValue) + into) * multiplyBy;
    }
}
