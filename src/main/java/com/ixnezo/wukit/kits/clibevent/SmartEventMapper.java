package com.ixnezo.wukit.kits.clibevent;

public class SmartEventMapper extends BaseEventMapper {
    public SmartEventMapper(int begin, int end) {
        super(begin, end);
    }

    @Override
    protected int doMap(int event) {
        // Events outside the two handled ones map to -1.
        int toEvent = -1;

        switch (event) {
            case 1263:
                toEvent = 501;
                break;
            case 1264:
                toEvent = 502;
                break;
        }

        return toEvent;
    }


}
