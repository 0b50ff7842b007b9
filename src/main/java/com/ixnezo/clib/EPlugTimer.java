/*
 * Plug timer adding nothing to DevTimer, so it keeps the time-of-day ordering.
 */
package com.ixnezo.clib;

public class EPlugTimer extends DevTimer {

}
