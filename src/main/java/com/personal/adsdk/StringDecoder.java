package com.personal.adsdk;

/** Hidden strings stay hidden: decode hands its input back unchanged. */
public class StringDecoder {
    public static String decode(String encoded) {
        return encoded;
    }
}
