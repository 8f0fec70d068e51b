package com.valrorio.app.lib.util;

import com.valrorio.appbase.famework.util.ListUtils;

import java.util.Collection;

/**
 * Static null-or-empty check for collections that delegates to ListUtils.isEmpty.
 */
public class ListUtil {

    public static boolean isEmpty(Collection<?> list) {
        return ListUtils.isEmpty(list);
    }
}
