// Stand-in: ItemRenderer.
package net.minecraft;

public class class_918 {
    public void method_32797(class_1799 stack, int x, int y, int seed) { System.out.printf("item %s at %d,%d%n", stack.item().method_8389().id(), x, y); }
}
