/*
 * Sort codes for distance, recommendation, collection and a default. The fields are static but not
 * final, so switch case labels cannot use them.
 */
package com.valrorio.app.module.entity.type;

/**
 * 描述：排序方式
 */
public class SortType {

    //距离升序
    public static String DISTANCEASC = "DISTANCEASC";
    //推荐降序
    public static String SCOREDESC = "SCOREDESC";
    //收藏降序
    public static String COLLECTDESC = "COLLECTDESC";

    public static String DEFAULT = "DEFAULT";
}
