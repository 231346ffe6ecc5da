/*
 * Stores installer build options as string properties, each under a key made by putting a fixed
 * namespace before an option name. Every public setter passes one option name and value to the
 * private helper, so the map holds only strings. For example, setWantLinux(true) stores the value
 * "true" under the key ending in platform.linux. Calling a setter again for the same option
 * replaces the earlier value.
 */
package com.zerog.ia.designer.build;

import java.util.Properties;

public class BuildSettings extends Properties
{
	/**
	 * Prefix shared by every key written here; changing it renames all stored options together.
	 */
	private static final String OPTIONS = "com.zerog.ia.installer.options.";

	/**
	 * String.valueOf turns booleans into "true" or "false" and passes strings through. A null
	 * version becomes the text "null" instead of reaching Properties, which rejects null values.
	 */
	private void set(String option, Object value)
	{
		put(OPTIONS + option, String.valueOf(value));
	}

	public void setWantAIX(boolean value)
	{
		set("platform.aix", value);
	}

	public void setWantAIXNoVM(boolean value)
	{
		set("platform.aix.novm", value);
	}

	public void setWantHpUx(boolean value)
	{
		set("platform.hpux", value);
	}

	public void setWantHpUxNoVM(boolean value)
	{
		set("platform.hpux.novm", value);
	}

	public void setWantSolaris(boolean value)
	{
		set("platform.solaris", value);
	}

	public void setWantSolarisNoVM(boolean value)
	{
		set("platform.solaris.novm", value);
	}

	public void setWantLinux(boolean value)
	{
		set("platform.linux", value);
	}

	public void setWantLinuxNoVM(boolean value)
	{
		set("platform.linux.novm", value);
	}

	public void setWantUnixNoVM(boolean value)
	{
		set("platform.unix.novm", value);
	}

	public void setWantMacOSXNoVM(boolean value)
	{
		set("platform.macosx.novm", value);
	}

	public void setWantWindows(boolean value)
	{
		set("platform.windows", value);
	}

	public void setWantWindowsNoVM(boolean value)
	{
		set("platform.windows.novm", value);
	}

	public void setWantPureJava(boolean value)
	{
		set("platform.purejava", value);
	}

	public void setWantNamedUnixVM(boolean value)
	{
		set("platform.unix.named", value);
	}

	public void setWantNamedUnixNoVM(boolean value)
	{
		set("platform.unix.named.novm", value);
	}

	public void setWantAuthenticationMacOSX(boolean value)
	{
		set("platform.macosx.authentication", value);
	}

	public void setWantAuthenticationMacOSXShowGUI(boolean value)
	{
		set("platform.macosx.authentication.gui", value);
	}

	public void setWantWeb(boolean value)
	{
		set("build.web", value);
	}

	public void setWantCdRom(boolean value)
	{
		set("build.cdrom", value);
	}

	public void setWantMerge(boolean value)
	{
		set("build.merge", value);
	}

	public void setMergeReadOnly(boolean value)
	{
		set("build.merge.readonly", value);
	}

	public void setWantOptimizationByPlatformWeb(boolean value)
	{
		set("build.web.optimize", value);
	}

	public void setWantOptimizationByPlatformCdRom(boolean value)
	{
		set("build.cdrom.optimize", value);
	}

	public void setWantOptimizationByPlatformMerge(boolean value)
	{
		set("build.merge.optimize", value);
	}

	public void setProjectHasImportedToBuildConfiguration(boolean value)
	{
		set("build.configuration.imported", value);
	}

	/**
	 * Unlike the other setters, this takes free text and stores it unchanged under its key.
	 */
	public void setMacOSXPlatformVMVersion(String version)
	{
		set("platform.macosx.vm.version", version);
	}
}
