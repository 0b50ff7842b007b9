package com.ixnezo.wukit.clibinterface;

/**
 * Bind setting of CLib.ClHtlUserManageSetBind / ClHtlUserManageSetUnbind.
 */
public class ClibHtlUserManageBindParam {
}
