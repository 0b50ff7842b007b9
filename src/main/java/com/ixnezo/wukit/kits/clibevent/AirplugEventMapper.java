package com.ixnezo.wukit.kits.clibevent;

public class AirplugEventMapper  extends BaseEventMapper
{
	public AirplugEventMapper(int begin,int end)
	{
		super(begin,end);
	}
	

	// maps clib event ids to sdk event ids
	@Override
	protected int doMap(int event)
	{
		int ret =NOT_SUPPORT;
		// Event ids outside the cases below fall through and stay NOT_SUPPORT, so unlisted ids in
		// the mapper's range are silently dropped.
		switch(event)
		{
			case 1209:
				ret = SAE_CODE_MATCH_READY;
				break;
			case 1211:
				ret = SAE_CODE_MATCH_PROCESS;
				break;
			case 1212:
				ret = SAE_CODE_MATCH_STOP_OK;
				break;
			case 1213:
				ret = SAE_CODE_MATCH_OK;
				break;
			case 1215:
				ret = SAE_POWER_NOTIFY;
				break;
			// Three distinct clib failure ids collapse into one SDK failure event; the distinction
			// survives only in errNo.
			case 1257:
			case 1258:
			case 1259:
				ret = SAE_CODE_MATCH_FAILED;
				break;
			case 1261:
				ret = SAE_NEED_MATCH;
				break;
			case 1265:
				ret = SAE_KEY_STUDY_READY;
				break;
			case 1266:
				ret = SAE_KEY_STUDY_BUSY;
				break;
			case 1267:
				ret = SAE_KEY_STUDY_TIMEOUT;
				break;
			case 1268:
				ret = SAE_KEY_STUDY_SUCCESS;
				break;
			case 1272:
				ret = SAE_CODE_MATCH_NEED_ANOTHER;
				break;
		}
		return ret;
	}

}
