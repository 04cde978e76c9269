// Stand-in for Audience Network: an ad.
package com.facebook.ads;

public interface Ad {
}
