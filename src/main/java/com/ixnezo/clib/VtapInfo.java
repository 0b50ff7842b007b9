/*
 * Holds a start time and a duration as plain ints.
 */
package com.ixnezo.clib;

public class VtapInfo {
    public int begin_time;
    public int duration;
}
