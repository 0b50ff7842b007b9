/*
 * Private per-object data holding a position, which starts at -1 until one is assigned.
 */
package com.ixnezo.clib;

public class ObjPriv {
	public int pos = -1;
}
