/*
 * Data holder for an RF device that carries only its common info as a public field.
 */
package com.ixnezo.wukit.devdata;

import com.ixnezo.wukit.clibinterface.ClibRfDevCommInfo;

public class BaseRfDevinfo {
    public ClibRfDevCommInfo commonInfo;
}
