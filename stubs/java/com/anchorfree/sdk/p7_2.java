// Stand-in for the VPN SDK (not served): a transport factory.
package com.anchorfree.sdk;

public class p7_2 {
}
