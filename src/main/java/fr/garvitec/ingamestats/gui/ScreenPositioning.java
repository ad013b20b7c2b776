/*
 * A class_437 subclass that only passes a null title to its superclass.
 */
package fr.garvitec.ingamestats.gui;

import net.minecraft.class_437;

public class ScreenPositioning extends class_437 {
    public ScreenPositioning() { super(null); }
}
