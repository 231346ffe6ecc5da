/*
 * Checks small DesignerUtil helpers. It covers file-name filters, project and shortcut name
 * formatting, product folder paths, and the building flag that DesignerUtil reads from the
 * per-installer build record.
 */
package com.zerog.ia.designer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zerog.ia.installer.Installer;

import java.io.File;

import org.junit.Test;

import unnamed.InstallerBuild;

public class DesignerHelpersTest
{
	/**
	 * Each filter accepts only its own file endings, in any letter case. The directory argument is
	 * passed as null. isCodeArchive goes by the final ending only, and isImage of null is false.
	 */
	@Test
	public void filtersAcceptOnlyTheirEndingsInAnyCase()
	{
		assertTrue(DesignerUtil.getImageFilenameFilter().accept(null, "a.PNG"));
		assertFalse(DesignerUtil.getImageFilenameFilter().accept(null, "a.icns"));
		assertTrue(DesignerUtil.getGifFilenameFilter().accept(null, "a.Gif"));
		assertFalse(DesignerUtil.getGifFilenameFilter().accept(null, "a.png"));
		assertTrue(DesignerUtil.getIconsFilenameFilter().accept(null, "a.ICNS"));
		assertFalse(DesignerUtil.getIconsFilenameFilter().accept(null, "a.gif"));
		assertTrue(DesignerUtil.getCodeArchiveFilenameFilter().accept(null, "a.War"));
		assertFalse(DesignerUtil.isCodeArchive("a.jar.txt"));
		assertFalse(DesignerUtil.isImage(null));
	}

	/**
	 * Formatting drops the .iap ending and a leading dot. The word Shortcut becomes the
	 * $SHORTCUT_NAME$ variable, while other names are left as they are.
	 */
	@Test
	public void projectAndShortcutNamesAreFormatted()
	{
		assertEquals("My", DesignerUtil.formatProjectFilename("My.iap"));
		assertEquals("hidden", DesignerUtil.formatProjectFilename(".hidden.iap"));
		assertEquals("My $SHORTCUT_NAME$", DesignerUtil.replacePlatformShortcutNameWithVar("My Shortcut"));
		assertEquals("My App", DesignerUtil.replacePlatformShortcutNameWithVar("My App"));
	}

	/**
	 * Both paths are expected under the working directory, which Platform reports as the product
	 * directory.
	 */
	@Test
	public void productFoldersAreBelowTheProductFolder()
	{
		File product = new File(System.getProperty("user.dir"));
		assertEquals(new File(product, "extras"), DesignerUtil.getResourceExtrasDirectory());
		assertEquals(new File(product, "update/update"), DesignerUtil.getUpdateFile());
	}

	/**
	 * The result must follow the building flag of the build record that InstallerBuild keeps for
	 * this very installer.
	 */
	@Test
	public void buildingNowIsTheBuildsFlag()
	{
		Installer installer = DesignerUtil.installerNewInstaller(new File("x/My.iap"), "My Product");
		assertFalse(DesignerUtil.getBuildingNow(installer));
		InstallerBuild.getBuild(installer).setBuilding(true);
		assertTrue(DesignerUtil.getBuildingNow(installer));
	}
}
