/*
 * Builds a language_country string from the current configuration locale. For example, language
 * "en" with an empty country gives "en_", and any failure gives "".
 */
package com.android.galay;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LocaleUtil {

	public static double cachedValue = -1;

	public static String getLocaleString(Context context){
		String localeString = null;
		try {
			Configuration config = context.getResources().getConfiguration();
			Locale locale = config.locale;
			localeString = locale.getLanguage()+"_"+locale.getCountry();
		} catch (Throwable e) {
		}
		if(localeString==null) localeString = "";
		localeString = localeString.trim();
		return localeString;

	}
}
