/*
 * Holds the tags associated with a build and one related-project settings object that callers
 * reach through the getter and change in place. The static factory returns a fresh, empty
 * configuration.
 */
package com.zerog.ia.designer.build;

import com.zerog.ia.installer.Tag;

import java.util.Vector;

public class BuildConfiguration
{
	private Vector tags = new Vector();
	private RelatedProjectSettings relatedProjectSettings = new RelatedProjectSettings();

	public static BuildConfiguration generateDefaultBuildConfiguration()
	{
		return new BuildConfiguration();
	}

	public void associateTagToConfiguration(Tag tag)
	{
		tags.addElement(tag);
	}

	public RelatedProjectSettings getRelatedProjectSettings()
	{
		return relatedProjectSettings;
	}
}
