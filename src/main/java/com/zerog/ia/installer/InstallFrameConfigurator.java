/*
 * Holds two frame settings, whether to use the system title text color and the uninstaller title,
 * which can only be written through setters.
 */
package com.zerog.ia.installer;

public class InstallFrameConfigurator
{
	private boolean useSystemTitleTextColorRGB = false;
	private String uninstallerTitle = null;

	public void setUseSystemTitleTextColorRGB(boolean useSystemTitleTextColorRGB)
	{
		this.useSystemTitleTextColorRGB = useSystemTitleTextColorRGB;
	}

	public void setUninstallerTitle(String uninstallerTitle)
	{
		this.uninstallerTitle = uninstallerTitle;
	}
}
