// Stand-in for Xiaomi's Mimo ad SDK ad types. No ad server is reachable here.
package com.xiaomi.ad.common.pojo;

public enum AdType {
    AD_BANNER
}
