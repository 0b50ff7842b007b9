/*
 * Pairs a set temperature with a gear value for one scene entry.
 */
package com.ixnezo.clib;

public class TmcSetScene {
	   public int set_tmp;
	   public int gear;
}
