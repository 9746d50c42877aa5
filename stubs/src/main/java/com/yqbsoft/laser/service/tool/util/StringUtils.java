package com.yqbsoft.laser.service.tool.util;

/**
 * Stand-in for the laser library's StringUtils (the maker's, not to be had): the members this project calls,
 * handed on to Spring's StringUtils.
 */
public class StringUtils {

    public static boolean isBlank(Object value) {
        return null == value || !org.springframework.util.StringUtils.hasText(value.toString());
    }

    public static boolean isNotBlank(Object value) {
        return !isBlank(value);
    }

    public static boolean isEmpty(String value) {
        return !org.springframework.util.StringUtils.hasLength(value);
    }
}
