/*
 * Maintenance-mode switches for an installer: a master flag, four per-feature flags and four
 * first-time population markers, all false at start. The population markers have getters but no
 * setters here, so through this class alone they stay false. The uninstall-product flag has a
 * setter but no getter.
 */
package com.zerog.ia.installer;

public class MaintModeConfiguration
{
	/**
	 * Master switch. The per-feature flags are stored separately and no method here checks them
	 * against it, so callers must combine them.
	 */
	private boolean maintModeSupportEnabled = false;
	private boolean addFeaturesEnabled = false;
	private boolean repairInstallsEnabled = false;
	private boolean removeFeaturesEnabled = false;
	private boolean uninstProductEnabled = false;
	/**
	 * Markers for one-time automatic population steps; with no setter, this class can only report
	 * them as false.
	 */
	private boolean firstTimeMaintModeAutoPopulateDone = false;
	private boolean firstTimeAddFeaturesPopulationDone = false;
	private boolean firstTimeRepairProductPopulationDone = false;
	private boolean firstTimeRemoveFeaturesPopulationDone = false;

	public boolean isMaintModeSupportEnabled()
	{
		return maintModeSupportEnabled;
	}

	public void setMaintModeSupportEnabled(boolean maintModeSupportEnabled)
	{
		this.maintModeSupportEnabled = maintModeSupportEnabled;
	}

	public boolean isAddFeaturesEnabled()
	{
		return addFeaturesEnabled;
	}

	public void setAddFeaturesEnabled(boolean addFeaturesEnabled)
	{
		this.addFeaturesEnabled = addFeaturesEnabled;
	}

	public boolean isRepairInstallsEnabled()
	{
		return repairInstallsEnabled;
	}

	public void setRepairInstallsEnabled(boolean repairInstallsEnabled)
	{
		this.repairInstallsEnabled = repairInstallsEnabled;
	}

	public boolean isRemoveFeaturesEnabled()
	{
		return removeFeaturesEnabled;
	}

	public void setRemoveFeaturesEnabled(boolean removeFeaturesEnabled)
	{
		this.removeFeaturesEnabled = removeFeaturesEnabled;
	}

	public void setUninstProductEnabled(boolean uninstProductEnabled)
	{
		this.uninstProductEnabled = uninstProductEnabled;
	}

	public boolean isFirstTimeMaintModeAutoPopulateDone()
	{
		return firstTimeMaintModeAutoPopulateDone;
	}

	public boolean isFirstTimeAddFeaturesPopulationDone()
	{
		return firstTimeAddFeaturesPopulationDone;
	}

	public boolean isFirstTimeRepairProductPopulationDone()
	{
		return firstTimeRepairProductPopulationDone;
	}

	public boolean isFirstTimeRemoveFeaturesPopulationDone()
	{
		return firstTimeRemoveFeaturesPopulationDone;
	}
}
