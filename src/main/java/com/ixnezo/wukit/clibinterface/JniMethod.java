/*
 * Declares one static native call that returns a ClibUser for a user handle.
 */
package com.ixnezo.wukit.clibinterface;

public class JniMethod {
	public static native ClibUser ClSdkGetUserInfo(int user_handle);
}
