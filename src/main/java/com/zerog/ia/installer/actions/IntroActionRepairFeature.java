/*
 * An intro action subclass that declares nothing new.
 */
package com.zerog.ia.installer.actions;

public class IntroActionRepairFeature extends IntroAction
{
}
