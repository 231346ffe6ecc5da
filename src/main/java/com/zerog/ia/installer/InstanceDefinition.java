/*
 * Holds a single integer instance type that starts at 0 and has one setter.
 */
package com.zerog.ia.installer;

public class InstanceDefinition
{
	private int instanceType = 0;

	public void setInstanceType(int instanceType)
	{
		this.instanceType = instanceType;
	}
}
