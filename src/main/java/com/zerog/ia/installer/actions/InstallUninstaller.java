/*
 * A file action whose allOrFeatures flag is fixed when it is constructed and can only be read
 * afterwards.
 */
package com.zerog.ia.installer.actions;

import com.zerog.ia.installer.FileAction;

public class InstallUninstaller extends FileAction
{
	private boolean allOrFeatures;

	public InstallUninstaller(boolean allOrFeatures)
	{
		this.allOrFeatures = allOrFeatures;
	}

	public boolean getAllOrFeatures()
	{
		return allOrFeatures;
	}
}
