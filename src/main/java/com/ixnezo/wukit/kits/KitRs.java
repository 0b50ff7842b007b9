/*
 * Defines the result codes the kit returns to callers: OK is 0 and every error is a distinct
 * negative number. Two mappers translate CLib values into these codes. clibRsMap handles the
 * direct return values of CLib calls, and clibErrMap handles the error numbers that arrive with
 * CLib callbacks. Any CLib value that neither switch lists becomes FAIL. TRUE and FALSE are
 * boolean-style flags, and FALSE has the same value as OK.
 */
package com.ixnezo.wukit.kits;

import com.ixnezo.clib.CLib;

/**
 * 接口调用错误码
 */
public class KitRs {
    /**
     * TRUE and FALSE are not result codes: FALSE (0) equals OK, and TRUE (1) is outside the error
     * range, so a flag and a status must not be compared with each other.
     */
    public static final int TRUE = 1;
    public static final int FALSE = 0;

    public static final int OK = 0; //!< 成功
    public static final int FAIL = -1;  //!< 失败
    public static final int NOT_SUPPORT = -2;   //!< 不支持的操作或功能
    public static final int EXIST = -3; //!< 操作的条目、文件已存在
    /**
     * Neither mapper in this class produces INNER, WIFI_DISABLED, SSID_EMPTY, CONFIG_FREQ,
     * OVERTIME, PROCESSING or BAD_NICKNAME.
     */
    public static final int INNER = -4; //!< 系统内部错误
    public static final int NOT_FOUND = -5; //!< 找不到操作的对象
    public static final int WIFI_DISABLED = -6; //!< wifi未开
    public static final int SSID_EMPTY = -7;    //!< 获取wifi配置数据时配置数据为空
    public static final int CONFIG_FREQ = -8; //!< wifi配置操作过于频繁
    public static final int OVERTIME = -9;  //!< 超时
    public static final int PROCESSING = -10;   //!< 操作进行中
    public static final int NET = -11;  //!< 网络错误
    public static final int NOT_INIT = -12; //!< 尚未初始化
    public static final int NOT_LOGIN = -13;    //!< 未登陆到设备
    public static final int OFF_LINE = -14; //!< 设备不在线
    public static final int PARAM_INVALID = -15;    //!< 操作参数不合法
    public static final int BAD_SN = -16;   //!< 不合法的sn
    public static final int BAD_NICKNAME = -17; //!< 不合法的设备昵称
    public static final int BAD_PASSWD = -18;   //!< 不合法的密码
    public static final int BAD_PHONE_NUM = -19;    //!< 不合法的电话号码
    public static final int SERVER_BUSY = -20;  //!< 服务器忙
    public static final int CLONE = -21; //!< 拷贝错误

    // 将CLIB接口返回值转换为KitRs错误码
    public static int clibRsMap(int rs) {
        // The initial 0 is always overwritten, because every path through the switch, including
        // default, assigns ret.
        int ret = 0;
        switch (rs) {
            case CLib.RS_OK:
                ret = KitRs.OK;
                break;
            case CLib.RS_ERROR:
                ret = KitRs.FAIL;
                break;
            case CLib.RS_NOT_SUPPORT:
                ret = KitRs.NOT_SUPPORT;
                break;
            case CLib.RS_EXIST:
                ret = KitRs.EXIST;
                break;
            case CLib.RS_NOT_LOGIN:
                ret = KitRs.NOT_LOGIN;
                break;
            case CLib.RS_INVALID_PARAM:
                ret = KitRs.PARAM_INVALID;
                break;
            case CLib.RS_NOT_FOUND:
                ret = KitRs.NOT_FOUND;
                break;
            case CLib.RS_NOT_INIT:
                ret = KitRs.NOT_INIT;
                break;
            // Only nine CLib return values are listed. For example, RS_OFFLINE maps to OFF_LINE
            // (-14), and any other value, such as a new CLib code, falls through to FAIL (-1).
            case CLib.RS_OFFLINE:
                ret = KitRs.OFF_LINE;
                break;
            default:
                ret = KitRs.FAIL;
                break;
        }
        return ret;
    }

    // 将CLIB回调错误码转换为KitRs错误码
    public static int clibErrMap(int rs) {
        int ret = 0;
        switch (rs) {
            // ULGE_NONE is the callback's "no error" value and maps to OK (0).
            case CLib.ULGE_NONE:
                ret = KitRs.OK;
                break;
            case CLib.ULGE_BAD_SN:
                ret = KitRs.BAD_SN;
                break;
            case CLib.ULGE_BAD_PASSWORD:
                ret = KitRs.BAD_PASSWD;
                break;
            // A device already bound elsewhere is reported as EXIST (-3), the same code used for
            // existing items.
            case CLib.ULGE_OTHER_BIND:
                ret = KitRs.EXIST;
                break;
            case CLib.ULGE_BAD_PHONE_NUM:
                ret = KitRs.BAD_PHONE_NUM;
                break;
            case CLib.ULGE_NETWORK_ERROR:
                ret = KitRs.NET;
                break;
            case CLib.ULGE_SERVER_BUSY:
                ret = KitRs.SERVER_BUSY;
                break;
            case CLib.ULGE_CLONE_DEV:
                ret = KitRs.CLONE;
                break;
            case CLib.ULGE_DEV_OFFLINE:
                ret = KitRs.OFF_LINE;
                break;
            // Unlisted callback errors collapse to FAIL (-1), so callers cannot tell them apart.
            default:
                ret = KitRs.FAIL;
                break;
        }
        return ret;
    }
}
