/*
 * Abstract contract for a device object. It covers identity (handle, serial number, nickname),
 * connection type and online state, account actions (rename, logout, password), reboot, version
 * info, version check and update from a file. Most actions return an int result code.
 */
package com.ixnezo.wukit.dev;

import com.ixnezo.wukit.clibinterface.ClibModuleVersion;

public abstract class BaseDev {	

	public abstract int getHandle();

	public abstract boolean isMyHandle(int o_handle);

	public abstract int rename(String newName);

	public abstract long getSn();

	public abstract String getNickName();

	public abstract int logout();
	/**连接方式：  0 ：云端连接   1：设备自带AP连接 2: 直接同局域网连接 */
	public abstract byte connectType();
	/**设备是否在线 */
	public abstract boolean isOnline();
	/**密码是否与当前密码相同 */
	public abstract boolean isSamePasswd(String passwd);
	
	public abstract int modPasswd(String newPasswd);
	/**设备重启*/
	public abstract int reboot();
	
	public abstract ClibModuleVersion getVersionInfo();
	/**版本检查*/
	public abstract int versionCheck(int language);
	/**用升级文件升级*/
	public abstract int update(String filename);
}
