package com.drabenex.xmediator.core.domain.adprovider.adrepository.entities;

public final class HashCombine {

    // Adds the value's hash to the accumulated hash, then scales the sum by the multiplier.
    public static int combineHash(int value, int baseValue, int multiplier) {
        // For example, combineHash(6, 10, 31) = (6 + 10) * 31 = 496. Int overflow wraps silently.
        return (Integer.hashCode(value) + baseValue) * multiplier;
    }

}
