/*
 * Holds code-matching progress: action, cloud flag, current and maximum step, error.
 */
package com.ixnezo.clib;

public class CodeMatchState {

	public int action;
	public boolean is_cloud_matching;
	public int cur_step;
	public int max_step;
	public int error;
}
