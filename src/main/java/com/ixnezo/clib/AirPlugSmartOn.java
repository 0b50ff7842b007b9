/*
 * Holds smart power-on settings: five on/off flags plus two ints, win_tmp and sum_tmp.
 */
package com.ixnezo.clib;

public class AirPlugSmartOn
{
	public boolean on;
	public boolean push_on;
	public boolean home_on;
	public boolean win_on;
	public boolean sum_on;
	public int win_tmp;
	public int sum_tmp;
}
