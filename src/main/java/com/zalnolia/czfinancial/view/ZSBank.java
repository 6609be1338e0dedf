/*
 * Launches the installed app of a fixed package, passing a function id and optional params as a
 * JSON string, or opens a fixed web page when that package has no launch intent.
 */
package com.zalnolia.czfinancial.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONObject;

public class ZSBank {
	Context mContext;
	
	public ZSBank(Context context){
		mContext = context;
	}
	
	/**
	 * @param context 宿主的activity
	 * @param functionId 功能id
	 * @param params 附加的数据
	 * @return  成功打开 zjb则返回  true
	 */
	public static boolean onEvent(Context context,String functionId,Map<String,String> params){
		boolean opened = false;
		try {
			if(context != null){
				Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.zalnolia.czfinancial");
				if(intent != null){
					opened = true;
					// 设置与要打开的zjb的功能id
					intent.putExtra("functionId", functionId);
					if(params != null){
						JSONObject json = new JSONObject();
						for(Entry<String,String> p : params.entrySet()){
							String k = p.getKey();
							// Null or blank keys are dropped and the rest are trimmed, so " a" and
							// "a" collide and the later entry wins.
							if(k != null && k.trim().length() != 0){
								json.put(k.trim(), p.getValue());
							}
						}
						// The JSON data is attached only when params is non-null.
						intent.putExtra("data", json.toString());
					}
					context.startActivity(intent);
				}else{
					// False is returned even though the browser page is opened.
					opened = false;
					// 如果没有安装 zjb  则跳转到新页面
					Uri uri = Uri.parse("http://mobileapp.example");
					Intent intenturl = new Intent(Intent.ACTION_VIEW, uri);
					context.startActivity(intenturl);
				}
			}
		} catch (Exception e) {
			// A failure while building the JSON or starting an activity also yields false.
			opened = false;
		}
		return opened;
	}
	

}
