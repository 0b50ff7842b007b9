package com.ixnezo.wukit.kits.clibevent;

public class UserEventMapper extends BaseEventMapper {

    public UserEventMapper(int begin, int end) {
        super(begin, end);
    }

    @Override
    protected int doMap(int event) {
        // Unlisted events map to -1. Note that 11 maps to 9, and 1284 and 1285 map in reverse
        // order, to 15 and 13.
        int toEvent = -1;

        switch (event) {
            case 1:
                toEvent = 1;
                break;
            case 2:
                toEvent = 2;
                break;
            case 3:
                toEvent = 3;
                break;
            case 4:
                toEvent = 4;
                break;
            case 5:
                toEvent = 5;
                break;
            case 6:
                toEvent = 6;
                break;
            case 7:
            // Two source events map to the same kit event.
            case 1214:
                toEvent = 7;
                break;
            case 8:
            case 1260:
                toEvent = 8;
                break;
            case 11:
                toEvent = 9;
                break;
            case 34:
                toEvent = 10;
                break;
            case 39:
                toEvent = 11;
                break;
            case 1284:
                toEvent = 15;
                break;
            case 1285:
                toEvent = 13;
                break;
            case 1286:
                toEvent = 14;
                break;
        }

        return toEvent;
    }

}
