/*
 * Kit-level common device API keyed by integer handles. It covers creating and deleting device
 * entries with login, logout, password and name changes, reboot, online and type queries, handle
 * listing, and module version check and update. BaseKit implements it by looking up the user or
 * device for a handle in the shared user manager and forwarding the call.
 */
package com.ixnezo.wukit.kitapis;

import com.ixnezo.wukit.clibinterface.ClibModuleVersion;
import com.ixnezo.wukit.kits.BaseKit;

import java.util.ArrayList;

/**
 * In BaseKit, int results are KitRs codes, except that a successful addDev returns the user handle
 * instead of KitRs.OK.
 */
public interface KitCommApi {
    //生成一个设备，包括用户数据和设备数据，并开始登录，handle不一定是会话后的handle
    int addDev(String name, String passwd);

    //删除设备，确保handle指代的会话一定是登录成功的那个
    int delDev(int handle);

    //删除设备,使用用户名调用addDev或modPasswdLogin后才能使用
    int delDev(String name);

    //注销某个设备的登录
    int logout(int handle);
    //修改密码并登录
    int modPasswdLogin(int handle, String newPwd);

    //是否在线
    boolean isOnline(int handle);

    //改名
    int rename(int handle, String newName);

    //admin密码是否和给定密码相同
    boolean isSamePasswd(int handle, String pwd);

    //修改密码
    int modPasswd(int handle, String newPasswd);

    //重启
    int reboot(int handle);

    //获取十二位sn号,如果用户名不是sn则返回0
    long getSn(int handle);

    //获取设备类型
    BaseKit.DevType getDevType(int handle);

    //获取最后错误码
    int getLastErr(int handle);

    //获取设备名称
    String getNickName(int handle);

    //获取所有存在的user handle
    int[] getAllUsers();

    //获取所有存在的dev handle
    ArrayList<Integer> getAllDevHandles();

    //获取模块版本信息
    ClibModuleVersion getVersionInfo(int handle);

    //模块版本检测
    int versionCheck(int handle, int language);

    //模块版本更新
    int update(int handle, String imgPath);

}
