/*
 * Translates native-library event ids for code matching, device power and key learning into this
 * kit's SAE_* event ids, and only for ids that fall inside the ranges this mapper was built with.
 */
package com.ixnezo.wukit.kits.clibevent;

import com.ixnezo.clib.CLib;

public class AirplugEventMapper  extends BaseEventMapper
{
	/**
	 * The given begin and end become this mapper's first range, so mapEvent returns NOT_SUPPORT
	 * for ids outside it without ever calling doMap.
	 */
	public AirplugEventMapper(int begin,int end)
	{
		super(begin,end);
	}
	

	// maps clib event ids to sdk event ids
	@Override
	protected int doMap(int event)
	{
		// Any id not listed in the switch keeps this value, NOT_SUPPORT (-1).
		int ret =NOT_SUPPORT;
		switch(event)
		{
			case CLib.SAE_CODE_MATCH_DEV_READY_OK:
				ret = SAE_CODE_MATCH_READY;
				break;
			case CLib.SAE_CODE_MATCH_STAT_MODIFY:
				ret = SAE_CODE_MATCH_PROCESS;
				break;
			case CLib.SAE_CODE_MATCH_STOP_OK:
				ret = SAE_CODE_MATCH_STOP_OK;
				break;
			case CLib.SAE_CODE_MATCH_OK:
				ret = SAE_CODE_MATCH_OK;
				break;
			case CLib.SAE_DEV_POWER_NOTIFY:
				ret = SAE_POWER_NOTIFY;
				break;
			// Start, stop and match failures all collapse into one SAE_CODE_MATCH_FAILED, so the
			// mapped id alone cannot tell them apart.
			case CLib.SAE_CODE_MATCH_START_FAILED:
			case CLib.SAE_CODE_MATCH_STOP_FAILED:
			case CLib.SAE_CODE_MATCH_FAILED:
				ret = SAE_CODE_MATCH_FAILED;
				break;
			case CLib.SAE_AIR_CTRL_NOT_MATCH:
				ret = SAE_NEED_MATCH;
				break;
			case CLib.SAE_LEARN_KEY_DEV_READY_OK:
				ret = SAE_KEY_STUDY_READY;
				break;
			case CLib.SAE_LEARN_KEY_DEV_BUSY:
				ret = SAE_KEY_STUDY_BUSY;
				break;
			case CLib.SAE_LEARN_KEY_WAIT_TIME_OUT:
				ret = SAE_KEY_STUDY_TIMEOUT;
				break;
			case CLib.SAE_LEARN_KEY_SUCCESSED:
				ret = SAE_KEY_STUDY_SUCCESS;
				break;
			case CLib.SAE_LEARN_KEY_NEED_ANOTHER:
				ret = SAE_CODE_MATCH_NEED_ANOTHER;
				break;
		}
		return ret;
	}

}
