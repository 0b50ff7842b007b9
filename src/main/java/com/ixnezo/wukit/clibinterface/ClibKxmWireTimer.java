package com.ixnezo.wukit.clibinterface;

/**
 * Timer block of CLib.ClKxmCtrlTimer.
 */
public class ClibKxmWireTimer {
}
