/*
 * Static helpers for serial formatting, phone-number and text checks, dp/px conversion, time-zone
 * hours, a device UUID, temperature and IPv4 text. They also check nicknames and passwords against
 * limits from CLib.ClGetInfo(). FormatSn also feeds MyCrypt's key derivation, so changing its
 * pattern changes every derived password key.
 */
package com.ixnezo.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.ixnezo.clib.CLib;
import com.ixnezo.clib.CLibInfo;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyUtils {

	/**
	 * Pads with leading zeros to at least 12 digits, so 1234 becomes 000000001234; longer numbers
	 * keep all their digits.
	 */
	static DecimalFormat nf = new DecimalFormat( "000000000000" );
	
	public static String FormatSn(long sn) {	
		return nf.format(sn);
	}
	
	
	
	/**
	 * Splits the padded serial into space-separated groups of four: 12345 gives "0000 0001 2345",
	 * and a 13-digit serial puts its last digit in a group of its own.
	 */
	public static String formatSnShow(Long long_sn){
		String sn = FormatSn(long_sn);
		String formatSn = new String();
		int cnt = sn.length()/4;
		if( (sn.length()%4) > 0 ){
			cnt+=1;
		}
		
		for(int i=0;i<cnt;i++){
			if( (i+1) < cnt ){
				formatSn += (sn.substring(i*4, i*4+4)+" ");
			}else{
				formatSn +=(sn.substring(i*4));
			}
		}
		
		return formatSn;
	}
	
	
	public static boolean isPhoneNumber(String Phone){

    // Matches eleven digits that start with 13x, or with 15 or 18 followed by any digit except 4.
    Pattern p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[^4,\\D]))\\d{8}$");

    Matcher m = p.matcher(Phone);

    return m.matches();

}
	
	/** 
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素) 
	 */  
	public static int dip2px(Context context, float dpValue) {  
	     final float scale = context.getResources().getDisplayMetrics().density;  
	     // Adding 0.5 before the cast rounds positive results to nearest: at density 2.0, 10.3 dp
	     // gives 21 px.
	     return (int) (dpValue * scale + 0.5f);  
	}  
	
	/** 
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp 
	 */  
	public static int px2dip(Context context, float pxValue) {  
	     final float scale = context.getResources().getDisplayMetrics().density;  
	     return (int) (pxValue / scale + 0.5f);  
	} 
	
	
	public static int getZone() {
		/** 查询系统时区 */
		Calendar cal = Calendar.getInstance();
		int zoneOffset = cal.get(java.util.Calendar.ZONE_OFFSET);
		int dstOffset = cal.get(java.util.Calendar.DST_OFFSET);
		// Returns whole hours from UTC, including daylight saving. Integer division drops
		// half-hour parts, so +5:30 gives 5 and -3:30 gives -3.
		return (zoneOffset + dstOffset) / 1000 / 3600;
	}
	
	/**
	 * Derives the UUID from the telephony device ID and SIM serial. On any exception, such as a
	 * denied permission or a null ID, it builds one from Build fields instead. The same inputs
	 * always give the same UUID.
	 */
	public static String getUUID(Context cont) {
		String uuid = ""; 
		String defUuidPrefix = "91";
		// Try to get the incredible TelephonyManager value if permission is granted
		try {
			final TelephonyManager tm = (TelephonyManager) cont.getSystemService(Context.TELEPHONY_SERVICE);
			final String tmDevice = tm.getDeviceId();
		    final String tmSerial = tm.getSimSerialNumber();
		    final byte[] deviceId = tmDevice.getBytes("UTF-8");
		    String deviceIdMd5 = MyCrypt.byte2hex(MyCrypt.encodeByMd5(deviceId, deviceId.length));
			// The high 64 bits hash the hex MD5 of the device ID. The low 64 bits put the device
			// ID hash on top and OR the SIM serial hash below it; a negative SIM hash is
			// sign-extended and sets all 32 upper bits.
			final UUID deviceUuid = new UUID(deviceIdMd5.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
			return deviceUuid.toString();
			
		} catch (Exception e) {
			// in case of exception, build the uuid from the Build fields
			e.printStackTrace();
			String highBits = defUuidPrefix; // "91"
			String lowBits = defUuidPrefix; // "91"
			
			String[] uuidMembers = new String[]{ 
					Build.BOARD, Build.BRAND, Build.CPU_ABI, Build.DEVICE, Build.DISPLAY,
					Build.HOST, Build.ID, Build.MANUFACTURER, Build.MODEL, Build.PRODUCT,
					Build.TAGS, Build.TYPE, Build.USER};

			// Appends each field's first char to highBits and its second char to lowBits, or the
			// digit 0 when a field is too short. For example, a one-letter BRAND adds that letter
			// and "0".
			for (int i=0; i<uuidMembers.length; i++) { 
				//for highBits
				if (uuidMembers[i].length() > 0) {
					highBits += uuidMembers[i].charAt(0);
				}  else {
					highBits += 0;
				}
				
				//for lowBits
				if (uuidMembers[i].length() > 1) {
					lowBits += uuidMembers[i].charAt(1);
				}  else {
					lowBits += 0;
				}
			}
			uuid = new UUID(highBits.hashCode(), lowBits.hashCode()).toString();
		}
		return uuid;
	}
	
	 
	 public static int getFahrenheit(int temp) {
		 // Converts Celsius to Fahrenheit, truncated toward zero: 25 gives 77 and -1 gives 30
		 // (from 30.2).
		 return (int)(temp * 1.8 + 32);
	    }
	 
	 public static boolean isValidHandle(int handle ) {
		  return handle!=0; 
	  }
	 
	 
	 /**
	  * Unlike isEmpty below, this treats a string of spaces as non-empty.
	  */
	 public static boolean isEmptyString(String str) {
		  if(str == null || str.length() == 0) {
			  return true;
		  }
		  return false; 
	  }
	 
	 /**
	     * 判断是否全为空字符串
	     * 
	     * @param input
	     * @return
	     */
	    public static boolean isEmpty(String input) {
	        // Treats only space, tab, CR and LF as blank; any other character, other whitespace
	        // included, counts as content.
	        if (input == null || "".equals(input))
	            return true;

	        for (int i = 0; i < input.length(); i++) {
	            char c = input.charAt(i);
	            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
	                return false;
	            }
	        }
	        return true;
	    }
	    
	    
	    
	    public static String ipStr(int ip){
	    	int ip1 = (ip>>24)&0xFF;
	    	int ip2 = (ip>>16)&0xFF;
	    	int ip3 = (ip>>8)&0xFF;
	    	int ip4 = (ip>>0)&0xFF;
	    	return ip1+"."+ip2+"."+ip3+"."+ip4;
	    }

		public static boolean isContainCn(String str) {
			// Reports true if any character lies in the range U+4E00 to U+9FA5.
			String regEx = "[\u4e00-\u9fa5]"; 
			Pattern pat = Pattern.compile(regEx);
			Matcher matcher = pat.matcher(str);
			return matcher.find();
		}
		
		/**
		 * Counts UTF-8 bytes, not chars, against max_user_name_len, so a three-byte character uses
		 * three. An empty nickname passes.
		 */
		public static int checkNickname(String nickname) {
			 CLibInfo limitInfo = CLib.ClGetInfo();
			if (nickname.length() > 0) {
				int length = 0;
				try {
					length = nickname.getBytes("utf-8").length;
				} catch (UnsupportedEncodingException e) {
					return ERR_NICKNAME_INVALID;
				}
				if (length > limitInfo.limit.max_user_name_len) {
					return ERR_NICKNAME_TOO_LONG;
				}
			}
			return CHECK_MOD_OK;
		}
		
		/**
		 * Rejects any character in the isContainCn range before the length test; here length
		 * counts chars, unlike checkNickname.
		 */
		public static int checkPasswd(String passwd) {
			 CLibInfo limitInfo = CLib.ClGetInfo();
			if (passwd.length() > 0) {
				if(isContainCn(passwd)) {
					return ERR_PASSWD_INVALID;
				}
				
				if (passwd.length() > limitInfo.limit.max_user_passwd_len) {
					return ERR_PASSWD_TOO_LONG;
				}
			}
			return CHECK_MOD_OK;
		}

		/**
		 * 将BigDecimal保留小数点后1位
		 * @param d
		 * @return
		 */
		public static BigDecimal getDecimal(double d) {
			// Rounds the decimal text of d half up: 2.25 gives 2.3 and -2.25 gives -2.3.
			return BigDecimal.valueOf(d).setScale(1, BigDecimal.ROUND_HALF_UP);
		}
		
		/**
		 * 0 means the check passed; each negative value names one rejection.
		 */
		public static final int CHECK_MOD_OK = 0;
		public static final int ERR_NICKNAME_INVALID = -1;
		public static final int ERR_NICKNAME_TOO_LONG = -2;
		public static final int ERR_PASSWD_INVALID = -3;
		public static final int ERR_PASSWD_TOO_LONG = -4;
}
