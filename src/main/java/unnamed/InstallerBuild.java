/*
 * Stand-in for the build of an installer: the build engine is not part of this library.
 * It keeps one build per installer and whether that build is running.
 */
package unnamed;

import com.zerog.ia.installer.Installer;

import java.util.Hashtable;

public class InstallerBuild
{
	/**
	 * Keeps one build per installer; entries are never removed.
	 */
	private static Hashtable builds = new Hashtable();
	private boolean building = false;

	/**
	 * The first request for an installer creates a build that is not building.
	 */
	public static InstallerBuild getBuild(Installer installer)
	{
		InstallerBuild build = (InstallerBuild) builds.get(installer);
		if (build == null)
		{
			build = new InstallerBuild();
			builds.put(installer, build);
		}
		return build;
	}

	public boolean isBuilding()
	{
		return building;
	}

	public void setBuilding(boolean building)
	{
		this.building = building;
	}
}
