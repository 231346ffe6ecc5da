/*
 * A panel action that may carry a label index naming its slot in the installer's ordered install
 * labels.
 */
package com.zerog.ia.installer.actions;

import com.zerog.ia.installer.InstallPiece;

public class InstallPanelAction extends InstallPiece
{
	/**
	 * -1 means the panel has no label; the label builder skips any negative index.
	 */
	private int labelIndex = -1;
	private int labelOption = 0;

	public int getLabelIndex()
	{
		return labelIndex;
	}

	public void setLabelIndex(int labelIndex)
	{
		this.labelIndex = labelIndex;
	}

	public void setLabelOption(int labelOption)
	{
		this.labelOption = labelOption;
	}

	/**
	 * True when the panel has no rules at all, whether getRules returns null or an empty
	 * enumeration.
	 */
	public boolean isUnconditional()
	{
		return getRules() == null || !getRules().hasMoreElements();
	}
}
