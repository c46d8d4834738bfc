/*
 * Passes tagged messages to android.util.Log at error, debug, info or verbose level while isLog is
 * true, and nothing in this class changes that flag. Each method catches any exception and prints
 * its stack trace, so exceptions raised while logging are not passed to the caller.
 */
package com.gartetro.sfa.common;

import android.util.Log;

import org.json.JSONObject;

public class Logg {
	private static boolean isLog = true;
	public static void e(String tag, String msg){
		try {
			if(isLog){
				Log.e(tag, msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * A null msg is concatenated as the text null rather than throwing.
	 */
	public static void e(String tag, Boolean msg){
		try {
			if(isLog){
				Log.e(tag, msg+"");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * A null msg1 makes toString throw NullPointerException, which the catch prints, so nothing is
	 * logged for it.
	 */
	public static void e(String tag, JSONObject msg1){
		try {
			if(isLog){
				Log.e(tag, msg1.toString()+"");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void e(String tag, Integer msg){
		try {
			if(isLog){
				Log.e(tag, msg+"");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void d(String tag, String msg){
		try {
			if(isLog){
				Log.d(tag, msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void i(String tag, String msg){
		try {
			if(isLog){
				Log.i(tag, msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void v(String tag, String msg){
		try {
			if(isLog){
				Log.v(tag, msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
