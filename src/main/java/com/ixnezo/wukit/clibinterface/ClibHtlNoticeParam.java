package com.ixnezo.wukit.clibinterface;

/**
 * Notice setting of CLib.ClHtlNoticeSet.
 */
public class ClibHtlNoticeParam {
}
