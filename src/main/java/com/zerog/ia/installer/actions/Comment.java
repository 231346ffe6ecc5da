/*
 * An install piece holding free comment text, stored through its only setter.
 */
package com.zerog.ia.installer.actions;

import com.zerog.ia.installer.InstallPiece;

public class Comment extends InstallPiece
{
	private String commentStr = null;

	public void setCommentStr(String commentStr)
	{
		this.commentStr = commentStr;
	}
}
