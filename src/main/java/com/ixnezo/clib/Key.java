/*
 * Describes one key of an equipment, extending Obj with an id, learned and chosen flags, an image,
 * the owning equipment handle, air-mode settings and the equipment type. Most of the file is id
 * and mode constants. The same key id values are reused for different kinds of equipment, so a
 * key_id only has meaning together with the equipment type.
 */
package com.ixnezo.clib;

public class Key extends Obj{
	public static final int ACTION_KEY_ADD = 0;
	public static final int ACTION_KEY_MOD = 1;

	public static final int KLM_LEARN_CODE_BY_HOST = 0;
	public static final int KLM_LEARN_CODE_BY_EQUIPMENT = 1;
	
	public static final int LEARN_TYPE_INFR = 1;
	public static final int LEARN_TYPE_RF_HOST = 2;
	public static final int LEARN_TYPE_RF_GEN = 3;
	public static final int LEARN_TYPE_ALARM = 4;
	
	public int equipment_handle;
	
	/**
	 * Lamp ids: single lamps start at 1 and multi lamps at 51, with 101 and 102 for all-open and
	 * all-close. Plug ids use the same 1, 101 and 102 layout.
	 */
	public static final int KEY_ID_LAMP_SIMPLE_BASE = 1;
	public static final int KEY_ID_LAMP_MULTI_BASE = 51;			 
	public static final int KEY_ID_LAMP_ALL_OPEN = 101;
	public static final int KEY_ID_LAMP_ALL_CLOSE = 102;		

	public static final int KEY_ID_PULG_BASE = 1;
	public static final int KEY_ID_PULG_ALL_OPEN = 101;			
	public static final int KEY_ID_PULG_ALL_CLOSE = 102;		

	public static final int KEY_ID_CURTAIN_OPEN = 1;
	public static final int KEY_ID_CURTAIN_CLOSE = 2;
	public static final int KEY_ID_CURTAIN_STOP = 3;
	
	/**
	 * TV ids run from 32 to 45. They start at the same value as KEY_ID_AIR_BASE, so TV keys and
	 * air-conditioner keys share numbers.
	 */
	public static final int KEY_ID_TV_BASE = 32;				
	public static final int KEY_ID_TV_CHANNEL_UP = 32;
	public static final int KEY_ID_TV_CHANNEL_DOWN = 33;				
	public static final int KEY_ID_TV_VOICE_UP = 34;
	public static final int KEY_ID_TV_VOICE_DOWN = 35;
	public static final int KEY_ID_TV_MUTE = 36;
	public static final int KEY_ID_TV_AVTV = 37;
	public static final int KEY_ID_TV_POWER = 38;

	public static final int KEY_ID_TV_BACK = 39;	
	public static final int KEY_ID_TV_MENU = 40;	
	public static final int KEY_ID_TV_OK = 41;	
	public static final int KEY_ID_TV_UP = 42;				
	public static final int KEY_ID_TV_DOWN = 43;				
	public static final int KEY_ID_TV_LEFT = 44;	
	public static final int KEY_ID_TV_RIGHT = 45;
	
	public static final int KEY_ID_AIR_BASE = 32;
	public static final int KEY_ID_AIRCONDITION_MODE_HEAT = 32;
	public static final int KEY_ID_AIRCONDITION_MODE_COOL = 33;
	public static final int KEY_ID_AIRCONDITION_POWER_OFF = 34;

	/**
	 * These air modes start at 1 and are numbered apart from the 0-based IaAircondition modes.
	 */
	public static final int EQ_AIR_KEY_MODE_COLD = 1;
	public static final int EQ_AIR_KEY_MODE_HOT = 2;
	public static final int EQ_AIR_KEY_MODE_HUM = 3;
	public static final int EQ_AIR_KEY_MODE_WIND = 4;
	public static final int EQ_AIR_KEY_MODE_AUTO = 5;

	/**
	 * Default temperatures: 24 for cold and 28 for hot.
	 */
	public static final int DEFAULT_COLD_TEMP = 24;
	public static final int DEFAULT_HOT_TEMP = 28;
	public static final int KEY_ID_ALARM = 0x40000001;
	
	public int key_id;
	public boolean had_learned;
	public boolean had_chosed;
	public int img;
	
	public int eq_handle;
	public int air_mod;
	public int air_temper;
	public String air_mod_name;
	public String air_show_name;
	
	public int eq_type;
	
}
