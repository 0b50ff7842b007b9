/*
 * Start and stop calls for smart network configuration, with two mode constants.
 */
package com.ixnezo.wukit.kitapis;

public interface KitConfigApi {
    /**
     * Values accepted as the confMode argument of startSmartConfig.
     */
    public final static int CONF_MODE_MUT = 0;
    public final static int CONF_MODE_AP = 1;

    //开始配网，用户需要尽量及时的调用stop
    void startSmartConfig(String ssid, String passwd, int confMode, int overtime);

    //停止配网，注销配网的监听体，底层也会停止配网
    void stopSmartConfig();
}
