/*
 * Version and update state of a device: current, upgrade and new versions, release details, plus a
 * separate stm_ group.
 */
package com.ixnezo.clib;

public class DevStateInfo {
	public String soft_version;
	public String upgrade_version;
	public String new_version;
	public boolean can_update;
	public boolean can_auto_update;
	public String release_desc;
	public String release_url;
	public String release_date;
	public boolean stm_can_update;
	public String stm_cur_version;
	public String stm_newest_version;
	public String stm_release_url;
}
