/*
 * Holds one shared integer constant, SN_LENGTH, set to 12.
 */
package com.ixnezo.wukit.utils;

public class WukitUtil {
    public static final int SN_LENGTH = 12;
}
