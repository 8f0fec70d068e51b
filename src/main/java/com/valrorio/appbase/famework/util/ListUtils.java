package com.valrorio.appbase.famework.util;

import java.util.Collection;

public class ListUtils {

    /**
     * @Title: isEmpty
     * @Description: 判断一个集合是不是空集合
     * @param list
     * @return boolean 是true，不是false
     */
    @SuppressWarnings("rawtypes")
    public static boolean isEmpty(Collection list) {
        // A null collection counts as empty, so callers need no separate null check.
        if (list == null || list.isEmpty())
            return true;
        else
            return false;
    }

}
