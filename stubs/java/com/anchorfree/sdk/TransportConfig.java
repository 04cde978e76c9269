// Stand-in for the VPN SDK (not served): a transport's config.
package com.anchorfree.sdk;

public class TransportConfig {
}
