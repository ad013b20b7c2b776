package fr.garvitec.ingamestats.gui;

import fr.garvitec.ingamestats.util.Utils;

import net.minecraft.class_437;

public class ScreenPositioning extends class_437 {
    public ScreenPositioning() { super(Utils.translatable("screen", "positioning")); }
}
