package com.yqbsoft.laser.service.tool.util;

/**
 * Stand-in for the laser library's BeanUtils (the maker's, not to be had): copies every property of the same
 * name from orig to dest, handed on to Spring's BeanUtils.
 */
public class BeanUtils {

    public static void copyAllPropertys(Object dest, Object orig) {
        org.springframework.beans.BeanUtils.copyProperties(orig, dest);
    }
}
