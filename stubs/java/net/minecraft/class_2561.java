// Stand-in: Text.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43471(String key) { return new class_2588(key); }
    static class_5250 method_43469(String key, Object... args) { return new class_2588(key, args); }
}
