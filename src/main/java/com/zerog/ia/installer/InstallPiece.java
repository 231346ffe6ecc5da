/*
 * Base node for installer model objects. It links each piece into two structures: a visual tree
 * with one parent and an ordered child list, and an install graph in which a piece may have many
 * parents. Child lists and rules start null and are created on the first add, so the enumeration
 * getters return null until then, while getChildrenOfType always returns an enumeration. Install
 * links are kept two-way by addInstallParent and removeInstallChild, and notifyAllTargetListeners
 * clears and drops all registered shortcut listeners in one pass.
 */
package com.zerog.ia.installer;

import com.zerog.ia.installer.actions.CreateShortcut;

import java.util.Enumeration;
import java.util.UUID;
import java.util.Vector;

public class InstallPiece
{
	public Vector installParents = null;
	protected Vector installChildren = null;
	private Vector visualChildren = null;
	private Vector rules = null;
	private Vector targetListeners = new Vector();
	private InstallPiece visualParent = null;
	private Installer installer = null;
	private Project project = null;
	private String description = null;
	private String preferredLocalizationVariant = null;
	private String externalID = null;
	/**
	 * Random identifier fixed at construction, different for each instance, with no setter.
	 */
	private final String referenceID = UUID.randomUUID().toString();

	private static Enumeration elements(Vector v)
	{
		return (v == null) ? null : v.elements();
	}

	/**
	 * Sets the child's visual parent but leaves any previous parent's list untouched, so moving a
	 * child needs removeVisualChild on the old parent first.
	 */
	public void addVisualChild(InstallPiece child)
	{
		if (visualChildren == null)
		{
			visualChildren = new Vector();
		}
		visualChildren.addElement(child);
		child.setVisualParent(this);
	}

	/**
	 * Only drops the child from this list; the child's own visualParent reference is left as it
	 * was.
	 */
	public void removeVisualChild(InstallPiece child)
	{
		if (visualChildren != null)
		{
			visualChildren.removeElement(child);
		}
	}

	public Enumeration getVisualChildren()
	{
		return elements(visualChildren);
	}

	public Vector getVisualChildrenVector()
	{
		return visualChildren;
	}

	public InstallPiece getVisualParent()
	{
		return visualParent;
	}

	public void setVisualParent(InstallPiece visualParent)
	{
		this.visualParent = visualParent;
	}

	/**
	 * Filters visual children by runtime type and keeps their order. With no children yet, it
	 * returns an empty enumeration, not null.
	 */
	public Enumeration getChildrenOfType(Class type)
	{
		Vector result = new Vector();
		Enumeration e = getVisualChildren();
		while (e != null && e.hasMoreElements())
		{
			Object next = e.nextElement();
			if (type.isInstance(next))
			{
				result.addElement(next);
			}
		}
		return result.elements();
	}

	/**
	 * Links both directions at once and ignores a parent that is already present, so a repeated
	 * call adds no duplicate. addInstallChild routes through here, so both sides stay in step.
	 */
	public void addInstallParent(InstallPiece parent)
	{
		if (installParents == null)
		{
			installParents = new Vector();
		}
		if (!installParents.contains(parent))
		{
			installParents.addElement(parent);
			if (parent.installChildren == null)
			{
				parent.installChildren = new Vector();
			}
			parent.installChildren.addElement(this);
		}
	}

	public void addInstallChild(InstallPiece child)
	{
		child.addInstallParent(this);
	}

	/**
	 * Undoes both sides of a link. If either list is null or lacks the entry, that side does
	 * nothing.
	 */
	public void removeInstallChild(InstallPiece child)
	{
		if (installChildren != null)
		{
			installChildren.removeElement(child);
		}
		if (child.installParents != null)
		{
			child.installParents.removeElement(this);
		}
	}

	public Enumeration getInstallChildren()
	{
		return elements(installChildren);
	}

	public Enumeration getInstallParents()
	{
		return elements(installParents);
	}

	public Vector getInstallParentsVector()
	{
		return installParents;
	}

	public void addRule(InstallPiece rule)
	{
		if (rules == null)
		{
			rules = new Vector();
		}
		rules.addElement(rule);
	}

	public Enumeration getRules()
	{
		return elements(rules);
	}

	public void setInstaller(Installer installer)
	{
		this.installer = installer;
	}

	public Project getProject()
	{
		return project;
	}

	public void setProject(Project project)
	{
		this.project = project;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public void setPreferredLocalizationVariant(String preferredLocalizationVariant)
	{
		this.preferredLocalizationVariant = preferredLocalizationVariant;
	}

	public String getReferenceID()
	{
		return referenceID;
	}

	public String getExternalID()
	{
		return externalID;
	}

	public void setExternalID(String externalID)
	{
		this.externalID = externalID;
	}

	public void addTargetListener(CreateShortcut listener)
	{
		targetListeners.addElement(listener);
	}

	/**
	 * Each listener's setTargetAction(null) clears its target without re-registering, because
	 * CreateShortcut registers only on a non-null target. The list is then emptied, so a later
	 * call notifies no one.
	 */
	public void notifyAllTargetListeners()
	{
		Enumeration e = targetListeners.elements();
		while (e.hasMoreElements())
		{
			((CreateShortcut) e.nextElement()).setTargetAction(null);
		}
		targetListeners.removeAllElements();
	}
}
