/*
 * Gson-filled holder of a USD price; without a JSON value it stays 0.0.
 */
package com.drabenex.xmediator.core.infrastructure.dto;

public final class PriceDto {

    @com.google.gson.annotations.SerializedName("usd")
    private double usd;

    public final double getUsd() {
        return this.usd;
    }


}
