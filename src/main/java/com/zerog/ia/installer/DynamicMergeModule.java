/*
 * Adds no members to Subinstaller, so it differs from it only by type.
 */
package com.zerog.ia.installer;

import com.zerog.ia.installer.actions.Subinstaller;

public class DynamicMergeModule extends Subinstaller
{
}
