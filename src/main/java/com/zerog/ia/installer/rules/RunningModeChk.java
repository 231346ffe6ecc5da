package com.zerog.ia.installer.rules;

import com.zerog.ia.installer.InstallPiece;

public class RunningModeChk extends InstallPiece
{
	private boolean install = false;
	private boolean addFeatures = false;
	private boolean repair = false;
	private boolean uninstall = false;
	private boolean removeFeatures = false;

	public void a(boolean install)
	{
		this.install = install;
	}

	public void b(boolean addFeatures)
	{
		this.addFeatures = addFeatures;
	}

	public void c(boolean repair)
	{
		this.repair = repair;
	}

	public void d(boolean uninstall)
	{
		this.uninstall = uninstall;
	}

	public void e(boolean removeFeatures)
	{
		this.removeFeatures = removeFeatures;
	}
}
