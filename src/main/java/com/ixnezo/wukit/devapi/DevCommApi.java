/*
 * Device-side common operations: connection type, logout, password check and change, reboot, and
 * module version query, check and update.
 */
package com.ixnezo.wukit.devapi;

import com.ixnezo.wukit.clibinterface.ClibModuleVersion;

public interface DevCommApi {
    byte connectType();

    int logout();

    boolean isSamePasswd(String pwd);

    int modPasswd(String newPasswd);

    int reboot();

    ClibModuleVersion getVersionInfo();

    int versionCheck(int language);

    int update(String imgPath);
}
