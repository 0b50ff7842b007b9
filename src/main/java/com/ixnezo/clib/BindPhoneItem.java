/*
 * Holds one phone binding entry as strings, including timestamp and state.
 */
package com.ixnezo.clib;

public class BindPhoneItem {
	public String phone_number;
	public String phone_model;
	public String bind_uuid;
	public String bind_message;
	public String bind_name;
	public String timestamp;
	public String state;
}
