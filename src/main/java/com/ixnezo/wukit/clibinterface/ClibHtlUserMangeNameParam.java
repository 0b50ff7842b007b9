package com.ixnezo.wukit.clibinterface;

/**
 * Name setting of CLib.ClHtlUserManageSetName.
 */
public class ClibHtlUserMangeNameParam {
}
