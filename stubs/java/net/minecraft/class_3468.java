// Stand-in: Stats.
package net.minecraft;

public interface class_3468 {
    class_3448<class_2248> field_15427 = new class_3448<>();
    class_3448<class_1792> field_15372 = new class_3448<>();
}
