// Stand-in for the AppLovin MAX SDK (not served on Maven Central): the reward a rewarded ad grants.
package com.applovin.mediation;

/** The reward of a rewarded ad unit: a label and an amount. */
public class MaxReward {
    private final String label;
    private final int amount;

    public MaxReward(String label, int amount) { this.label = label; this.amount = amount; }

    public String getLabel() { return label; }
    public int getAmount() { return amount; }
}
