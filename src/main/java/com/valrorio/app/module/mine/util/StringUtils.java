package com.valrorio.app.module.mine.util;

public class StringUtils {
	/**
	 * 判断字符串是否为空或者NULL
	 * @param str
	 * @return  空 为true    反之为false
	 */
	public static boolean isEmpty(String str){
		return str == null || str.isEmpty() ;
	}
	
	/**
	 * 把字符串转为 double
	 * @param str
	 * @return
	 */
	public static double parseStringToDouble(String str){
		// Null, empty or unparsable input returns 0, so 0 can't be told apart from a failed parse.
		double d = 0;
		if (!isEmpty(str)) {
			try {
				// Double.parseDouble trims surrounding whitespace, so " 3.5 " gives 3.5. It also
				// accepts "NaN" and "Infinity".
				d = Double.parseDouble(str);
			} catch (NumberFormatException e) {
				
			}
		}
		return d;	
	}
}
