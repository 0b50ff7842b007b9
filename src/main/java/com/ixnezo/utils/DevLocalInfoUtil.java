/*
 * Caches each device's ext_type and sub_type by serial number and keeps them as JSON in the app's
 * files directory. A single lazily created instance loads the file when it is built, filling three
 * lists that share index positions. setDevType either copies cached types into a DevInfo or, for
 * an unseen serial whose types both lie in 1..254, appends it and rewrites the whole file.
 * getDevType only looks a serial up and never writes.
 */
package com.ixnezo.utils;

import android.content.Context;

import com.ixnezo.clib.DevInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DevLocalInfoUtil {
	private static final String DEVLOCAL_JSON_DATA_FILE_NAME = "local_json";
	private static final String DEVLOCAL_TYPE_JSON = "dev_local_type_info";
	private static final String DEVLOCAL_SN = "sn";
	private static final String DEVLOCAL_EXT_TYPE = "ext_type";
	private static final String DEVLOCAL_SUB_TYPE = "sub_type";
	
	
    private static DevLocalInfoUtil instance_ = null;
    private File jsonFile;
    /**
     * Only the first call's Context is used; later calls return the same instance whatever context
     * they pass.
     */
    public static DevLocalInfoUtil getInstance(Context cont)
    {
        if(instance_ == null)
        {
            instance_ = new DevLocalInfoUtil(cont);
        }
        return instance_;
    }
    /**
     * These three lists are parallel: index i in each describes one device, so every add must
     * touch all three.
     */
    private ArrayList<Long> devSn = null;
    private ArrayList<Integer> devExtType = null;
    private ArrayList<Integer> devSubType = null;
    
    
    private DevLocalInfoUtil(Context cont)
    {
    	devSn = new ArrayList<Long>(10);
    	devExtType = new ArrayList<Integer>(10);
    	devSubType = new ArrayList<Integer>(10);
    	jsonFile = new File(cont.getFilesDir() + "/" + DEVLOCAL_JSON_DATA_FILE_NAME);
    	getLocalDevJsonData();
    }
    
    /**
     * Replaces the cached lists with the file's content. A missing file leaves them unchanged; a
     * read failure leaves sb empty, so JSON parsing throws and is logged with the lists untouched.
     */
    public void getLocalDevJsonData(){
    	//获取本地json数据,初始化本地参数
    	if(null==jsonFile){
    		return;
    	}
    	if(!jsonFile.exists()){
    		return;
    	}
    	StringBuffer sb = new StringBuffer();
    	InputStream is = null;
    	try {
			is = new FileInputStream(jsonFile);
			byte[] b = new byte[1024];
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			int len;
			while((len = is.read(b)) > 0){
				bytes.write(b, 0, len);
			}
			// only the bytes read, decoded once, so a character split across two reads stays whole
			sb.append(bytes.toString("UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			if(null!=is){
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
    	try {
			// Expects {"dev_local_type_info":[{"sn":..,"ext_type":..,"sub_type":..},...]}; the
			// lists are cleared only after that array has been found.
			JSONObject getData = new JSONObject(sb.toString());
			JSONArray getArr = getData.getJSONArray(DEVLOCAL_TYPE_JSON);
			int count = getArr.length();
			//先清空
			devSn.clear();
			devExtType.clear();
			devSubType.clear();
			for(int i=0;i<count;i++){
				JSONObject temp = (JSONObject)getArr.get(i);
				devSn.add(temp.getLong(DEVLOCAL_SN));
				devExtType.add(temp.getInt(DEVLOCAL_EXT_TYPE));
				devSubType.add(temp.getInt(DEVLOCAL_SUB_TYPE));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }
    
    /**
     * For a cached serial, the stored types overwrite the DevInfo's own. For a new serial with
     * ext_type 3 and sub_type 10, each list grows by one and the file is rewritten. A type of 0 or
     * 255 is not stored.
     */
    public void setDevType(DevInfo dev){
    	if(null==dev){
    		return ;
    	}
    	int count = devSn.size();
    	int index = 0;
    	if(count>0){
    		for(index=0;index<count;index++){
    			if(devSn.get(index)==dev.sn){
    				break;
    			}
    		}
    		if(index<count){
    			//如果找到该sn的设备，则直接获取type
    			dev.sub_type = devSubType.get(index);
    			dev.ext_type =  devExtType.get(index);
    			return;
			}
    	}
    	
		// Holds both for an empty cache (0 == 0) and when the loop ran past the last entry without
		// a match.
		if(index==count){
			//如果是新的设备且type有效，则保存
			if(dev.sub_type>0&&dev.sub_type<255&&dev.ext_type>0&&dev.ext_type<255){
				devSn.add(dev.sn);
		    	devExtType.add(dev.ext_type);
		    	devSubType.add(dev.sub_type);
		    	saveDevTypeToJSON();
			}
			
		}
    }
    
    
    /**
     * Returns null when the serial is not cached; each hit returns a new DevType.
     */
    public DevType getDevType(long devSn){
    	DevType devType = null;
    	int count = this.devSn.size();
    	int index =0;
    	if(count>0){
    		for(index=0;index<count;index++){
    			if(this.devSn.get(index)==devSn){
    				devType = new DevType();
    				devType.sub_type = this.devSubType.get(index);
        			devType.ext_type = this.devExtType.get(index);
    				break;
    			}
    		}
    	}
    	return devType;
    }
    
    
    /**
     * Serialises every entry from the lists and overwrites the file. Returns false if the
     * top-level put fails or the file cannot be opened.
     */
    private boolean saveDevTypeToJSON(){
		//拼凑json数据，并写入到本地
    	JSONObject setData = new JSONObject();
		JSONArray setArr = new JSONArray();
		int count = devSn.size();
		for(int i=0;i<count;i++){
			JSONObject temp = new JSONObject();
			try {
				temp.put(DEVLOCAL_SN, devSn.get(i));
				temp.put(DEVLOCAL_EXT_TYPE, devExtType.get(i));
				temp.put(DEVLOCAL_SUB_TYPE, devSubType.get(i));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			setArr.put(temp);
		}
		try {
			setData.put(DEVLOCAL_TYPE_JSON, setArr);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		PrintStream out = null;
		try {
			 out = new PrintStream(new FileOutputStream(jsonFile));
			 out.print(setData.toString());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		}finally{
			if(out!=null){
				out.close();
			}
		}
		return true;
    	
    }
    
    public static final class DevType{
    	public int ext_type;
    	public int sub_type;
    }
	
   

}
