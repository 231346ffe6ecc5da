/*
 * Keeps designer preferences as string properties in .iadesigner.properties in the user's home
 * directory. getInstance creates the one shared object on first call and loads the file then.
 * Setters change only memory, so save must be called to write changes back.
 */
package com.zerog.ia.installer.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class Preferences extends Properties
{
	private static Preferences instance = null;
	private File file = new File(System.getProperty("user.home"), ".iadesigner.properties");

	public static Preferences getInstance()
	{
		if (instance == null)
		{
			instance = new Preferences();
			instance.load();
		}
		return instance;
	}

	private void load()
	{
		// A missing file leaves the preferences empty; a read error is printed to standard error
		// rather than thrown.
		if (file.exists())
		{
			try (InputStream in = new FileInputStream(file))
			{
				load(in);
			}
			catch (IOException e)
			{
				System.err.println(e);
			}
		}
	}

	public boolean getBoolean(String name, boolean defaultValue)
	{
		// Only a stored value equal to true, ignoring case, reads as true, so a stored value that
		// is neither true nor false reads as false even when defaultValue is true.
		return Boolean.valueOf(getProperty(name, String.valueOf(defaultValue))).booleanValue();
	}

	public void setBoolean(String name, boolean value)
	{
		setProperty(name, String.valueOf(value));
	}

	public void save()
	{
		// Overwrites the whole file from memory; a write failure is printed to standard error and
		// not thrown.
		try (OutputStream out = new FileOutputStream(file))
		{
			store(out, null);
		}
		catch (IOException e)
		{
			System.err.println(e);
		}
	}
}
