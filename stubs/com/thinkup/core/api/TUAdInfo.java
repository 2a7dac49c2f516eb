// Stand-in for the TopOn ad SDK: what an ad callback is about.
package com.thinkup.core.api;

public class TUAdInfo {
}
