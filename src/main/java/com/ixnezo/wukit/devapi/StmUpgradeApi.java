/*
 * Per-device check for a newer STM version, and the call that upgrades it.
 */
package com.ixnezo.wukit.devapi;

public interface StmUpgradeApi {
    public boolean isNewVerionAvailable();
    public int stmUpgrade();
}
