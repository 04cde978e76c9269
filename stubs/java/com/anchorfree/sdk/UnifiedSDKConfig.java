// Stand-in for the VPN SDK (not served): the SDK's config.
package com.anchorfree.sdk;

public class UnifiedSDKConfig {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder idfaEnabled(boolean enabled) {
            return this;
        }

        public UnifiedSDKConfig build() {
            return new UnifiedSDKConfig();
        }
    }
}
