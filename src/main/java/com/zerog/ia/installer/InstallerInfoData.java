/*
 * Holds the product and installer names, written only through setters, with no getters here.
 */
package com.zerog.ia.installer;

public class InstallerInfoData
{
	private String productName = null;
	private String installerName = null;

	public void setProductName(String productName)
	{
		this.productName = productName;
	}

	public void setInstallerName(String installerName)
	{
		this.installerName = installerName;
	}
}
