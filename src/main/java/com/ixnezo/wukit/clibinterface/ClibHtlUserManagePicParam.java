package com.ixnezo.wukit.clibinterface;

/**
 * Picture setting of CLib.ClHtlUserManageSetPic.
 */
public class ClibHtlUserManagePicParam {
}
