package com.yqbsoft.laser.service.tool.util;

import java.util.Collection;

/**
 * Stand-in for the laser library's ListUtil (the maker's, not to be had): the member this project calls.
 */
public class ListUtil {

    public static boolean isEmpty(Collection<?> list) {
        return null == list || list.isEmpty();
    }
}
