/*
 * An intro action subclass with no fields or methods.
 */
package com.zerog.ia.installer.actions;

public class IntroActionRemoveFeature extends IntroAction
{
}
