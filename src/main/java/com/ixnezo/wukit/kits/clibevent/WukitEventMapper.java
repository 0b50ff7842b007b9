/*
 * Passes each event through unchanged, so the SDK id equals the clib id.
 */
package com.ixnezo.wukit.kits.clibevent;

public class WukitEventMapper extends BaseEventMapper {
    public WukitEventMapper(int begin, int end) {
        super(begin, end);
    }

    @Override
    protected int doMap(int in) {
        return in;
    }
}
