/*
 * A Timer subtype for plugs that adds no fields or methods.
 */
package com.ixnezo.clib;

public class PlugTimer extends Timer {

}
