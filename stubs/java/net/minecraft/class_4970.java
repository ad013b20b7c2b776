// Stand-in: AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
    protected final class_2251 field_23155;

    public class_4970(class_2251 settings) { field_23155 = settings; }

    public static class class_2251 {
        class_3614 field_10668;

        public class_2251(class_3614 material) { field_10668 = material; }
    }
}
