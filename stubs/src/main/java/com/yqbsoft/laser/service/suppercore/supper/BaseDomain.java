package com.yqbsoft.laser.service.suppercore.supper;

import java.io.Serializable;

/**
 * Stand-in for the laser library's BaseDomain (the maker's, not to be had): the base of the domain types.
 */
public class BaseDomain implements Serializable {

    private static final long serialVersionUID = 1L;
}
