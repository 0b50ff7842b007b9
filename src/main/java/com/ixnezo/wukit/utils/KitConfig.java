/*
 * Holds the build-wide kit variant in a lazily created singleton. No setter is shown, so
 * getKitType returns the field's initial value. KitShareData uses that value to choose its kit and
 * device type helper.
 */
package com.ixnezo.wukit.utils;

public class KitConfig {
    private static KitConfig _instance = null;
    /**
     * Fixed at KT_XINYUAN, which makes KitShareData select XinYuanKit and KitXinYuanTypeHelper.
     */
    private KitType kitType = KitType.KT_XINYUAN;

    public enum KitType{
        KT_WUJIA,
        KT_AIRPLUG,
        KT_TB,
        KT_EPLUG,
        KT_EH_AIRPLUG,
        KT_RF_SLF,
        KT_RF_HTL,
        KT_HY_THERMOSTAT,
        KT_KXM,
        KT_XINYUAN,
    }

    public static KitConfig getInstance(){
        if(_instance == null){
            _instance = new KitConfig();
        }
        return _instance;
    }

    private KitConfig(){
    }

    /**
     * 配置的版本类型
     * @return 配置的版本类型
     */
    public KitType getKitType() {
        return kitType;
    }
}
