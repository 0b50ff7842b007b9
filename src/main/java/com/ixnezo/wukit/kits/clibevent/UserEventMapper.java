/*
 * Translates clib user and RF device event ids into the SDK's user event ids.
 */
package com.ixnezo.wukit.kits.clibevent;

import com.ixnezo.clib.CLib;

public class UserEventMapper extends BaseEventMapper {

    public UserEventMapper(int begin, int end) {
        super(begin, end);
    }

    @Override
    protected int doMap(int event) {
        // Unlisted events map to NOT_SUPPORT (-1). The SDK ids differ in value from the clib ids:
        // CLib.UE_LOGIN_ERROR (11) maps to UE_LOGIN_ERROR (9), and the RF alarm and history summary
        // (1284 and 1285) map in reverse order, to UE_ALARM (15) and UE_HISTORY_DIGEST (13).
        int toEvent = NOT_SUPPORT;

        switch (event) {
            case CLib.UE_LOGOUT:
                toEvent = UE_LOGOUT;
                break;
            case CLib.UE_LOGIN_OFFLINE:
                toEvent = UE_OFFLINE;
                break;
            case CLib.UE_LOGIN_ONLINE:
                toEvent = UE_ONLINE;
                break;
            case CLib.UE_INFO_MODIFY:
                toEvent = UE_MODIFY;
                break;
            case CLib.UE_MODIFY_PASSWD_OK:
                toEvent = UE_PASSWD_OK;
                break;
            case CLib.UE_MODIFY_PASSWD_FAIL:
                toEvent = UE_PASSWD_FAIL;
                break;
            // Nickname results from both the UE_ and SAE_ families collapse into one SDK event
            // each, for success and for failure.
            case CLib.UE_MODIFY_NICKNAME_OK:
            case CLib.SAE_SET_NICK_NAME_OK:
                toEvent = UE_NICKNAME_OK;
                break;
            case CLib.UE_MODIFY_NICKNAME_FAIL:
            case CLib.SAE_SET_NICK_NAME_FAILED:
                toEvent = UE_NICKNAME_FAIL;
                break;
            case CLib.UE_LOGIN_ERROR:
                toEvent = UE_LOGIN_ERROR;
                break;
            case CLib.UE_DEV_UPGRADE_READY:
                toEvent = UE_DEV_UPGRADE_READY;
                break;
            case CLib.UE_DEV_UPGRADE_PROGRESS:
                toEvent = UE_DEV_UPGRADE_PROGRESS;
                break;
            case CLib.SAE_RF_DEV_COMM_ALARM_INFO:
                toEvent = UE_ALARM;
                break;
            case CLib.SAE_RF_DEV_COMM_HISTORY_SUMMARY:
                toEvent = UE_HISTORY_DIGEST;
                break;
            case CLib.SAE_RF_DEV_COMM_HISTORY_ITEM:
                toEvent = UE_HISTORY_ITEM;
                break;
        }

        return toEvent;
    }

}
