/*
 * Maps the two smart-home clib events to the SDK's home-on and home-cancel events; any other event
 * gives NOT_SUPPORT.
 */
package com.ixnezo.wukit.kits.clibevent;

import com.ixnezo.clib.CLib;

public class SmartEventMapper extends BaseEventMapper {
    public SmartEventMapper(int begin, int end) {
        super(begin, end);
    }

    @Override
    protected int doMap(int event) {
        int toEvent = NOT_SUPPORT;

        switch (event) {
            case CLib.SAE_SMART_HOME_ON:
                toEvent = SME_HOME_ON;
                break;
            case CLib.SAE_SMART_HOME_CANCEL:
                toEvent = SME_HOME_CANCEL;
                break;
        }

        return toEvent;
    }


}
