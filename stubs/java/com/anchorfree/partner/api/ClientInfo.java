// Stand-in for the VPN SDK (not served): the client's backend host and carrier id.
package com.anchorfree.partner.api;

public class ClientInfo {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder baseUrl(String host) {
            return this;
        }

        public Builder carrierId(String carrierId) {
            return this;
        }

        public ClientInfo build() {
            return new ClientInfo();
        }
    }
}
