package com.ixnezo.wukit.clibinterface;

/**
 * Electricity info of DevElecApi.elecGetInfo.
 */
public class ClibElecInfo {
}
