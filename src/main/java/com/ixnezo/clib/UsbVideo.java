/*
 * Extends Obj without adding members, and serves only as a distinct type.
 */
package com.ixnezo.clib;

public class UsbVideo extends Obj {
}
