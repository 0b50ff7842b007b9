/*
 * Adds firmware-upgrade calls to the kit. Each public method resolves a device handle through
 * KitUserManager, checks that the device is a StmUpgradeDev, and then delegates to it. Lookup
 * failures are reported through the IntParam out-parameter.
 */
package com.ixnezo.wukit.kits;

import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.dev.StmUpgradeDev;
import com.ixnezo.wukit.kitapis.KitStmUpgradeApi;
import com.ixnezo.wukit.user.KitUserManager;
import com.ixnezo.wukit.utils.IntParam;

public abstract class StmUpgradeKit extends CommUdpKit implements KitStmUpgradeApi {
    /**
     * Sets err to NOT_FOUND (-5) for an unknown handle and to NOT_SUPPORT (-2) for a device of
     * another type; null is returned in both cases.
     */
    private StmUpgradeDev getStmUpgradeDev(int handle, IntParam err)
    {
        err.setValue(KitRs.OK);
        BaseWifiDev temp = KitUserManager.getInstance().findWifiDev(handle);
        if (temp == null) {
            err.setValue(KitRs.NOT_FOUND);
            return null;
        }
        if(!(temp instanceof StmUpgradeDev))
        {
            err.setValue(KitRs.NOT_SUPPORT);
            return null;
        }
        return (StmUpgradeDev)temp;
    }

    @Override
    public boolean isNewVerionAvailable(int handle) {
        IntParam err=IntParam.valueOf(KitRs.OK);
        StmUpgradeDev dev=getStmUpgradeDev(handle, err);
        if(dev==null)
            return false;
        // A missing or unsupported device also yields false, so false does not prove that the
        // device was checked.
        return dev.isNewVerionAvailable();
    }

    @Override
    public int stmUpgrade(int handle) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        StmUpgradeDev dev =  getStmUpgradeDev(handle, err);
        // Returns the lookup error code instead of calling the device, for example -5 for an
        // unregistered handle.
        if (dev == null)
            return err.getValue();
        return dev.stmUpgrade();
    }
}
