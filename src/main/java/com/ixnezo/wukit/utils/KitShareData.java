/*
 * Exposes shared singletons through static fields: the user manager, the SDK event dispatcher, the
 * device type helper and the active kit. The same KitConfig variant selects both the helper and
 * the kit through two parallel switches. Static fields are initialized in declaration order when
 * the class is first touched, so devTypeHelper is assigned before initKit runs. Code such as
 * KitUser.updateUserInfo reads devTypeHelper from here, so touching any field triggers all four
 * initializers.
 */
package com.ixnezo.wukit.utils;

import com.ixnezo.wukit.kits.BaseKit;
import com.ixnezo.wukit.kits.WuJiaKit;
import com.ixnezo.wukit.kits.clibevent.SdkEventDispatcher;
import com.ixnezo.wukit.support_devs.KitDevTypeHelper;
import com.ixnezo.wukit.support_devs.KitWuJiaTypeHelper;
import com.ixnezo.wukit.support_devs.eh_wk.EhAirplugKit;
import com.ixnezo.wukit.support_devs.eh_wk.KitEhAirplugTypeHelper;
import com.ixnezo.wukit.support_devs.hyth.HyThermostatKit;
import com.ixnezo.wukit.support_devs.hyth.KitHythTypeHelper;
import com.ixnezo.wukit.support_devs.kxm.KitKxmTypeHelper;
import com.ixnezo.wukit.support_devs.kxm.KxmKit;
import com.ixnezo.wukit.support_devs.rfhtl.KitRfHtlTypeHelper;
import com.ixnezo.wukit.support_devs.rfhtl.RfHtlKit;
import com.ixnezo.wukit.support_devs.rfslf.KitRfSlfTypeHelper;
import com.ixnezo.wukit.support_devs.rfslf.RfSlfKit;
import com.ixnezo.wukit.support_devs.tb_pump.KitTbTypeHelper;
import com.ixnezo.wukit.support_devs.tb_pump.TbPumpKit;
import com.ixnezo.wukit.support_devs.wukong.AirplugKit;
import com.ixnezo.wukit.support_devs.wukong.KitAirplugTypeHelper;
import com.ixnezo.wukit.support_devs.wuneng.EplugKit;
import com.ixnezo.wukit.support_devs.wuneng.KitEplugTypeHelper;
import com.ixnezo.wukit.support_devs.xinyuan.KitXinYuanTypeHelper;
import com.ixnezo.wukit.support_devs.xinyuan.XinYuanKit;
import com.ixnezo.wukit.user.KitUserManager;

public class KitShareData {

    /**
     * Forces the user manager singleton into existence during class initialization instead of on
     * its first separate use.
     */
    public static KitUserManager userManager = KitUserManager.getInstance();
    public static SdkEventDispatcher eventDispatcher = SdkEventDispatcher.getInstance();
    /**
     * Assigned from initTypeHelper; while that method runs, this field still holds its default
     * null, so the null check passes and the switch runs.
     */
    public static KitDevTypeHelper devTypeHelper = initTypeHelper();
    public static BaseKit kit = initKit();

    private static BaseKit initKit(){
        // During static initialization kit is still null at this point, so this branch always
        // runs; the method is private and only called from the field initializer.
        if(kit == null){
            KitConfig config = KitConfig.getInstance();
            // With KitConfig fixed at KT_XINYUAN, this picks XinYuanKit; every other case maps one
            // KitType constant to that product's kit singleton.
            switch (config.getKitType()){
                case KT_WUJIA:
                    kit = WuJiaKit.getInstance();
                    break;
                case KT_AIRPLUG:
                    kit = AirplugKit.getInstance();
                    break;
                case KT_TB:
                    kit = TbPumpKit.getInstance();
                    break;
                case KT_EPLUG:
                    kit = EplugKit.getInstance();
                    break;
                case KT_EH_AIRPLUG:
                    kit = EhAirplugKit.getInstance();
                    break;
                case KT_RF_SLF:
                    kit = RfSlfKit.getInstance();
                    break;
                case KT_RF_HTL:
                    kit = RfHtlKit.getInstance();
                    break;
                case KT_HY_THERMOSTAT:
                    kit = HyThermostatKit.getInstance();
                    break;
                case KT_KXM:
                    kit = KxmKit.getInstance();
                    break;
                case KT_XINYUAN:
                    kit = XinYuanKit.getInstance();
                    break;
                // All ten current KitType constants have their own case, so this fallback is
                // reached only by a constant added to the enum without a matching case.
                default:
                    kit = WuJiaKit.getInstance();
                    break;
            }
        }
        return kit;
    }

    private static KitDevTypeHelper initTypeHelper(){
        if(devTypeHelper == null){
            KitConfig config = KitConfig.getInstance();
            // Mirrors the switch in initKit case for case, so a new KitType needs an entry in both
            // to keep the kit and its helper aligned.
            switch (config.getKitType()){
                case KT_WUJIA:
                    devTypeHelper = KitWuJiaTypeHelper.getInstance();
                    break;
                case KT_AIRPLUG:
                    devTypeHelper = KitAirplugTypeHelper.getInstance();
                    break;
                case KT_TB:
                    devTypeHelper = KitTbTypeHelper.getInstance();
                    break;
                case KT_EPLUG:
                    devTypeHelper = KitEplugTypeHelper.getInstance();
                    break;
                case KT_EH_AIRPLUG:
                    devTypeHelper = KitEhAirplugTypeHelper.getInstance();
                    break;
                case KT_RF_SLF:
                    devTypeHelper = KitRfSlfTypeHelper.getInstance();
                    break;
                case KT_RF_HTL:
                    devTypeHelper = KitRfHtlTypeHelper.getInstance();
                    break;
                case KT_HY_THERMOSTAT:
                    devTypeHelper = KitHythTypeHelper.getInstance();
                    break;
                case KT_KXM:
                    devTypeHelper = KitKxmTypeHelper.getInstance();
                    break;
                case KT_XINYUAN:
                    devTypeHelper = KitXinYuanTypeHelper.getInstance();
                    break;
                default:
                    devTypeHelper = KitWuJiaTypeHelper.getInstance();
                    break;
            }
        }
        return devTypeHelper;
    }

}
