/*
 * An intro action subclass adding no members of its own.
 */
package com.zerog.ia.installer.actions;

public class IntroActionAddFeature extends IntroAction
{
}
