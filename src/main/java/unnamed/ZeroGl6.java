/*
 * Stand-in for the build of an installer: the build engine is not part of this library.
 * It keeps one build per installer and whether that build is running.
 */
package unnamed;

import com.zerog.ia.installer.Installer;

import java.util.Hashtable;

public class ZeroGl6
{
	private static Hashtable builds = new Hashtable();
	private boolean building = false;

	public static ZeroGl6 a(Installer installer)
	{
		ZeroGl6 build = (ZeroGl6) builds.get(installer);
		if (build == null)
		{
			build = new ZeroGl6();
			builds.put(installer, build);
		}
		return build;
	}

	public boolean b()
	{
		return building;
	}

	public void setBuilding(boolean building)
	{
		this.building = building;
	}
}
