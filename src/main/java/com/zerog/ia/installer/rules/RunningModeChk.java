/*
 * Holds five independent running-mode flags: install, add features, repair, uninstall and remove
 * features. Each is false until its own setter is called. The maintenance-mode tests expect each
 * generated action group to carry exactly one of these as its rule.
 */
package com.zerog.ia.installer.rules;

import com.zerog.ia.installer.InstallPiece;

public class RunningModeChk extends InstallPiece
{
	private boolean install = false;
	private boolean addFeatures = false;
	private boolean repair = false;
	private boolean uninstall = false;
	private boolean removeFeatures = false;

	public void setInstall(boolean install)
	{
		this.install = install;
	}

	public void setAddFeatures(boolean addFeatures)
	{
		this.addFeatures = addFeatures;
	}

	public void setRepair(boolean repair)
	{
		this.repair = repair;
	}

	public void setUninstall(boolean uninstall)
	{
		this.uninstall = uninstall;
	}

	public void setRemoveFeatures(boolean removeFeatures)
	{
		this.removeFeatures = removeFeatures;
	}
}
