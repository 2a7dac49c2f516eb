// Stand-in for the TopOn ad SDK: why a load or a show failed.
package com.thinkup.core.api;

public class AdError {
    private final String desc;

    AdError(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "AdError: " + desc;
    }
}
