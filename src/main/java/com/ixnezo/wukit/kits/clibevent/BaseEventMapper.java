/*
 * Abstract base for translating native event ids into kit event ids. It keeps a list of id ranges;
 * mapEvent passes an id to the subclass's doMap only when one of those ranges contains it, and
 * returns NOT_SUPPORT otherwise. It also defines the kit's event id constants in groups, each
 * bounded by a *_BEGIN and *_END marker.
 */
package com.ixnezo.wukit.kits.clibevent;

import java.util.ArrayList;

public abstract class BaseEventMapper
{
	/**
	 * Starts with the constructor's range; addEventRange appends more ranges.
	 */
	private ArrayList<ClibEventRange> eventRanges = new ArrayList<ClibEventRange>();

	/**
	 * User events occupy 0..99.
	 */
	public static final int UE_BEGIN = 0;
	public static final int UE_LOGOUT=1,UE_OFFLINE=2,UE_ONLINE=3,UE_MODIFY=4,
	UE_PASSWD_OK=5,UE_PASSWD_FAIL=6,UE_NICKNAME_OK=7,UE_NICKNAME_FAIL=8,
	UE_LOGIN_ERROR=9,UE_DEV_UPGRADE_READY=10,UE_DEV_UPGRADE_PROGRESS=11,UE_REBOOT_FAIL=12,
	UE_HISTORY_DIGEST=13,UE_HISTORY_ITEM=14,UE_ALARM=15;
	public static final int UE_END = 99;

	public static final int PE_BEGIN = 100;
	public static final int PE_DEV_CHANGED=101;
	public static final int PE_END = 199;

	public static final int PHOE_BEGIN = 300;
	public static final int PHOE_PHONE_USER_REGISTER_OK = 301;
	public static final int PHOE_PHONE_USER_REGISTER_FAILED = 302;
	public static final int PHOE_PHONE_USER_REGISTERED = 303;
	public static final int PHOE_PHONE_USER_RESET_OK = 304;
	public static final int PHOE_PHONE_USER_RESET_FAILED = 305;
	public static final int PHOE_PHONE_USER_GOOD_VCODE = 306;
	public static final int PHOE_PHONE_USER_BAD_VCODE = 307;
	public static final int PHOE_PHONE_ADD_DEV_FINISH = 308;
	public static final int PHOE_PHONE_DEL_DEV_FINISH = 309;
	public static final int PHOE_END = 399;


	public static final int SAE_BEGIN = 300;
	public static final int SAE_CODE_MATCH_READY = 301;
	public static final int SAE_CODE_MATCH_PROCESS = 302;
	public static final int SAE_CODE_MATCH_OK = 303;
	public static final int SAE_CODE_MATCH_FAILED = 305;
	public static final int SAE_POWER_NOTIFY = 306;
	public static final int SAE_CODE_MATCH_NEED_ANOTHER = 307;
	public static final int SAE_KEY_STUDY_READY = 308;
	public static final int SAE_KEY_STUDY_BUSY = 309;
	public static final int SAE_KEY_STUDY_TIMEOUT = 310;
	public static final int SAE_KEY_STUDY_SUCCESS = 311;
	public static final int SAE_CODE_MATCH_STOP_OK = 312;
	public static final int SAE_NEED_MATCH = 313;
	
	public static final int SAE_END = 399;

	public static final int CE_BEGIN = 400;
	public static final int CE_CTRL_OK = 401;
	public static final int CE_CTRL_FAIL = 402;
	public static final int CE_END = 499;

	public static final int SME_BEGIN = 500;
	public static final int SME_HOME_ON = 501;
	public static final int SME_HOME_CANCEL = 502;
	public static final int SME_END = 599;

	public static final int HTL_BEGIN = 600;
	public static final int HTL_ADMIN_LOGIN_OK = 601;
	public static final int HTL_ADMIN_LOGIN_FAILED = 602;
	public static final int HTL_SETNAME_OK = 603;
	public static final int HTL_SETNAME_FAILED = 604;
	public static final int HTL_SET_PIC_OK = 605;
	public static final int HTL_SET_PIC_FAILED = 606;
	public static final int HTL_SET_BIND_OK = 607;
	public static final int HTL_SET_BIND_FAILED = 608;
	public static final int HTL_SET_UNBIND_OK = 609;
	public static final int HTL_SET_UNBIND_FAILED = 610;
	public static final int HTL_SET_NOTICE_OK = 611;
	public static final int HTL_SET_NOTICE_FAILED = 612;
	public static final int HTL_END = 699;
	
	/**
	 * This range encloses the SC and TB_FAULT groups; SC_BEGIN equals WUKIT_EVENT_BEGIN.
	 */
	public static final int WUKIT_EVENT_BEGIN=1000000;
	public static final int WUKIT_EVENT_END  =2000000;

	public static final int SC_BEGIN = 1000000;
	public static final int SC_CONFIG_OK = 1000001;
	public static final int SC_CONFIG_FAIL = 1000002;
	public static final int SC_CONFIG_DEBUG = 1000003;
	public static final int SC_END = 1000099;
	
	/**
	 * Derived as 1000099 + 1 = 1000100, directly after SC_END.
	 */
	public static final int TB_FAULT_BEGIN = SC_END+1;
	public static final int TB_FAULT_APPLY_FAILD = 1000101;
	public static final int TB_FAULT_APPLY_OK = 1000102;
	public static final int TB_FAULT_END = 1000199;
	
	/**
	 * Returned both for ids outside every range and for ids doMap does not handle.
	 */
	public static final int NOT_SUPPORT = -1;

	public BaseEventMapper(int eventBegin, int eventEnd)
	{
		eventRanges.add(new ClibEventRange(eventBegin, eventEnd));
	}

	public void addEventRange(int eventBegin, int eventEnd)
	{
		// Only an exact begin/end match counts as a duplicate; an overlapping but different range
		// is still added.
		boolean hasIt = false;
		for (ClibEventRange range : eventRanges)
		{
			if (range.isSameRange(eventBegin, eventEnd))
			{
				hasIt = true;
				break;
			}
		}
		if (!hasIt) eventRanges.add(new ClibEventRange(eventBegin, eventEnd));
	}

	public boolean isMyEvent(int eventId)
	{
		for (ClibEventRange range : eventRanges)
		{
			if (range.isInRange(eventId))
			{
				return true;
			}
		}
		return false;
	}

	public int mapEvent(int eventId)
	{
		// For a mapper built with (300, 399), id 450 returns NOT_SUPPORT and doMap is never
		// called.
		if (isMyEvent(eventId))
		{
			return doMap(eventId);
		}
		return NOT_SUPPORT;
	}

	/**
	 * Implementations return NOT_SUPPORT for ids they do not translate.
	 */
	protected abstract int doMap(int eventId);

}
