/*
 * Checks that MD5.toMD5 returns a 32-character lowercase hex digest, both for a short input and
 * for an empty one.
 */
package com.talsalia.yingtexun.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MD5Test {

    @Test
    public void checkCodeIsLowerHexMd5() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.toMD5("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5.toMD5(""));
    }
}
