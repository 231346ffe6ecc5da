/*
 * Renames stored keys whose text before the first dot matches a short id in the given table,
 * putting the mapped full id in place of that prefix and keeping the value.
 */
package com.zerog.ia.designer.util;

import com.zerog.ia.designer.build.BuildConfiguration;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

public class ExternalPropertySaver extends Properties
{
	public void updatePropertiesForRedirection(Hashtable shortToFullIds, BuildConfiguration buildConfiguration)
	{
		// Enumerates the keys of a clone so that removing and adding entries inside the loop does
		// not disturb the iteration. For example, with the mapping a to X, key a.size becomes
		// X.size, while keys with no dot or an unknown prefix stay as they are.
		Enumeration keys = ((Hashtable) clone()).keys();
		while (keys.hasMoreElements())
		{
			String key = (String) keys.nextElement();
			int dotIndex = key.indexOf('.');
			String fullId = (dotIndex == -1) ? null : (String) shortToFullIds.get(key.substring(0, dotIndex));
			if (fullId != null)
			{
				put(fullId + key.substring(dotIndex), remove(key));
			}
		}
	}
}
