/*
 * Resolves designer strings from one resource bundle loaded once when the class initialises. The
 * locale getter reports the JVM default locale.
 */
package com.zerog.util;

import java.util.Locale;
import java.util.ResourceBundle;

public class IAResourceBundle
{
	private static ResourceBundle bundle = ResourceBundle.getBundle("com.zerog.util.Designer");

	public static String getValue(String key)
	{
		return bundle.getString(key);
	}

	public static Locale getDesignerLocale()
	{
		return Locale.getDefault();
	}
}
