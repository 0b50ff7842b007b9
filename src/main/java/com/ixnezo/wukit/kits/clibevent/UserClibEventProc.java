/*
 * Handles user-related library events inline rather than on a thread of its own, and forwards them
 * to ClibEventPump. Only events inside a range added through addEventRange are cared for. Login,
 * info and RF history events first refresh the user in KitUserManager, and registration results
 * get their error mapped. A LAN change refreshes the probe devices, and all other events are
 * dropped.
 */
package com.ixnezo.wukit.kits.clibevent;

import com.ixnezo.clib.CLib;
import com.ixnezo.utils.LogHelp.LogHelp;
import com.ixnezo.wukit.kits.KitRs;
import com.ixnezo.wukit.user.KitUserManager;

import java.util.ArrayList;

public class UserClibEventProc implements ClibEventApi {
    private String myName;
    private ArrayList<ClibEventRange> clibEventRanges = new ArrayList<ClibEventRange>();

    public UserClibEventProc(String name) {
        this.myName = name;
    }

    @Override
    public void addEventRange(int begin, int end) {
        clibEventRanges.add(new ClibEventRange(begin, end));
    }

    @Override
    public String getProcName() {
        return myName;
    }

    @Override
    public boolean isSame(ClibEventApi cmp) {
        // Two procs count as the same when their names match.
        return myName.equals(cmp.getProcName());
    }

    @Override
    public boolean isCareEvent(int event) {
        for (ClibEventRange range : clibEventRanges) {
            if (range.isInRange(event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isIndpThread() {
        return false;
    }

    @Override
    public void quitEventProc() {
    }

    @Override
    public void procEvent(int event, int handle, int errno, long id) {
        boolean needForward = true;
        LogHelp.logDebug("xxxddd UserCLibEvent receiv " + event);

        switch (event) {
            case CLib.UE_LOGOUT:
            case CLib.UE_LOGIN_ONLINE:
            case CLib.UE_INFO_MODIFY:
            case CLib.UE_LOGIN_ERROR:
            case CLib.SAE_RF_DEV_COMM_ALARM_INFO:
            case CLib.SAE_RF_DEV_COMM_HISTORY_SUMMARY:
            case CLib.SAE_RF_DEV_COMM_HISTORY_ITEM:
                try {
                    int ret = KitUserManager.getInstance().updateUser(handle);
                    if (ret == KitRs.NOT_SUPPORT) {
                        // unsupported device: drop the user and report it as a login error
                        LogHelp.logError("not suppor");
                        CLib.ClUserLogout(handle);
                        KitUserManager.getInstance().delUser(handle);
                        event = CLib.UE_LOGIN_ERROR;
                        errno = KitRs.NOT_SUPPORT;
                    } else {
                        errno = KitRs.clibErrMap(errno);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogHelp.logError(e.getMessage());
                    StackTraceElement[] elements = e.getStackTrace();
                    if (elements != null) {
                        for (int i = 0; i < elements.length; i++) {
                            LogHelp.logError(elements[i].getClassName() + "." + elements[i].getMethodName());
                        }
                    }
                }
                break;
            case CLib.UE_PHONE_USER_REGISTER_FAILED:
            case CLib.UE_PHONE_USER_BAD_VCODE:
            case CLib.UE_PHONE_USER_REGISTER_EXISTED:
                errno = KitRs.clibErrMap(errno);
                break;
            // LAN changes are forwarded with errno left unmapped.
            case CLib.LDPE_DEVICE_CHANGED:
                KitUserManager.getInstance().updateProbeDevs();
                break;
            // Events inside the cared ranges but not listed above are not forwarded.
            default:
                needForward = false;
                break;
        }

        if (needForward) {
            ClibEventPump.getInstance().pumpMsg(event, handle, errno, id);
        }
    }
}
