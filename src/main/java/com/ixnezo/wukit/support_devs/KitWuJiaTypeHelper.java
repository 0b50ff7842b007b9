/*
 * Lazily built single helper that registers three device families at construction, two accepting
 * any ext type and one limited to listed ext types.
 */
package com.ixnezo.wukit.support_devs;

import com.ixnezo.wukit.support_devs.lede.KitLedeDevType;
import com.ixnezo.wukit.support_devs.wukong.KitWukongDevType;
import com.ixnezo.wukit.support_devs.wuneng.KitWunengDevType;

public class KitWuJiaTypeHelper extends KitDevTypeHelper {
	
	private static KitWuJiaTypeHelper _instance = null;
	
	public static KitWuJiaTypeHelper getInstance(){
		if(_instance==null){
			_instance = new KitWuJiaTypeHelper();
		}
		return _instance;
	}
	
	private KitWuJiaTypeHelper(){
		int subtypes[] = { 16 };
		// A null ext table lets every ext type of sub type 16 match.
		KitWukongDevType wukong = new KitWukongDevType(subtypes, null);
		this.supportDevType.add(wukong);
		
		subtypes = new int[] { 26 };
		KitLedeDevType lede = new KitLedeDevType(subtypes, null);
		this.supportDevType.add(lede);

		subtypes = new int[]{ 21, 22 };
		// Rows line up with subtypes: (21,4) matches, (21,6) does not.
		int[][] exttypes = {
				{1, 2, 3, 4, 5},
				{1, 2, 3, 4, 5}
		};
		KitWunengDevType wuneng = new KitWunengDevType(subtypes, exttypes);
		this.supportDevType.add(wuneng);
	}
	
}
