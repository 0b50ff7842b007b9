/*
 * Adds nothing to DevTimer; SaAirModifyTimer accepts only this subtype.
 */
package com.ixnezo.clib;

public class AirplugTimer extends DevTimer {
}
