/*
 * An install piece that records a destination name, which it only stores.
 */
package com.zerog.ia.installer;

public class FileAction extends InstallPiece
{
	private String destinationName = null;

	public void setDestinationName(String destinationName)
	{
		this.destinationName = destinationName;
	}
}
