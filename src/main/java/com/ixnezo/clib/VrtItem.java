/*
 * Adds a once-only flag and a location time to Timer.
 */
package com.ixnezo.clib;

public class VrtItem extends Timer{
    public boolean is_once;
    public int location_time;

}
